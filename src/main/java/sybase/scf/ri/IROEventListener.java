package sybase.scf.ri;

import sybase.scf.ro.ROEvent;

/**
 * Interface definition for RO Event Listener.
 * This is the base interface to catching RO
 * events on notifications sent from the server.
 * @see sybase.scf.ro.ROEvent
 */
public interface IROEventListener extends java.rmi.Remote
{
    /**
     * onNotifyROEvent:
     * Method triggers on server if it sends an event
     * to a specific RO. This method needs to be 
     * implemented by whoever interested in
     * listening to server events.
     *
     * @param    e - ROEvent sent from the server
     * @see      sybase.scf.ro.ROEvent           
     */
     public void onNotifyROEvent(ROEvent e) 
        throws java.rmi.RemoteException;
}
