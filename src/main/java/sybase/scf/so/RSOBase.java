package sybase.scf.so;

import java.util.Enumeration;
import java.util.Vector;

import sybase.scf.resources.so.SOResourceConstants;

/** The real object behind the VSO handles of one SORef. */
public abstract class RSOBase
{
  private SORef m_soRef;
  private boolean m_loaded = false;
  private boolean m_modifiable = true;
  private Vector m_listeners = new Vector();

  public RSOBase(SORef ref)
  {
    m_soRef = ref;
  }

  protected SORef getSORef()
  {
    return m_soRef;
  }

  protected SORef getParentRef()
  {
    return m_soRef.getParent();
  }

  protected String getName()
  {
    return m_soRef.getName();
  }

  protected String getDisplayName()
  {
    return getName();
  }

  // a new VSO handle of this object
  protected abstract VSOBase getNewVSO();

  protected VSOBase getVSOforParent()
  {
    return getParentRef().getRSO().getNewVSO();
  }

  protected Object getConnection()
  {
    return getParentRef() == null ? null : getParentRef().getRSO().getConnection();
  }

  protected boolean nameExists(String name)
  {
    Object ref = getParentRef().m_children.get(name);
    return ref != null && ref != m_soRef;
  }

  protected void setName(String name) throws Exception
  {
    if (nameExists(name))
    {
      SOException e = new SOException(SOResourceConstants.MSG_NAME_IN_USE);
      e.setArguments(getName(), name);
      throw e;
    }
    setSOName(name);
  }

  protected void setSOName(String name)
  {
    SOInstanceMgr.rename(m_soRef, name);
  }

  void load(boolean unconditional) throws NoSuchObjectException, Exception
  {
    if (unconditional || !m_loaded)
    {
      doLoad();
      m_loaded = true;
    }
  }

  void load(Object loadData) throws Exception
  {
    doLoad(loadData);
    m_loaded = true;
  }

  boolean isLoaded()
  {
    return m_loaded;
  }

  void create() throws Exception
  {
    doCreate();
    getParentRef().getRSO().fireSOEvent(getNewVSO(), 1);
  }

  void deploy() throws Exception
  {
    doDeploy();
    fireSOEvent(getNewVSO(), 3);
  }

  void remove() throws Exception
  {
    doRemove();
    fireSOEvent(getNewVSO(), 2);
    removeFromInstanceMgr();
  }

  void removeFromInstanceMgr()
  {
    SOInstanceMgr.remove(m_soRef);
  }

  void setModifiable(boolean modifiable)
  {
    m_modifiable = modifiable;
  }

  boolean isModifiable()
  {
    return m_modifiable;
  }

  void addSOEventListener(SOEventListener l)
  {
    m_listeners.addElement(l);
  }

  void removeSOEventListener(SOEventListener l)
  {
    m_listeners.removeElement(l);
  }

  private void fireSOEvent(VSOBase source, int eventID)
  {
    SOEvent event = new SOEvent(source, eventID);
    Enumeration e = ((Vector) m_listeners.clone()).elements();
    while (e.hasMoreElements())
    {
      ((SOEventListener) e.nextElement()).onNotifySOEvent(event);
    }
  }

  public abstract void doLoad() throws Exception;

  public abstract void doLoad(Object loadData) throws Exception;

  public abstract void doCreate() throws Exception;

  public abstract void doRemove() throws Exception;

  public abstract void doDeploy() throws Exception;
}
