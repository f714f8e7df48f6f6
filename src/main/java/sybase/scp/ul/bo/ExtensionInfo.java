package sybase.scp.ul.bo;

import sybase.scf.bo.BOXContainerRegister;
import sybase.scf.bo.BOXMapRegister;
import sybase.scf.bo.BOXMenuRegister;
import sybase.scf.bo.BOXPageRegister;

/**
 * This class contains information about all the BO extensions available for the plugin.
 * This class also holds a list of BO extensions that are extensible,
 * i.e., all of the sctBaseContainer and sctBaseItem BO extensions implemented by the
 * plug-in
 */
public class ExtensionInfo
{
    // **********************************************************************************************
    // BO Context Menu Registration
    // **********************************************************************************************

    /**
     * Context Menu Registration: "ConnectScript/ContextMenu"
     *
     * Context Menu Extension Map
     */
    static final BOXMenuRegister ConnectScriptMR = new BOXMenuRegister();

    /**
     * Context Menu Registration: "ConnectScriptsCtr/ContextMenu"
     *
     * Context Menu Extension Map
     */
    static final BOXMenuRegister ConnectScriptsCtrMR = new BOXMenuRegister();

    /**
     * Context Menu Registration: "Database/ContextMenu"
     *
     * Context Menu Extension Map
     */
    static final BOXMenuRegister DatabaseMR = new BOXMenuRegister();

    /**
     * Context Menu Registration: "SynchTable/ContextMenu"
     *
     * Context Menu Extension Map
     */
    static final BOXMenuRegister SynchTableMR = new BOXMenuRegister();

    /**
     * Context Menu Registration: "TblScriptt/ContextMenu"
     *
     * Context Menu Extension Map
     */
    static final BOXMenuRegister TblScriptMR = new BOXMenuRegister();

    /**
     * Context Menu Registration: "User/ContextMenu"
     *
     * Context Menu Extension Map
     */
    static final BOXMenuRegister UserMR = new BOXMenuRegister();




    // **********************************************************************************************
    // Container BO Extension Registration
    // **********************************************************************************************

    /**
     * Container Registration: "ConnectScriptsCtr/Container"
     */
    static final BOXContainerRegister ConnectScriptsCtrCR = new BOXContainerRegister();


    /**
     * Container Registration: "Database/Container"
     */
    static final BOXContainerRegister DatabaseCR = new BOXContainerRegister();

    /**
     * Container Registration: "Owner/Container"
     */
    static final BOXContainerRegister OwnerCR = new BOXContainerRegister();

    /**
     * Container Registration: "OwnersCtr/Container"
     */
    static final BOXContainerRegister OwnersCtrCR = new BOXContainerRegister();

    /**
     * Container Registration: "Server/Container"
     */
    static final BOXContainerRegister ServerCR = new BOXContainerRegister();

    /**
     * Container Registration: "SynchTable/Container"
     */
    static final BOXContainerRegister SynchTableCR = new BOXContainerRegister();

    /**
     * Container Registration: "SynchTablesCtr/Container"
     */
    static final BOXContainerRegister SynchTablesCtrCR = new BOXContainerRegister();

    /**
     * Container Registration: "Table/Container"
     */
    static final BOXContainerRegister TableCR = new BOXContainerRegister();

    /**
     * Container Registration: "Ultralite/Container"
     */
    static final BOXContainerRegister UltraliteCR = new BOXContainerRegister();

    /**
     * Container Registration: "UsersCtr/Container"
     */
    static final BOXContainerRegister UsersCtrCR = new BOXContainerRegister();



    // **********************************************************************************************
    // Property Sheet BO Extension Registration
    // **********************************************************************************************

    /**
     * Property Sheet Registration: "Database/PropertySheet"
     */
    static final BOXPageRegister DatabasePR = new BOXPageRegister();

    /**
     * Property Sheet Registration: "User/PropertySheet"
     */
    static final BOXPageRegister UserPR = new BOXPageRegister();





    // **********************************************************************************************
    // BO Extensibles Registration
    // **********************************************************************************************

