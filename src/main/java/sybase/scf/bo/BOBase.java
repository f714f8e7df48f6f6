package sybase.scf.bo;

/**
 * Common base class of all BO classes
 *
*/

public abstract class BOBase
{
}
