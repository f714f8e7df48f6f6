package sybase.scf.ro;

import sybase.scf.bo.SybCentralRep;

/**
 * What the Platform Agent knows of a Remote Object: its class,
 * whether to create it at start-up (kept in the agent's store
 * under RemoteObject/<class name>/) and the loaded instance.
 */
public class ROInfo
{
    public static final String RO_DIR = "RemoteObject/";
    public static final String CREATE_ON_LOAD = "/CreateOnLoad";

    private String _className;
    private boolean _createOnLoad = false;
    private ROBase _obj = null;

    public ROInfo(String className)
    {
        _className = className;
    }

    public String getClassName()
    {
        return _className;
    }

    public void setCreateOnLoad(boolean createOnLoad)
    {
        _createOnLoad = createOnLoad;
    }

    public boolean getCreateOnLoad()
    {
        return _createOnLoad;
    }

    /**
     * Records the parameters in the agent's store, marked with
     * the repository version its load() asks for.
     */
    public void saveToPersistence()
    {
        SCAgent.storage.setPropertyLong(SybCentralRep.RepVersionPath, SybCentralRep.RepVersion);
        SCAgent.storage.setProperty(RO_DIR + _className + CREATE_ON_LOAD, String.valueOf(_createOnLoad));
    }

    /**
     * Loads the parameters from the agent's store.
     */
    public void getDetails()
    {
        _createOnLoad = "true".equals(SCAgent.storage.getProperty(RO_DIR + _className + CREATE_ON_LOAD));
    }

    /**
     * Keeps the loaded instance; an RO with one is listed
     * among the agent's services.
     */
    public void setObj(ROBase obj)
    {
        _obj = obj;
        if (obj != null)
        {
            RORegistry.cAgents.put(_className, this);
        } else
        {
            RORegistry.cAgents.remove(_className);
        }
    }

    public ROBase getObj()
    {
        return _obj;
    }

    public void dump()
    {
        System.out.println("  RO: " + _className + "  create on load: " + _createOnLoad);
    }
}
