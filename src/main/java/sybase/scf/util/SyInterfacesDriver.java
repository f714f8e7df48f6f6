package sybase.scf.util;

import java.io.File;

/**
 * Reads the interfaces file, in the sql.ini or in the UNIX form, and gives its servers.
 */
public class SyInterfacesDriver extends SyInterfacesDriverBase
{
  public SyInterfacesDriver()
  {
  }

  /**
   * Loads the file of the interfaces.file setting, else $SYBASE/interfaces or $SYBASE/ini/sql.ini.
   */
  public void open()
    throws Exception
  {
    String file = SCToolkit.getProperty("interfaces.file");
    if (file == null)
    {
      String dir = System.getenv("SYBASE");
      file = new File(dir, "interfaces").getPath();
      if (!new File(file).exists())
        file = new File(dir, "ini" + File.separator + "sql.ini").getPath();
    }
    load(file);
  }

  public String[] getServers()
  {
    return (getSubjects());
  }

  /**
   * Returns the entry of a server, or null if the file has no such server.
   */
  public SyInterfacesEntry getEntry(String server)
  {
    String[] variables = getVariables(server);
    if (variables.length == 0)
      return (null);

    SyInterfacesEntry entry = new SyInterfacesEntry(server);
    for (int i = 0; i < variables.length; i++)
      entry.setValue(variables[i], getValue(server, variables[i]));
    return (entry);
  }
}
