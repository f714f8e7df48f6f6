package sybase.scf.ro;

import java.util.EventObject;

/**
 * Event a Remote Object sends to its IROEventListeners;
 * it travels by value, carrying its data with it.
 * @see sybase.scf.ri.IROEventListener
 */
public class ROEvent extends EventObject
{
    private Object _data;

    public ROEvent(Object source, Object data)
    {
        super(source);
        _data = data;
    }

    public Object getEventData()
    {
        return _data;
    }
}
