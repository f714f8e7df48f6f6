package sybase.scf.so;

import sybase.scf.util.SCEventObject;

/** Sent by a service object: 1 a child was created (source: the child), 2 removed, 3 changed. */
public class SOEvent extends SCEventObject
{
  private int m_eventID;

  public SOEvent(Object source, int eventID)
  {
    super(source);
    m_eventID = eventID;
  }

  public int getEventID()
  {
    return m_eventID;
  }
}
