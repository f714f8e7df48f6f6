package sybase.scf.bo;

/**
 * Common base class of the sct browser objects (items, menus, property managers)
 */
public class sctBaseObj
{
}