    /**
     * BO Extensibles List
     */
    static BOXMapRegister[] Extensibles =
    {
        new BOXMapRegister(ExtensionInfo.CONNECTSCRIPTSCTR_CONTEXT_MENU, ConnectScriptsCtrMR),
        new BOXMapRegister(ExtensionInfo.CONNECTSCRIPT_CONTEXT_MENU, ConnectScriptMR),
        new BOXMapRegister(ExtensionInfo.SYNCHTABLE_CONTEXT_MENU, SynchTableMR),
        new BOXMapRegister(ExtensionInfo.TBLSCRIPT_CONTEXT_MENU, TblScriptMR),
        new BOXMapRegister(ExtensionInfo.USER_CONTEXT_MENU, UserMR),
        new BOXMapRegister(ExtensionInfo.DATABASE_CONTEXT_MENU, DatabaseMR),

        new BOXMapRegister(ExtensionInfo.CONNECTSCRIPTSCTR_CONTAINER, ConnectScriptsCtrCR),
        
        new BOXMapRegister(ExtensionInfo.DATABASE_CONTAINER, DatabaseCR),
        new BOXMapRegister(ExtensionInfo.OWNER_CONTAINER, OwnerCR),
        new BOXMapRegister(ExtensionInfo.OWNERSCTR_CONTAINER, OwnersCtrCR),
        new BOXMapRegister(ExtensionInfo.SERVER_CONTAINER, ServerCR),
        new BOXMapRegister(ExtensionInfo.SYNCHTABLE_CONTAINER, SynchTableCR),
        new BOXMapRegister(ExtensionInfo.SYNCHTABLESCTR_CONTAINER, SynchTablesCtrCR),
        new BOXMapRegister(ExtensionInfo.TABLE_CONTAINER, TableCR),
        new BOXMapRegister(ExtensionInfo.ULTRALITE_CONTAINER, UltraliteCR),
        new BOXMapRegister(ExtensionInfo.USERSCTR_CONTAINER, UsersCtrCR),
    };

    /**
     * Context Menu Extension ID's
     */

    /**
     * ID for BO Context Menu ConnectScript
     */
    public static final String CONNECTSCRIPT_CONTEXT_MENU = "ConnectScript/ContextMenu";

    /**
     * ID for BO Context Menu ConnectScriptsCtr
     */
    public static final String CONNECTSCRIPTSCTR_CONTEXT_MENU = "ConnectScriptsCtr/ContextMenu";

    /**
     * ID for BO Context Menu Database
     */
    public static final String DATABASE_CONTEXT_MENU = "Database/ContextMenu";

    /**
     * ID for BO Context Menu SynchTable
     */
    public static final String SYNCHTABLE_CONTEXT_MENU = "SynchTable/ContextMenu";

    /**
     * ID for BO Context Menu TblScriptt
     */
    public static final String TBLSCRIPT_CONTEXT_MENU = "TblScriptt/ContextMenu";

    /**
     * ID for BO Context Menu User
     */
    public static final String USER_CONTEXT_MENU = "User/ContextMenu";




    /**
     * Container Extension ID's
     */

    /**
     * ID for BO Container ConnectScriptsCtr
     */
    public static final String CONNECTSCRIPTSCTR_CONTAINER = "ConnectScriptsCtr/Container"; 

    /**
     * ID for BO Container Database
     */
    public static final String DATABASE_CONTAINER = "Database/Container"; 

    /**
     * ID for BO Container Owner
     */
    public static final String OWNER_CONTAINER = "Owner/Container";

    /**
     * ID for BO Container OwnersCtr
     */
    public static final String OWNERSCTR_CONTAINER = "OwnersCtr/Container";

    /**
     * ID for BO Container Server
     */
    public static final String SERVER_CONTAINER = "Server/Container";

    /**
     * ID for BO Container SynchTable
     */
    public static final String SYNCHTABLE_CONTAINER = "SynchTable/Container";

    /**
     * ID for BO Container SynchTablesCtr
     */
    public static final String SYNCHTABLESCTR_CONTAINER = "SynchTablesCtr/Container";

    /**
     * ID for BO Container Table
     */
    public static final String TABLE_CONTAINER = "Table/Container";

    /**
     * ID for BO Container Ultralite
     */
    public static final String ULTRALITE_CONTAINER = "Ultralite/Container";

    /**
     * ID for BO Container UsersCtr
     */
    public static final String USERSCTR_CONTAINER = "UsersCtr/Container";


    /**
     * Property Sheet Extension ID's
     */

    /**
     * ID for BO Property Sheet Database
     */
    public static final String DATABASE_PROPERTIES = "Database/PropertySheet";

    /**
     * ID for BO Property Sheet User
     */
    public static final String USER_PROPERTIES = "User/PropertySheet";
}
