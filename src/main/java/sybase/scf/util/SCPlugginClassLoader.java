/*
 * Wraps one CCLoader built and configured once from a classpath string in the constructor,
 * forwards every class load to it, and keeps that classpath string for callers.
 */
package sybase.scf.util;

public class SCPlugginClassLoader {
private CCLoader	_classLoader;
private String		_classpath;

public SCPlugginClassLoader( String nClasspath) {
	_classLoader=new CCLoader(nClasspath);
	_classLoader.setName("SCPClassLoader - "+nClasspath);
	_classLoader.setSystemSearchedFirst ( false ) ;
	_classLoader.setExactMatch ( true ) ;
	_classLoader.setTraceToLog ( false ) ;
	_classLoader.setCacheEnabled ( true ) ;
	_classLoader.setSystemPackages ( "sybase.scf" ) ;
	_classpath=new String(nClasspath);
  }

  public Class loadClass(String cName) throws Exception {
    // The second argument is always true here, so callers of this wrapper cannot pass any other
    // value.
    return _classLoader.loadClass(cName,true);
  }

  public CCLoader  getConfigurableClassLoader() {
    return _classLoader;
  }

  public String getClasspath() {
    return _classpath;
  }

}
