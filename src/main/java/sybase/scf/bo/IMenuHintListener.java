package sybase.scf.bo;

/**
 * Listener notified when a menu item is highlighted.
 * 
 */
public interface IMenuHintListener {

  /**
   * Receives the hint text of the highlighted menu item.
   */
  public void menuItemHilited (String msg);


}
