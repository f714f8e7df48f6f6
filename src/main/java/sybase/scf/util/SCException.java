/*
 * A checked exception whose message is a resource key; its text comes from a bundle held in an
 * SCBundleMgr chosen by the constructor. setArguments selects %n! token substitution and
 * setMessageArguments selects MessageFormat. getLocalizedMessage applies that style to the pattern
 * from getMessagePattern, while toString appends the raw arguments. Without a manager, the
 * localized text is whatever setLocalizedMessage stored.
 */
package sybase.scf.util;

import java.text.MessageFormat;
import java.util.ResourceBundle;

public class SCException extends Exception {
    private Object[] _arguments;
    private Throwable _chainedException;
    private SCBundleMgr _scResourceBundleMgr = null;
    /**
     * True after setArguments (token style) and false after setMessageArguments (MessageFormat).
     */
    private boolean _homemadeFormattingMethod;
    private String _localizedMessage = "";

    /**
     * No key and no manager, so getLocalizedMessage returns the setLocalizedMessage text, which is
     * empty by default.
     */
    public SCException () {
	}

    public SCException ( String s )
    {
      super ( s );
      // This uses the getBundle-based SCBundleMgr constructor, so creating this exception inside
      // SCBundleMgr.loadClass does not enter loadClass again; a missing bundle throws
      // MissingResourceException from here.
      _scResourceBundleMgr = new SCBundleMgr("sybase.scf.resources.sc.SCResourceBundle");
    }

    /* Use this contructor if you have own custom resource bundle to be searched for */
    public SCException ( String s, String bundle)
    {
      super ( s );
      if(bundle != null)
        _scResourceBundleMgr = new SCBundleMgr(bundle);
      else
        _scResourceBundleMgr = null;
    }

    /* Use this contructor to load the resource bundle class from the given code base */
    public SCException ( String s, String codeBase, String bundle )
    {
      super ( s );
      if(bundle != null){
        try{
          _scResourceBundleMgr = new SCBundleMgr(codeBase, bundle);
        } catch(SCException pE) {
          // A bundle class that can't be loaded is reported on standard error and leaves the
          // manager null, so construction still succeeds.
          pE = new SCException("MSG_CLASS_RESOURCEBUNDLE_NOT_FOUND");
          pE.setArguments(new Object[] {bundle, codeBase});
          System.err.println(pE.getLocalizedMessage());
          _scResourceBundleMgr = null;
        }
      } else
        _scResourceBundleMgr = null;
    }

    public SCException ( String s, String codeBase, String resourceBase, String bundle )
    {
      super ( s );
      if(bundle != null){
        try{
          _scResourceBundleMgr = new SCBundleMgr(codeBase, resourceBase, bundle);
        } catch(SCException pE) {
          pE = new SCException("MSG_CLASS_RESOURCEBUNDLE_NOT_FOUND");
          pE.setArguments(new Object[] {bundle, codeBase+"."+resourceBase});
          System.err.println(pE.getLocalizedMessage());
          _scResourceBundleMgr = null;
        }
      } else
        _scResourceBundleMgr = null;
    }

    public void setArguments(Object[] args)
    {
      _arguments = args;
      _homemadeFormattingMethod = true;
    }

    public void setArguments(Object arg0)
    {
      setArguments(new Object[] { arg0 });
    }

    public void setArguments(Object arg0, Object arg1)
    {
      setArguments(new Object[] { arg0, arg1 });
    }

    public void setArguments(Object arg0, Object arg1, Object arg2)
    {
      setArguments(new Object[] { arg0, arg1, arg2});
    }

    public void setArguments(Object arg0, Object arg1, Object arg2, Object arg3)
    {
      setArguments(new Object[] { arg0, arg1, arg2, arg3});
    }

    public void setLocalizedMessage(String msg) {
        _localizedMessage = msg;
    }

    public String getLocalizedMessage ()
    {
      // Without a manager, the stored localized text is returned rather than the key.
      if(_scResourceBundleMgr == null) return _localizedMessage;
      String msg = getMessagePattern();
      if (msg != null && _arguments != null) {
        for (int i = 0; i < _arguments.length; i++)
        {
          if(_homemadeFormattingMethod) {
            // In token style each argument must be a String, only the first %i! is replaced, and a
            // missing token throws IllegalArgumentException. The cut at start + 3 fits one-digit
            // tokens, so "Class %0! not found" with Foo gives "Class Foo not found".
            String arg = (String)_arguments[i];
            String token = new StringBuffer("%").append(i).append("!").toString();

            int start = msg.indexOf(token);
            if ( start < 0 )
              throw new IllegalArgumentException(token);
            msg = new StringBuffer(msg.substring(0, start)).
                            append(arg).
                            append(msg.substring(start + 3)).toString();
          } else // not on my formating
            msg = new MessageFormat(msg).format(_arguments);
        } // for
      } else return msg;
      return msg;

    }

    public String toString ()
    {
        // The result is the class name, ": ", the unformatted pattern, then each argument after a
        // comma, as in SCException: Class %0! not found,Foo.
        String s = getClass().getName();
        String message = getMessagePattern();
        if (message != null) {
            s += ": " + message;
            if (_arguments != null) for (int i = 0; i < _arguments.length; i++)
                s += new StringBuffer(",").append(_arguments[i]).toString();
        }
        return s;
    }

    /**
     * This is stored apart from Throwable's own cause, so getCause does not return it.
     */
    public void chainException (Throwable cause)
    {
        _chainedException = cause;
    }

    public Throwable getChainedException ()
    {
        return _chainedException;
    }
    public java.lang.String getMessagePattern()
    {
        // The constructor's message is the bundle key; without a bundle the key itself is the
        // pattern, and a key missing from the bundle throws MissingResourceException.
        String key = getMessage();
        ResourceBundle resource = null;
        if(_scResourceBundleMgr != null)
        resource = _scResourceBundleMgr.getBundle();
        if (resource == null) return key;
        return resource.getString(key);
    }

    /**
     * Get the key for the message.  This can be used to retrieve the message from a
     * ResourceBundle.
     *
     * @return The key into a ResourceBundle to get the message
     */
    public String getMessageKey()
    {
        return getMessage();
    }

    public void setMessageArguments(Object[] args)
    {
        _arguments = args;
        // These arguments go through MessageFormat, so the pattern uses {0}-style placeholders.
        _homemadeFormattingMethod = false;
    }

}  // SCException
