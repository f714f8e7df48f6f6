package sybase.scf.jviewer;

import java.awt.Event;
import java.util.EventObject;
import java.util.Vector;

/**
 * ScjDetailsEvent.java
 * This is the event notice that passes from a details panel up to the Viewer.
 */

public class ScjDetailsEvent extends EventObject {

/**
 * All three ids share the value 766, so ITEM_STATE_CHANGED is the only type. A new type needs a
 * distinct value, or paramString's switch fails to compile with a duplicate case label.
 */
public final static int ITEM_FIRST = 	766;
public final static int ITEM_LAST  = 	766;
public final static int ITEM_STATE_CHANGED = 	766;

/**
 * Values for stateChange. Any other value prints as "unknown type".
 */
public final static int SELECTED = 1;
public final static int DESELECTED = 2;
public final static int OPENED = 3;

Vector items = null;
int stateChange;
int eventType;
Event awtEvent = null;


public ScjDetailsEvent(IScjDetailsPanel detNote, Event awtEvent, 
                       int type, Vector items, int stateChange) {
    // EventObject throws IllegalArgumentException when detNote is null.
    super(detNote);
    this.awtEvent = awtEvent;
    this.eventType = type;
    this.items = items;
    this.stateChange = stateChange;
    eventType = type;
}

/**
 * Returns the source panel that generated this event.
 *
 * @return the source.
 */

public IScjDetailsPanel getSourceDetailsPanel() {
    // The source is always the IScjDetailsPanel given to the constructor, so this cast holds.
    return (IScjDetailsPanel)super.getSource();
}

/**
 * Returns the Vector of objects that were involved in the event.
 *
 * @return the items of this event.
 */

public Vector getItems() {
    return items;
}

public Event getAWTEvent() {
    return awtEvent;
}

/**
 * getStateChange
 *
 * Returns the state change of this event.  It can be one of SELECTED, DESELECTED or
 * OPENED.
 */
public int getStateChange() {
    return stateChange;
}


/**
 * paramString
 *
 * Returns a formatted string for log output.
 */
public String paramString() {
    String typeStr;
    switch(eventType) {
    case ITEM_STATE_CHANGED:
        typeStr = "ITEM_STATE_CHANGED";
        break;
    default:
        typeStr = "unknown type";
    }

    String stateStr;
    switch (stateChange) {
    case SELECTED:
        stateStr = "SELECTED";
        break;
    case DESELECTED:
        stateStr = "DESELECTED";
        break;
    case OPENED:
        stateStr = "OPENED";
        break;
    default:
        stateStr = "unknown type";
    }

    // items is printed through Vector.toString, and a null Vector prints as "null".
    return typeStr+",items="+items+",stateChange="+stateStr;
}
}
