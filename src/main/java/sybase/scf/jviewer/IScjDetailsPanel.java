package sybase.scf.jviewer;

import sybase.scf.bo.sctBaseContainer;

/**
 *	Each different canvas that will be shown on
 *  the details side of the SCJExplorer attaches
 *  itself by being an instanceof IScjDetailsPanel.
 */
public interface IScjDetailsPanel
{
    /**
     *	Called by the details container when it
     *  is set to show this detailsPanel
     *
     *  The parameter determines if activation should ALWAYS
     *  happen,or if it should only the case if
     *	the container is non-folder-like
     */
    public void onSetActive(boolean bForceActivation);

 /*
     * onOpen will check if containerItem is an instance of
     * Folder or not and will show the appropriate view.
     *
     * this is called each time a new folder is selected.
     *
     * Custom detailPanels can override if/when
     * they want to be involved.
     */
    public boolean onOpen(sctBaseContainer containerItem);

     /**
     * sends an ScjDetailsEvent to the details panel
     */
    public boolean sendDetailsEvent(ScjDetailsEvent detailsEvent);

    /**
     * The system may ask a panel to check if it is in
     * a state that is ok to deactivate. if the dp returns
     * false, the panel should do what needs to be done
     * to be ready to do this or tell the user through
     * UI that they need to complete some work of cancel.
     *
     * This functionality should be very sparingly used.
     * the canDeactivate != true won't bubble back and
     * the outcome of DP state changes should be reflected
     * by state changes in the panel and it's associated
     * details items
     *
     */
    public boolean onReset();  // return canDeactivate

    /**
     * setPanelName
     *
     * @param sName An iDetailsPanel passes in its name so that
     * the details panel container can always have access to it
     */
    public void setPanelName(String sName);

    /**
     * @return the name of this panel
     */
    public String getPanelName();

    /**
     * setDetailsFilled
     *
     *	Should be called every time the details panel has been
     * either successfully filled or is not filled anymore
     */
    public void setDetailsFilled(boolean bFilled);

    /**
     * isDetailsFilled
     *
     * returns details filled status flag
     */
    public boolean isDetailsFilled();

    /**
     *	The way this works is a Tree sends a request
     * to a Details Panel to toggle the display of its
     * selected item to be either activated or deselected.
     *
     * Selected items are shown as white text on a dark blue
     * background and non-selected items as black text on a
     * lighter background color.
     *
     * If a Tree receives a call to toggle TreeItem selection
     * it passes along this notification to the hosting JPage (the DP)
     *
     * bActivate == true -> display in the selection color
     * bActivate == false -> display in the unselected color
     */
    public void toggleSelectionColor(boolean bActivate);


    /**
     * releaseResources
     *
     */
    public void releaseResources();
}
