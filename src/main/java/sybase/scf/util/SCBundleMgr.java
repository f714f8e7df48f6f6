/*
 * Finds localized resource bundles, either through ResourceBundle.getBundle or by creating a
 * bundle class whose name carries a language code. The constructors choose a locale from the lang
 * property, or take one given, and store it in the static _scLocale shared by every instance; then
 * they load the bundle. getString and getObject read from that bundle and turn any miss into an
 * SCRuntimeException. Class-based loading runs through loadClass, which tries the current
 * language, then the fallback language, then the bare code base, each through findClass. findClass
 * uses a provider's CCLoader when one matches, else Class.forName with a per-instance cache.
 */
package sybase.scf.util;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import sybase.scf.bo.BODirectory;
import sybase.scf.bo.BOProviderList;
import sybase.scf.bo.sctBaseProvider;

public class SCBundleMgr {

  private ResourceBundle _SCBundle;
  private String _SCBundleName;
  private String _codeBase = null;
  private String _resourceBase = "lang";
  /**
   * _codeBase is the package prefix for bundle classes with no language part; _langCodeBase is
   * _codeBase + "." + _resourceBase and prefixes names with a language part, such as
   * x.y.lang.fr.Res.
   */
  private String _langCodeBase = null;
  /**
   * Every constructor sets this to "en"; setFallbackLanguage(null) removes the fallback step from
   * loadClass.
   */
  private String _fallbackLanguage;

  /**
   * Holds classes found by Class.forName in findClass, keyed by full class name; entries are never
   * removed.
   */
  private Hashtable _systemClassLookup = new Hashtable();

  /**
   * Because this is static, each constructor and cSCLocaleSet replace the locale for all
   * instances; the (String, Locale) constructor stores its argument as given, even null.
   */
  static Locale _scLocale; // Current locale to look at.

  public SCBundleMgr() throws MissingResourceException {
    // The property is split at its last underscore: "fr_CA" gives language fr and country CA, and
    // "de" gives language de with no country; a null or empty value uses the JVM default locale.
    String lang = SCToolkit.getProperty("lang");
    if (lang != null && lang.length() != 0) {
      int indx = lang.lastIndexOf("_");
      if (indx < 0) _scLocale = new Locale(lang, "");
      else {
        String lang_lang = lang.substring(0, indx);
        String lang_cou = lang.substring(indx+1);
        _scLocale = new Locale(lang_lang, lang_cou);
      }
    } else _scLocale = Locale.getDefault();
    if (_scLocale == null || !(_scLocale instanceof Locale))
       _scLocale = Locale.getDefault();
    _SCBundleName = "sybase.scf.resources.sc.SCResourceBundle";
    // getBundle throws MissingResourceException out of the constructor if no candidate bundle
    // exists for the locale.
    if(_SCBundleName != null)
       _SCBundle = ResourceBundle.getBundle(_SCBundleName, _scLocale);
    _fallbackLanguage = Locale.ENGLISH.getLanguage();    
  }

  /**
   * Chooses the locale the same way as the no-argument constructor; a null name leaves _SCBundle
   * null, so getString and getObject then throw SCRuntimeException.
   */
  public SCBundleMgr(String resourceBundleName) throws MissingResourceException {
    String lang = SCToolkit.getProperty("lang");
    if (lang != null && lang.length() != 0) {
      int indx = lang.lastIndexOf("_");
      if (indx < 0) _scLocale = new Locale(lang, "");
      else {
        String lang_lang = lang.substring(0, indx);
        String lang_cou = lang.substring(indx+1);
        _scLocale = new Locale(lang_lang, lang_cou);
      }
    } else _scLocale = Locale.getDefault();
    if (_scLocale == null || !(_scLocale instanceof Locale))
       _scLocale = Locale.getDefault();
    _SCBundleName = resourceBundleName;
    if(_SCBundleName != null)
       _SCBundle = ResourceBundle.getBundle(_SCBundleName, _scLocale);
    _fallbackLanguage = Locale.ENGLISH.getLanguage();
  }

