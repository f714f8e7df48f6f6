package sybase.scf.bo;

/*
 *
 *  Support for menu handles for java. The sctMenuHandle class constructor
 *  takes either a BOBoundMenu or a BOBoundPopupMenu object and then
 *  provides a addMenuItems wrapper method which internally calls the appropriate
 *  addMenuItems method and passes down a handler reference.
 */

public class sctMenuHandle
{
    private BOBoundMenu               _menu      = null;
    private BOBoundPopupMenu          _popupMenu = null;

        public sctMenuHandle(BOBoundMenu menu)
        {
                _menu = menu;
        _popupMenu = null;
        }

    public sctMenuHandle( BOBoundPopupMenu popupMenu)
    {
        _menu = null;
        _popupMenu = popupMenu;
    }

    /**
     * Each constructor sets exactly one target. If that target was null, the popup branch runs and
     * throws NullPointerException.
     */
    public void addMenuItems( sctBaseMenu menu, ICommandHandler handler)
    {
        if (_menu != null)
            _menu.addMenuItems( menu, handler);
        else
            _popupMenu.addMenuItems( menu, handler);
    }
}
