package sybase.scf.util;

/**
 * Marker interface with no methods; implementers are recognised by type alone.
 */
public interface SCEventListener {
// events added by client must implement this interface .
}