  public SCBundleMgr(String rBName, Locale lang) 
  throws MissingResourceException {

    try {
      _scLocale = lang;
      // Splits at the last dot: "a.b.Res" gives bundle name Res and code base a.b, and a name with
      // no dot keeps the whole name with an empty code base.
      int dex = rBName.lastIndexOf(".");
      _SCBundleName = ( dex == -1 ) ? rBName : rBName.substring(dex+1, rBName.length());
      dex = rBName.lastIndexOf(".");
      _codeBase = (dex == -1 ) ? "" : rBName.substring(0,dex);
      _fallbackLanguage = Locale.ENGLISH.getLanguage();
      _langCodeBase = _codeBase + "." + _resourceBase;

      if(_SCBundleName != null)
         _SCBundle = (ResourceBundle)loadClass(_SCBundleName);
    } catch (SCException e){
        // A loadClass failure is rethrown as MissingResourceException, the same type the
        // getBundle-based constructors throw.
        throw new MissingResourceException(_codeBase+"."+_SCBundleName+" not found.", _SCBundleName, "");
    }
  }

  /**
   * Loads the bundle as a class under codeBase and the default resource base "lang"; an
   * SCException from loadClass propagates.
   */
  public SCBundleMgr(String codeBase, String resourceBundleName) throws SCException {
    String lang = SCToolkit.getProperty("lang");
    if (lang != null && lang.length() != 0) {
      int indx = lang.lastIndexOf("_");
      if (indx < 0) _scLocale = new Locale(lang, "");
      else {
        String lang_lang = lang.substring(0, indx);
        String lang_cou = lang.substring(indx+1);
        _scLocale = new Locale(lang_lang, lang_cou);
      }
    } else _scLocale = Locale.getDefault();
    if (_scLocale == null || !(_scLocale instanceof Locale))
       _scLocale = Locale.getDefault();
    _SCBundleName = resourceBundleName;

    _codeBase = codeBase;

    _fallbackLanguage = Locale.ENGLISH.getLanguage();

    _langCodeBase = _codeBase + "." + _resourceBase;

    if(_SCBundleName != null)
       _SCBundle = (ResourceBundle)loadClass(_SCBundleName);

  }

  public SCBundleMgr(String codeBase, String resourceBase, String resourceBundleName) throws SCException {

    String lang = SCToolkit.getProperty("lang");
    if (lang != null && lang.length() != 0) {
      int indx = lang.lastIndexOf("_");
      if (indx < 0) _scLocale = new Locale(lang, "");
      else {
        String lang_lang = lang.substring(0, indx);
        String lang_cou = lang.substring(indx+1);
        _scLocale = new Locale(lang_lang, lang_cou);
      }
    } else _scLocale = Locale.getDefault();
    if (_scLocale == null || !(_scLocale instanceof Locale))
       _scLocale = Locale.getDefault();
    _SCBundleName = resourceBundleName;

    _codeBase = codeBase;
    _resourceBase = resourceBase;

    _fallbackLanguage = Locale.ENGLISH.getLanguage();

    // With a caller-chosen resource base, language classes are looked up as
    // codeBase.resourceBase.<language>.<name>.
    _langCodeBase = _codeBase + "." + _resourceBase;

    if(_SCBundleName != null)
       _SCBundle = (ResourceBundle)loadClass(_SCBundleName);

  }

  /**
   * Reloads by base name with the current shared locale; _SCBundleName is not changed, so
   * getBundleName and error arguments still report the earlier name.
   */
  public void setBundle(String name){
    _SCBundle = ResourceBundle.getBundle(name, _scLocale);
  }
  public ResourceBundle getBundle(){
    return _SCBundle;
  }

  public String getBundleName() {
    return _SCBundleName;
  }
  /**
   * Return the current locale.
   * @return the current locale, or the default locale if none is set.
   */
  public static Locale cSCLocaleGet(){
    if(_scLocale == null)
      return Locale.getDefault();
    else
      return _scLocale;
  }

  /**
   * Set the locale used for resource lookups; also becomes the JVM default locale.
   * @param locale the new locale.
   */

  public void cSCLocaleSet(Locale locale){
    // Changing the JVM default affects all locale-sensitive code in the process; bundles already
    // loaded are not reloaded.
    Locale.setDefault(locale);
    _scLocale = locale;
  }
  
  public String getString(String key) {
    // A missing bundle becomes MSG_RESOURCEBUNDLE_NOT_FOUND with the bundle name and key; a
    // missing key becomes MSG_RESOURCE_NOT_FOUND with the key and class name from the
    // MissingResourceException.
    try {
      if(_SCBundle != null)
        return _SCBundle.getString(key);
      else {
        SCRuntimeException pE = new SCRuntimeException("MSG_RESOURCEBUNDLE_NOT_FOUND");
        pE.setArguments(_SCBundleName, key );
        throw pE;
      }  
    } catch ( MissingResourceException mRE){
        SCRuntimeException pE = new SCRuntimeException("MSG_RESOURCE_NOT_FOUND");
        pE.setArguments(mRE.getKey(), mRE.getClassName());
        throw pE;
    }
  }
  
