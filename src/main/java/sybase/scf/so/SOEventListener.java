package sybase.scf.so;

import sybase.scf.util.SCEventListener;

public interface SOEventListener extends SCEventListener
{
  public void onNotifySOEvent(SOEvent event);
}
