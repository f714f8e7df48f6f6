package sybase.scf.bo;

import sybase.scf.util.LogFile;

/**
 * This class represents a SCJ Connection Profile.
 * All connection profiles marked to auto start can be restored by calling the static
 * method ConnectionProfile.restoreConnections().
 * <p>
 * You can also enumerate through the current collection of connection profiles,
 * using the static method <b>getConnectionProfiles()</b>.
 */
public class ConnectionProfile extends ScjProfile 
{
	/**
	 * Entries live under ConnectionProfilePath, which getEntrySubDir returns.
	 */
	public static final String ConnectionProfileEntry  = "ConnectionProfiles";
	public static final String ConnectionProfilePath  = "/Repository/SybCentral/ConnectionProfiles";

	public ConnectionProfile () {
		super();
	}

	public ConnectionProfile (String name) {
		super(name);
	}
	
  /**
  * Get the sub directory used to contain this type of entry.
  */
  public String getEntrySubDir() {
    return ConnectionProfilePath;
  }
  
  /**
  * This method should create the correct descendant of DirEntry.
  * @param n String Name of the node to create.
  */
  public RepEntry makeEntry( String n ) {
    // Factory for the base class, so entries it builds are ConnectionProfile objects.
    return new ConnectionProfile( n );
  }
  
  /**
  * This method should create an array of the correct type of DirEntry.
  * @param n int Size of array.
  */
  public RepEntry[] makeEntries( int n ) {
    // The casts to ConnectionProfile[] in the static methods hold only when the array is created
    // with this runtime type.
    return new ConnectionProfile[n];
  }
  
  /**
   * This method compares the key name of this object with the given name,
   * after replacing blanks, tabs, '=', ':' and line breaks in it by underscores.
   */
  public boolean isSameName( String compareName ) 
  {
	  // A null name is compared unchanged.
	  if (compareName != null)
	  {
			StringBuffer sb = new StringBuffer(compareName);
			for (int i = 0; i < sb.length(); i++)
			{
				// For example "My DB:1" becomes "My_DB_1" before it is compared with the stored
				// key.
				if ((sb.charAt(i) == ' ') || 
					(sb.charAt(i) == '\t') || 
					(sb.charAt(i) == '=') || 
					(sb.charAt(i) == ':') || 
					(sb.charAt(i) == '\n') || 
					(sb.charAt(i) == '\r'))
				{
					sb.setCharAt(i, '_');
				}
			}
			compareName = sb.toString();
	  }
	  
	  return _keyName.equals(compareName);
  }
  /**
   * This method Gets the name of the connection.
   */
  public String getName() 
  {
	  return readString("ScjName");
  }
  /**
   * This method sets the name of the connection.
   */
  public void setName(String name) 
  {
	  writeString("ScjName", name);
  }
  
  /**
   * This method Sets the name of the plugin that creates this connection.
   */
  public void setPluginName(String pluginName) 
  {
	  writeString("ScjPlugin", pluginName);
  }
  /**
   * This method Gets the name of the plugin that creates this connection.
   */
  public String getPluginName() 
  {
	  return readString("ScjPlugin");
  }
  /**
   * This method Sets the autoStart attribute.
   */
  public void setAutoStart(boolean autoStart) 
  {
	  writeString("ScjAutoStart", String.valueOf(autoStart));
  }
  /**
   * This method Gets the autoStart attribute.
   */
  public boolean isAutoStart() 
  {
	  String as = readString("ScjAutoStart");
	  if (as != null)
	  {
		  // Only "true", in any letter case, gives true; any other stored text gives false.
		  return Boolean.valueOf(as).booleanValue();
	  }
	  
	  // A profile with no stored value does not auto start.
	  return false;
  }
  /**
   * This method will physically delete this connection profile.
   */
  public void drop() 
  {
 	  removeSelf();
  }

  /**
   * Restores this connection through the provider of the plugin
   * that created the profile.
   * 
   * return true if restored the connection successfully, false otherwise.
   */
  public boolean restoreConnection()
  {
	  try
	  {
		  // The provider is looked up by plugin name; a missing entry gives null, and an entry of
		  // another type throws and is caught below.
		  sctBaseProvider pv = (sctBaseProvider)BODirectory.Root.getEntry("/Main/Providers/" + getPluginName());
		  if (pv != null)
		  {
			  return pv.RestoreConnection(this);
		  }
	  }
	  catch(Exception e)
	  {
		  // Every failure is logged and reported as false rather than thrown.
		  LogFile.println("Error restoring Connection Profile: " + getName() + " with exception = " + e);
	  }
	  
	  return false;
  }
  
  // static connection methods
  
  /**
   * This method goes through and restores all of the connection profiles
   * that are marked to autoStart.
   */
  public static void restoreConnections()
  {
	  // A throwaway instance is used only to list the stored entries.
	  ConnectionProfile pbox[] = (ConnectionProfile[])(new ConnectionProfile()).getEntries();
	  
	  for (int i = 0; i < pbox.length; i++)
      {
		  if (pbox[i].isAutoStart())
		  {
		      // The result is ignored; restoreConnection does not throw, so one failure does not
		      // stop the rest.
		      pbox[i].restoreConnection();
		  }
      }		  
  }
  
  /**
   * this method will return an array of the current connection profiles
   */
  public static ConnectionProfile[] getConnectionProfiles()
  {
	  ConnectionProfile pbox[] = (ConnectionProfile[])(new ConnectionProfile()).getEntries();
	  
	  return pbox;
  }
  
  /**
   * this method will return a single connection profile given a name
   * (returns null if no connection with that name)
   */
  public static ConnectionProfile getConnectionProfile(String name)
  {
	  ConnectionProfile pbox[] = (ConnectionProfile[])(new ConnectionProfile()).getEntries();
	  
	  for (int i = 0; i < pbox.length; i++)
      {
		  // The first profile that matches after normalizing wins.
		  if (pbox[i].isSameName(name))
		  {
		      return pbox[i];
		  }
      }		  
	  
	  return null;
  }
}
