package sybase.scf.ri;

/**
 * Interface definitions for WellKnownNames.
 */
public interface WellKnownNames {
    /**
     * SC Agent Name
     */
	static final String SC_AGENT =
        "sybase.scf.ro.SCAgent";

	/**
	 * Remote Command Name
	 */
    static final String REMOTE_CMD =
        "sybase.scf.ro.RemoteCommandObj";

    /**
     * Remote File Name
     */
    static final String REMOTE_FILE =
        "sybase.scf.ro.RemoteFileObj";

        /**
     * Remote Factory Name
     */
    static final String FACTORY =
        "sybase.scf.ro.ROFactory";

	/**
	 * Ping Agent Name
	 */
    static final String PING =
        "sybase.scf.ro.PingAgentObj";

	/**
	 * Default RMI Port
	 */
	static final int DEFAULT_RMI_PORT
		= 1099;

    /**
     * Status codes. S_OK is 0 and every other value is some outcome other than success.
     */
    static final int S_OK
        = 0;

    static final int S_FAIL
        = 1;

    static final int S_UNKNOWN
        = 2;

    static final int S_NA
        = 3;

	/**
	 * Modes are consecutive ints, not bit flags. O_WRONLY | O_APPEND gives 3, the same as O_APPEND
	 * alone, so pass one mode at a time.
	 */
	static final int O_RDONLY
		= 0;

	static final int O_WRONLY
		= 1;

	static final int O_RDWR
		= 2;

	static final int O_APPEND
		= 3;

	static final int O_CREAT
		= 4;

	static final int O_EXCL
		= 5;

	/**
	 * A compile-time constant that is inlined where read, so changing it needs every reading class
	 * recompiled.
	 */
	static final boolean DEBUG_ALL
		= true;

    /**
     * Property values read in from Platform Agent's
     * properties file.
     */
	static final String FILESERVER_CODEBASE_PROP 
		= "agent.fileserver.codebase";

	static final String ROOT_DIR_PROP 
		= "agent.root.dir";

	static final String FILESERVER_USED_PROP 
		= "agent.miniwebserver.used";

    static final String STORAGE_PROP
		= "agent.persist.storage";
}
