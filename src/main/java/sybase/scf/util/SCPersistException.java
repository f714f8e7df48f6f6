package sybase.scf.util;

/**
 * SCPersistException is thrown by SCPersist whenever an object
 * cannot be saved or restored.
 */
public class SCPersistException extends SCException {

  /**
   * The path becomes the argument of the MSG_PERSISTENCE_FAILURE message.
   */
  public SCPersistException(String nPathName) {
    super("MSG_PERSISTENCE_FAILURE");
    setArguments(nPathName);
  }
}
