/*
 * Listeners report an int proxy ID and handle OnNotifyEvent, possibly throwing BOException.
 */
package sybase.scf.bo;

import sybase.scf.util.SCEventListener;

public interface OnNotifyListener extends SCEventListener{

  int getProxyID();

  void OnNotify(final OnNotifyEvent ev) throws BOException;
}
