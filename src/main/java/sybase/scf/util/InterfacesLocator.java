package sybase.scf.util;

/**
 * Locates an interfaces file (the type of SyInterfacesDriverBase._interfacesLocator).
 */
public class InterfacesLocator
{
}
