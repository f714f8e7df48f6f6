package sybase.scf.so;

import sybase.scf.resources.so.SOResourceConstants;

public class NoSuchObjectException extends SOException
{
  public NoSuchObjectException(String name)
  {
    super(SOResourceConstants.MSG_NOSUCHOBJECTEXCEPTION);
    setArguments(name);
  }
}
