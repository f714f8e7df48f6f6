/*
 * Top-level object that adds itself to a RootVSO and passes connection work to the UltraliteRSO
 * made by createInstance. Both addConnection overloads end in UltraliteRSO.addConnection; the
 * UlConnectionInfo form unpacks its fields into the eight separate arguments.
 */
package sybase.scp.ul.so;

import sybase.scf.so.RSOBase;
import sybase.scf.so.RootVSO;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBaseContainer;
import sybase.scf.util.LogFile;
import sybase.scp.ul.MessageText;

public class UltraliteVSO extends VSOBaseContainer
{
  public UltraliteVSO(String name)
  {
    super(name, new RootVSO());
    try
    {
      ((VSOBaseContainer)new RootVSO()).addItem(this);
    }
    catch (Exception e)
    {
      // A failed addItem is logged at level 2 and not rethrown, so the constructor still
      // completes.
      LogFile.println(MessageText.toString(e), 2);
    }
  }

  public RSOBase createInstance(SORef ref)
  {
    return new UltraliteRSO(ref);
  }

  public UlConnection addConnection(String userID, String password, int versionConnectionType, String serverAsTarget, String ipAddressAsTarget, String portAsTarget, String databaseAsTarget, String dataSourceAsTarget)
    throws Exception
  {
    return ((UltraliteRSO)thisRSO()).addConnection(userID, password, versionConnectionType, serverAsTarget, ipAddressAsTarget, portAsTarget, databaseAsTarget, dataSourceAsTarget);
  }

  public UlConnection addConnection(UlConnectionInfo connInfo)
    throws Exception
  {
    // The driver field feeds versionConnectionType and machine feeds ipAddressAsTarget, so the
    // argument order must stay aligned with the eight-argument overload.
    return addConnection(connInfo.userId, connInfo.password, connInfo.driver, connInfo.serverName, connInfo.machine, connInfo.portNumber, connInfo.databaseName, connInfo.dataSource);
  }

  public void disconnectAll()
  {
    ((UltraliteRSO)thisRSO()).disconnectAll();
  }
}
