/*
 * Holds two independent groups of static helpers. toByteArray and fromByteArray round-trip an
 * object through standard Java serialization held in memory. retrieveClassDescription builds a
 * source-like outline of a class from its name. It joins the declaration, fields, constructors and
 * methods that the retrieve methods produce by reflection, each formatted through
 * retrieveModifiers and retrieveTypename. Every retrieve method loads the class again with
 * Class.forName, so an unknown name throws ClassNotFoundException from whichever method is called.
 */
package sybase.sql;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StreamCorruptedException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public class ASAUtils {
  /**
   * Every object in the graph must be serializable, or writeObject throws
   * NotSerializableException. flush pushes buffered block data into bs before its bytes are
   * copied.
   */
  public static byte[] toByteArray(Object obj) throws IOException {
    ByteArrayOutputStream bs = new java.io.ByteArrayOutputStream();
    java.io.ObjectOutputStream os = new java.io.ObjectOutputStream(bs);
    os.writeObject(obj);
    os.flush();
    return bs.toByteArray();
  }

  /**
   * Inverse of toByteArray; the classes of the stored objects must be loadable here, or
   * ClassNotFoundException is thrown.
   */
  public static Object fromByteArray(byte[] buf) throws StreamCorruptedException, IOException, ClassNotFoundException {
    java.io.ByteArrayInputStream bi = new java.io.ByteArrayInputStream(buf);
    return new java.io.ObjectInputStream(bi).readObject();
  }


  /**
   * For a class p.A with one field int x, the output is the declaration line, an opening brace, a
   * //Properties header and the line "    int x;", then //Constructors and //Methods sections with
   * one indented line per member, then a closing brace. An empty line follows each section, even
   * an empty one.
   */
  public static String retrieveClassDescription(String clazzName) throws ClassNotFoundException {
    final String indentStr = "    ";
    String classDecl = retrieveDeclaration(clazzName);
    String propertiesStr = retrieveProperties(clazzName, indentStr);
    String constructorsStr = retrieveConstructors(clazzName, indentStr);
    String methodsStr = retrieveMethods(clazzName, indentStr);
    StringBuffer buf = new StringBuffer();
    buf.append(classDecl);
    buf.append("\n");
    buf.append("{\n");
    buf.append(indentStr);
    buf.append("//Properties\n");
    buf.append(propertiesStr);
    buf.append("\n");
    buf.append(indentStr);
    buf.append("//Constructors\n");
    buf.append(constructorsStr);
    buf.append("\n");
    buf.append(indentStr);
    buf.append("//Methods\n");
    buf.append(methodsStr);
    buf.append("\n}");
    return buf.toString();
  }

  /**
   * An interface prints its modifiers and name only, because Modifier.toString already contains
   * the word interface, as in "public abstract interface java.lang.Runnable". A class adds " class
   * " and its superclass, as in "public final class java.lang.String extends java.lang.Object".
   */
  public static String retrieveDeclaration(String clazzName) throws ClassNotFoundException {
    Class clazz = Class.forName(clazzName);
    StringBuffer buf = new StringBuffer();
    if (clazz.isInterface()) {
      buf.append(Modifier.toString(clazz.getModifiers()));
      buf.append(" ");
      buf.append(clazz.getName());
    } else {
      buf.append(Modifier.toString(clazz.getModifiers()));
      buf.append(" class ");
      buf.append(clazz.getName());
      buf.append(" extends ");
      buf.append(clazz.getSuperclass().getName());
    }
    return buf.toString();
  }

  public static String retrieveConstructors(String clazzName, String indent) throws ClassNotFoundException {
    Class clazz = Class.forName(clazzName);
    // Includes non-public constructors, listed in no guaranteed order.
    Constructor[] constructors = clazz.getDeclaredConstructors();
    StringBuffer buf = new StringBuffer();
    for (int i = 0; i < constructors.length; i++) {
      buf.append(indent);
      buf.append(formatConstructorOrMethod(constructors[i]));
      buf.append("\n");
    }
    return buf.toString();
  }

  public static String retrieveMethods(String clazzName, String indent) throws ClassNotFoundException {
    Class clazz = Class.forName(clazzName);
    // Declared methods only: private ones included, inherited ones excluded, in no guaranteed
    // order.
    Method[] methods = clazz.getDeclaredMethods();
    StringBuffer buf = new StringBuffer();
    for (int i = 0; i < methods.length; i++) {
      buf.append(indent);
      buf.append(formatConstructorOrMethod(methods[i]));
      buf.append("\n");
    }
    return buf.toString();
  }

  public static String retrieveProperties(String clazzName, String indent) throws ClassNotFoundException {
    Class clazz = Class.forName(clazzName);
    java.lang.reflect.Field[] fields = clazz.getDeclaredFields();
    StringBuffer buf = new StringBuffer();
    for (int i = 0; i < fields.length; i++) {
      buf.append(indent);
      buf.append(retrieveModifiers(fields[i].getModifiers()));
      buf.append(retrieveTypename(fields[i].getType()));
      buf.append(" ");
      buf.append(fields[i].getName());
      buf.append(";\n");
    }
    return buf.toString();
  }

    /**
     * Builds one line such as "public static java.lang.String valueOf(int);". A constructor has no
     * return type, so returnType stays null and is left out, and its getName gives the fully
     * qualified class name.
     */
    private static String formatConstructorOrMethod(java.lang.reflect.Member m) {
    StringBuffer buf = new StringBuffer();
    boolean isMethod = m instanceof Method; // If method, it's not constructor
    Class[] paramTypes = null;
    Class[] exceptionTypes = null;
    Class returnType = null;
    if (isMethod) {
        returnType = ((Method)m).getReturnType();
        paramTypes = ((Method)m).getParameterTypes();
        exceptionTypes = ((Method)m).getExceptionTypes();
    } else {
        Constructor cm = (Constructor)m;
        paramTypes = cm.getParameterTypes();
        exceptionTypes = cm.getExceptionTypes();
    }
    buf.append(retrieveModifiers(m.getModifiers()));
    buf.append(returnType != null ? retrieveTypename(returnType) + " " : "");
    buf.append(m.getName());
    buf.append("(");
    for (int i = 0; i < paramTypes.length; i++) {
      if (i > 0)
        buf.append(", ");
      buf.append(retrieveTypename(paramTypes[i]));
    }
    buf.append(")");
    if (exceptionTypes.length > 0) {
      buf.append(" throws ");
      for (int i = 0; i < exceptionTypes.length; i++) {
        if (i > 0)
          buf.append(", ");
        buf.append(retrieveTypename(exceptionTypes[i]));
      }
    }
    buf.append(";");
    return buf.toString();
  }

  private static String retrieveTypename(Class clazz) {
    String suffix = "";
    while (clazz.isArray()) { // one "[]" per array dimension
      suffix += "[]";
      clazz = clazz.getComponentType();
    }
    return clazz.getName() + suffix;
  }

  /**
   * Zero modifiers give an empty string; otherwise a trailing space separates them from the type
   * name that follows.
   */
  private static String retrieveModifiers(int modifiers) {
    if (modifiers == 0)
      return "";
    return Modifier.toString(modifiers) + " ";
  }
}
