package sybase.scf.so;

import java.util.MissingResourceException;

import sybase.scf.resources.so.SOResourceConstants;
import sybase.scf.util.SCException;

public class SOException extends SCException
{
  public SOException(String key)
  {
    super(key, SOResourceConstants.SO_RESOURCE_BUNDLE);
  }

  // keys not in the bundle are the message text itself
  public String getMessagePattern()
  {
    try
    {
      return super.getMessagePattern();
    }
    catch (MissingResourceException e)
    {
      return getMessage();
    }
  }
}
