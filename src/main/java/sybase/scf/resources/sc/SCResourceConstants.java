package sybase.scf.resources.sc;

/**
 * Keys of the SC resource bundle.
 */
public interface SCResourceConstants
{
}