  /**
   * This does not recompute _langCodeBase; call setResourceBase afterwards so that lookups by
   * language use the new code base.
   */
  public void setCodeBase(String codeBase) {
    _codeBase = codeBase;
  }

  public String getCodeBase() {
    return _codeBase;
  }

  public void setResourceBase(String resourceBase) {
    _resourceBase = resourceBase;
    _langCodeBase = _codeBase + "." + _resourceBase;
  }

  public String getResourceBase() {
    return _resourceBase;
  }

  public void setFallbackLanguage(String fallbackLang) {
    _fallbackLanguage = fallbackLang;
  }

  public String getFallbackLanguage() {
    return _fallbackLanguage;
  }

  public Object loadClass(ClassLoader loader, String className) throws Exception{

    Object obj = null;
    try {
      // Each step goes through findClass: current language, then the fallback unless it is null or
      // equals the current language, then the bare code base. With code base x.y, resource base
      // lang, locale fr and fallback en, class Res is tried as x.y.lang.fr.Res, then
      // x.y.lang.en.Res, then x.y.Res.
      obj = findClass(loader, className, (_scLocale == null ? Locale.getDefault().getLanguage() : _scLocale.getLanguage()));
      if (obj == null) {
        if ((_fallbackLanguage == null) || _fallbackLanguage.equals(_scLocale.getLanguage())) {
          obj = findClass(loader, className, null);
          if (obj == null) {
            SCException cNF = new SCException("MSG_CLASS_NOT_FOUND");
            // The message names the current-language class, not the fallback or bare names that
            // were also tried.
            cNF.setArguments( (_langCodeBase != null ? _langCodeBase+"." : "") + (_scLocale == null ? Locale.getDefault().getLanguage() : _scLocale.getLanguage()) + "." + className);
            throw cNF;
          }
        } else {
          if ((obj = findClass(loader, className, _fallbackLanguage)) == null) {
            if ((obj = findClass(loader, className, null)) == null) {
              SCException cNF = new SCException("MSG_CLASS_NOT_FOUND");
              cNF.setArguments( (_langCodeBase != null ? _langCodeBase+"." : "") + (_scLocale == null ? Locale.getDefault().getLanguage() : _scLocale.getLanguage()) + "." + className);
              throw cNF;
            }
          }
        }
      }
    } catch (Exception e){
        // Every exception, the MSG_CLASS_NOT_FOUND one above included, is wrapped again in an
        // SCException whose pattern %0! carries the inner exception's text.
        SCException pE = new SCException("%0!");
        pE.setArguments(e.toString());
        throw pE;
    }
    return obj;
  }

  /**
   * Same search as the overload above, but with no class loader, so findClass goes straight to the
   * provider lookup.
   */
  public Object loadClass(String className) throws SCException {
    Object obj = null;
    try {
      obj = findClass(null, className, (_scLocale == null ? Locale.getDefault().getLanguage() : _scLocale.getLanguage()));
      if (obj == null) {
        if ((_fallbackLanguage == null) || _fallbackLanguage.equals(_scLocale.getLanguage())) {
          obj = findClass(null, className, null);
          if (obj == null) {
            SCException cNF = new SCException("MSG_CLASS_NOT_FOUND");
            cNF.setArguments( (_langCodeBase != null ? _langCodeBase+"." : "") + (_scLocale == null ? Locale.getDefault().getLanguage() : _scLocale.getLanguage()) + "." + className);
            throw cNF;
          }
        } else {
          if ((obj = findClass(null, className, _fallbackLanguage)) == null) {
            if ((obj = findClass(null, className, null)) == null) {
              SCException cNF = new SCException("MSG_CLASS_NOT_FOUND");
              cNF.setArguments( (_langCodeBase != null ? _langCodeBase+"." : "") + 
                (_scLocale == null ? Locale.getDefault().getLanguage() : _scLocale.getLanguage()) + "." + className);
              throw cNF;
            }
          }
        }
      }
    } catch (Exception e){
        SCException pE = new SCException("%0!");
        pE.setArguments(e.toString());
        throw pE;
    }
    return obj;
  }

  public PropertyResourceBundle getResourceAsPropertyResourceBundle(String location) throws Exception{
    // Class.getResourceAsStream resolves a location without a leading slash against this class's
    // package; a missing resource returns null rather than throwing.
    InputStream ins = this.getClass().getResourceAsStream(location);
    if (ins != null) {
      BufferedInputStream dis = new BufferedInputStream(ins);
      PropertyResourceBundle prb = new PropertyResourceBundle(dis);
      return prb;
    }
    return null;
  }


