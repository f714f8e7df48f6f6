package sybase.scf.ro;

import java.util.Hashtable;

/**
 * The Remote Objects the Platform Agent has loaded:
 * class name -> ROInfo.
 */
public class RORegistry
{
    public static Hashtable cAgents = new Hashtable();
}
