/*
 * A runtime exception with the fixed key MSG_INTERNAL_EXCEPTION and one argument: a blank, or the
 * given object's class name.
 */
package sybase.scf.util;

public class SCInternalException extends SCRuntimeException {

    public SCInternalException() {
        super("MSG_INTERNAL_EXCEPTION");
        setArguments(" ");
    }

    public SCInternalException(Object obj) {
        super("MSG_INTERNAL_EXCEPTION");
        setArguments(obj.getClass().getName());
    }
}