  // Returns the object for the key specified
  public Object getObject(String key) {
    try {
      if(_SCBundle != null)
        return _SCBundle.getObject(key);
      else {
        SCRuntimeException pE = new SCRuntimeException("MSG_RESOURCEBUNDLE_NOT_FOUND");
        pE.setArguments(_SCBundleName, key );
        throw pE;
      }
    } catch ( MissingResourceException mRE){
        SCRuntimeException pE = new SCRuntimeException("MSG_RESOURCE_NOT_FOUND");
        pE.setArguments(mRE.getKey(), mRE.getClassName());
        throw pE;
    }
  }

  /**
   * _fallbackLanguage is returned only while the static locale has never been set.
   */
  public String getLanguageCode() {
    if (_scLocale == null)
      return _fallbackLanguage;
    return _scLocale.getLanguage();
  }

  private Object findClass(ClassLoader l, String key, String lang) throws Exception{
    // Builds the full class name: with a language it is _langCodeBase.lang.key, or lang.key when
    // _langCodeBase is null; without one it is _codeBase.key. For example, x.y.lang with fr and
    // Res gives x.y.lang.fr.Res.
    StringBuffer langKey = null;
    if (lang != null) {
      if (_langCodeBase != null)
        langKey = new StringBuffer((new StringBuffer(_langCodeBase + ".").toString())).append(lang);
      else
        langKey = new StringBuffer(lang);
      langKey = new StringBuffer(langKey + ".").append(key);
    } else
      langKey = new StringBuffer(_codeBase + ".").append(key);

    Class cls = null;
    try {
      // ClassLoader.loadClass throws ClassNotFoundException instead of returning null, so when a
      // loader is passed a miss returns null below, and the provider search runs only when no
      // loader is given.
      if (l != null) cls = l.loadClass(langKey.toString());
      if (cls == null) {
        // Collects each sctBaseProvider under /Main/Providers; if that entry is absent the list
        // stays empty and the Class.forName path is used.
        BOProviderList plist = new BOProviderList();
        BODirectory dEntry = (BODirectory)BODirectory.Root.getEntry("/Main/Providers");
        if (dEntry != null) {
          for (Enumeration e = dEntry.getAllEntries(); e.hasMoreElements();) {
            Object obt = e.nextElement();
            if (obt instanceof sctBaseProvider)
              plist.insertElement((sctBaseProvider) obt );
          }
        }

        // Package prefix (including separators) used to match the owning provider
        int len = langKey.toString().startsWith("com.sybase.jaguar.management.scp") ? 11 : 5;
        StringBuffer pkg = new StringBuffer();
        // The tokenizer also returns the dots, so 5 tokens are three name segments and their two
        // dots: x.y.z.lang.fr.Res gives prefix x.y.z, and the 11-token case keeps six segments.
        StringTokenizer st = new StringTokenizer(langKey.toString(), ".", true);
        int i = 0;
        while (st.hasMoreTokens() && i < len) {
          pkg.append(st.nextToken());
          i++;
        }
        CCLoader cclLoader = null;
        // The first provider whose class name starts with the prefix decides; its loader is used
        // only if it is a CCLoader, and otherwise the Class.forName path runs.
        for (int j = 0; j < plist.size(); j++) {
          sctBaseProvider pr = plist.getElement(j);
          if (pr.getClass().getName().startsWith(pkg.toString())) {
            cclLoader = pr.getClass().getClassLoader() instanceof CCLoader ? (CCLoader)pr.getClass().getClassLoader() : null;
            break;
          }
        }
        if (cclLoader != null)
          cls = cclLoader.loadClass(langKey.toString());
        else {
          // Only Class.forName results are cached; CCLoader lookups are repeated on each call.
          cls = (Class)_systemClassLookup.get(langKey.toString());
          if (cls == null) {
            cls = Class.forName(langKey.toString());
            _systemClassLookup.put(langKey.toString(), cls);
          }
        }
      }
    } catch ( ClassNotFoundException cNF){
        return null;
     } catch ( MissingResourceException mRE){
        return null;
    }
    if (cls != null) {
      try {
       // Class.newInstance needs an accessible no-argument constructor; an instantiation or access
       // failure also returns null and counts as not found.
       return cls.newInstance();
      } catch ( InstantiationException iE){
          return null;
      }catch ( IllegalAccessException iAE){
          return null;
      }
    } 
    return null;
  }

}
