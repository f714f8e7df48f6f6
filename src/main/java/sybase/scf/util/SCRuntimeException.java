package sybase.scf.util;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * The unchecked twin of SCException: the message is a key into a resource bundle,
 * with %0!..%n! arguments.
 */
public class SCRuntimeException extends RuntimeException {
    private Object[] _arguments;
    private Throwable _chainedException;
    private String _bundle;

    public SCRuntimeException ( String s )
    {
      this ( s, "sybase.scf.resources.sc.SCResourceBundle" );
    }

    public SCRuntimeException ( String s, String bundle )
    {
      super ( s );
      _bundle = bundle;
    }

    public void setArguments(Object[] args)
    {
      _arguments = args;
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
      setArguments(new Object[] { arg0, arg1, arg2 });
    }

    public void chainException (Throwable cause)
    {
        _chainedException = cause;
    }

    public Throwable getChainedException ()
    {
        return _chainedException;
    }

    public String getMessagePattern()
    {
        String key = getMessage();
        try {
          // the bundle manager is created lazily: it may itself throw this exception
          ResourceBundle resource = (_bundle != null) ? new SCBundleMgr(_bundle).getBundle() : null;
          return (resource != null) ? resource.getString(key) : key;
        } catch (MissingResourceException e) {
          return key;
        }
    }

    public String getLocalizedMessage ()
    {
      String msg = getMessagePattern();
      if (_arguments != null)
        for (int i = 0; i < _arguments.length; i++)
        {
          String token = "%" + i + "!";
          int start = msg.indexOf(token);
          if (start >= 0)
            msg = msg.substring(0, start) + _arguments[i] + msg.substring(start + token.length());
        }
      return msg;
    }
}
