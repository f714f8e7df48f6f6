package sybase.scf.util;

/**
 * SCPropertyFormatException is thrown when a property has an
 * invalid format.
 */


public class SCPropertyFormatException extends SCException {

  /**
   * The property name becomes the argument of the MSG_PROPERTY_FORMAT_ERROR message.
   */
  public SCPropertyFormatException(String propName) {
    super("MSG_PROPERTY_FORMAT_ERROR");
    setArguments(propName);
  }

}
