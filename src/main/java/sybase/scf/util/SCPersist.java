package sybase.scf.util;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.PropertyResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

/**
* SCPersist is a utility class that provides a simple interface to
* the Java Serialization mechanism.  There are two path categories
* used, both are directories.  The first is given in a file called
* SCconfig.prop (optional) like this:
* <p><pre>
* persist.path = junkSCFSession/
* </pre><p>
* The second path is given on the command line like this:
* <p><pre>
* -Dpersist.path=junkSCFSession/
* </pre><p>
* If the second is specified then it takes precedence over all and
* the first will be ignored.  If neither is specified then the current directory is used.<p>
* Users only need to specify a file name to get some thing saved.  You can also use a simple path
* like this; mydir/mysession.<p>
* All the methods are static.  Notice that you will need to treat the object you want to persist as an Object (cast it later). Some utility methods such as list, and delete are also provided.
*/


public final class SCPersist {
static final public String SEP = "/";
static private final String FILE_SEP=System.getProperty("file.separator");
static private String _home=null;

/**
* save the given Serializable object to a file given by the path <p>
*<p> 
 * @throws SCPersistException could not persist
 * @param path is a String
 * @param o is an object to persist to file called _home+path
*/
static public final void scSave(String path,Serializable o) throws SCPersistException {
	ObjectOutputStream os;
  try {
    os=getOutStream(path);
    os.writeObject(o);
    // close flushes the object stream's buffer; without it the file can be left incomplete.
    os.close();
    os=null;
  } catch(Exception e) {
    SCPersistException e2=new SCPersistException(path);
    e2.chainException(e);
    throw e2;
  }
}

/**
* restore the saved Serializable object from a file given by the path  <p>
*<p> 
 * @throws SCPersistException could not retrieve
 * @param path is a String
 * @return the object restored from file called _home+path
*/
static public final Object scRestore(String path) throws SCPersistException {
	ObjectInputStream is=null;
  Object o=null;

  try {
    is=getInStream(path);
    if (is==null) return null;
    o=is.readObject();
    is.close();
    is=null;
  } catch(Exception e) {
    SCPersistException e2=new SCPersistException(path);
    e2.chainException(e);
    throw e2;
  }

  return o;
}

/**
* list the files given by path i.e.: a directory in most cases <p>
*<p> 
* If the path is not a directory an empty array is returned
*<p> 
* You cannot use a Wild card (i.e.: "*.ser" ) but you can simulate the same with list as follows
*<p> 
* List files in the tree and manually strip of undesirable items
*<p> 
* @param path is a String
* @return an Array of the strings representing the files in the path
*/
static public final String[] list(String path) {
 String files=null;
 File file=null;

 // Paths always use "/" whatever the platform. Empty segments are dropped, so "a//b" equals "a/b"
 // and a leading "/" still resolves under the persist base.
 Vector segments=new Vector();

 StringTokenizer stringTokenizer=new StringTokenizer(path,SEP,false);

 while(stringTokenizer.hasMoreTokens()) {
   segments.addElement(stringTokenizer.nextToken());
 }

 StringBuffer key=new StringBuffer();
 for(int i=0;i<segments.size();i++) {
   key.append((String)segments.elementAt(i)+FILE_SEP);
 }
 files=new String(key);

 String fullFiles=new StringBuffer(getPersistBase()).append(files).toString();

 try {
     file = new File(fullFiles);
 } catch(Exception e) {
   LogFile.println("SCPersist Directory open Error:" + path + "  " + e,1,"SCPersist");
   return new String[]{} ;
 }

 if(file.isDirectory()) {
      // File.list gives bare names, not full paths. A missing path or a plain file gives an empty
      // array, never null.
      return file.list();
 }
 return new String[]{} ;
}

/**
* delete the file given by path <p>
*<p> 
 * @param path is a String
 * @return true if the file was deleted
*/
static public final boolean delete(String path) {
 String files=null;
 File file=null;

 Vector segments=new Vector();

 StringTokenizer stringTokenizer=new StringTokenizer(path,SEP,false);


 while(stringTokenizer.hasMoreTokens()) {
   segments.addElement(stringTokenizer.nextToken());
 }

 StringBuffer key = new StringBuffer(getPersistBase());
 StringBuffer keyb = new StringBuffer();
 for(int i=0;i<segments.size();i++) {
   keyb.append((String)segments.elementAt(i)+FILE_SEP);
 }
 files=new String(keyb);
 key.append(files);
 try {
     file = new File(new String(key));
 } catch(Exception e) {
   LogFile.println("SCPersist: File Error-" + key + " " + e,1,"SCPersist");
   return false;
 }

 // Missing paths report false without trying to delete.
 if(!file.exists()) {return(false);}
 if(file.isDirectory() && file.list().length>1) {
    LogFile.println("SCPersist: attempted to delete a non empty directory",1,"SCPersist");
    return(false);
 }
 return(file.delete());
}

/**
* Provide an output stream interface on top of the specified path/file
*<p> 
 * @param path is a String
 * @return a newly created output stream
 * @throws SCPersistException could not persist
*/
static public final ObjectOutputStream getOutStream(String path) throws SCPersistException {
  ObjectOutputStream os = null;
  StringBuffer key = new StringBuffer(getPersistBase());
  File file = null;

  Vector segments=new Vector();

  StringTokenizer stringTokenizer=new StringTokenizer(path,SEP,false);

  while(stringTokenizer.hasMoreTokens()) {
    segments.addElement(stringTokenizer.nextToken());
  }

  // An empty path or one of only "/" has no file name to write.
  if(segments.size()<1) {
    LogFile.println("SCPersist.getOutputStream must be given a name",1,"SCPersist");
    throw new SCPersistException("Empty string");
  }

  // Creates each parent directory one level at a time, so "a/b/c" makes base+"a" and then
  // base+"a"+sep+"b" before opening file c.
  for(int i=0;i<segments.size()-1;i++) {
    key.append((String)segments.elementAt(i));
    file = new File(new String(key));
    if(!file.exists()) {
      if(!file.mkdir()) {
        LogFile.println("Can't create directory " + new String(key),1,"SCPersist");
        return null;
      }
    }
    // A segment that exists as a plain file cannot serve as a directory; null is returned and
    // nothing is written.
    if(!file.isDirectory()) {
      LogFile.println("SCPersist attempt to use a file as directory: "+new String(key),1,"SCPersist");
      return null;
    }
    key.append(FILE_SEP);
  }

 try {
   String nfil=(String)segments.lastElement();
   // key holds the persist base plus all parent directories
   File fil = new File(new String(key),nfil);
   FileOutputStream fs = new FileOutputStream(fil);
   os = new ObjectOutputStream(fs);
   LogFile.println("Serialized to: "+(file+nfil),4,"SCPersist");
 } catch(Exception e) {
   LogFile.println("SCPersist could not create file:"+(String)segments.lastElement(),1,"SCPersist");
 }

  return os;
}

/**
* Provide an input stream interface on top of the specified path/file
*<p> 
 * @param path is a String
 * @return a newly created input stream
 * @throws SCPersistException could not persist
*/
static public final ObjectInputStream getInStream(String path) throws SCPersistException {
  ObjectInputStream is=null;
  StringBuffer key = new StringBuffer(getPersistBase());

  Vector segments=new Vector();

  StringTokenizer stringTokenizer=new StringTokenizer(path,SEP,false);


  while(stringTokenizer.hasMoreTokens()) {
    segments.addElement(stringTokenizer.nextToken());
  }

  StringBuffer key2 = new StringBuffer();
  for(int i=0;i<segments.size();i++) {
    key2.append((String)segments.elementAt(i)+FILE_SEP);
  }
  key.append(new String(key2));

  try {
    is = new ObjectInputStream(new FileInputStream(key.toString()));
  } catch(Exception e) {
    LogFile.println("Failed Serialize in:"+key,1,"SCPersist");
    SCPersistException e2=new SCPersistException(path);
    e2.chainException(e);
    throw e2;
  }

  return is;
}

/**
* Get the base path from which all subsequent paths would be relative
*<p> 
* The path is
*<p> 
* <code>File.separator + "../../../SCconfig.prop persist.path"</code><br>
* or<br>
* <code>File.separator + "-Dpersist.path"</code><br>
*<p>
* The last in the preferred order of precedence
*<p> 
* @return a String that has the path
*/
static final private String getPersistBase() {
  InputStream in = null;
  BufferedInputStream bin = null;
  PropertyResourceBundle res=null;
  String resSring="";

  String resC=new StringBuffer().
  append("..").
  append(FILE_SEP).
  append("..").
  append(FILE_SEP).
  append("..").
  append(FILE_SEP).
  append("SCconfig.prop").toString();

  // The base is worked out once and cached in _home; later changes to the config file or property
  // are not seen.
  if(_home!=null) {
    return _home;
  }

  // set the default
  _home = new StringBuffer().
  append(".").
  append(FILE_SEP).toString();

  // The relative resource name resolves against this class's package, three levels up. A missing
  // file raises an SCException that the catch below only logs, keeping the "./" default.
  try {
    in = (classSCPersist == null ? (classSCPersist = SCPersist.classForName("sybase.scf.util.SCPersist")) : classSCPersist).
    getResourceAsStream(resC);
    if(in != null) {
      bin = new BufferedInputStream(in);
      res = new PropertyResourceBundle(bin);
      try {
        resSring =res.getString("persist.path");
        _home = resSring;
      } catch (Exception e) {
        LogFile.println("persist.path not found in "+"SCconfig.prop.  Using: " + _home,3,"SCPersist");
      }
    } else {
	      SCException e = new SCException("MSG_CLASS_RESOURCEBUNDLE_NOT_FOUND");
	      e.setArguments(resC,(classSCPersist == null ? (classSCPersist = SCPersist.classForName("sybase.scf.util.SCPersist")) : classSCPersist).getName());
	      throw e;
    }
  } catch(Exception e) {
    LogFile.println("persist.path not found in SCconfig.prop.  Using: " +
    _home,3,"SCPersist");
  }

  // A non-null persist.path from SCToolkit overrides both the default and the config file value.
  try {
    resSring =SCToolkit.getProperty("persist.path");
    if(resSring==null) {
      throw new Exception();
    }
    _home = resSring;
  } catch (Exception e) {
    LogFile.println("persist.path not Specified on command line.  Using: " + _home,3,"SCPersist");
  }
  // Callers append segments directly, so the base must end with the separator: "data" becomes
  // "data" + FILE_SEP.
  if (!_home.endsWith(FILE_SEP)) {_home = _home+FILE_SEP;}
  LogFile.println("Persist home is: "+_home,3,"SCPersist");
  return _home;
}

/**
 * Turns the checked ClassNotFoundException into an unchecked error so the lookup can sit inside an
 * expression.
 */
private static final Class classForName(String s)
{
    try
    {
        return Class.forName(s);
    }
    catch(ClassNotFoundException classnotfoundexception)
    {
        String s1 = classnotfoundexception.getMessage();
        throw new NoClassDefFoundError(s1);
    }
}

	 /* cache of class objects */
	 private static Class classSCPersist;
}
