package sybase.scf.jviewer;

import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Font;
import java.awt.SystemColor;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import sybase.scf.bo.sctBaseContainer;

/**
 *
The JComponent which contains the specific details panels for viewing specific item types.
A listener is registered with this object to detect when the selected detail panel is
changed by the user so that the containing detail panel can be made active.
 *
 */
public class ScjJDetailsPanel extends JTabbedPane implements IScjDetailsPanel, ChangeListener {
	private ScjViewer _viewer = null;
	private IScjDetailsPanel  _currDetailsPanel = null;
	private String _currDetailsPanelName = "";
  private String  _panelName = "";
	/**
	 * False until onOpen finishes, so stateChanged ignores the tab events fired while tabs are
	 * rebuilt.
	 */
	private boolean _firstOpenDone;
	private sctBaseContainer _currSctBaseContainer = null;
	boolean detailsFilled;
  /**
  * Constructor. sets viewer and calls init
  */
	public ScjJDetailsPanel(ScjViewer viewer) {
		super(SwingConstants.TOP);
		setFont(new Font("Dialog", Font.PLAIN, 12));
		setBackground(SystemColor.control);
		setForeground(SystemColor.controlText);
		_viewer = viewer;
		init();
	}
  /**
  * inits the object by instantiating the multilist object and a Tab and adding the multilist
  * to that tab
  */
	void init() {
    JPanel newTab = new JPanel();
		IScjDetailsPanel details = new ScjJMultiList(_viewer);
		String tabName = details.getPanelName();
		newTab.setForeground(SystemColor.windowText);
		newTab.setBackground(SystemColor.window);
		newTab.setOpaque(true);
		newTab.setLayout(new CardLayout());
		newTab.add("page", (Component)details);
		addTab(tabName, newTab);
		// Registered after the first tab is added, so that addTab does not reach stateChanged.
		addChangeListener(this);
	}

  /**
   * The <code>state changed</code> method to implement the ChangeListener interface.
   * Used by details panel to detect change of panels (foder selected).
   */
	public void stateChanged(ChangeEvent evt) {
		if(evt.getSource() != this)
			return;
		// -1 means there are no tabs, as after removeAll in onOpen; clearing the flag then mutes
		// the addTab events that follow.
		if(getSelectedIndex() > -1) {
			if(!_firstOpenDone)
				return;
			int index = getSelectedIndex();
			IScjDetailsPanel prevDetailsPanel = _currDetailsPanel;
			// Every tab is a JPanel whose first child is the IScjDetailsPanel; all lookups here
			// rely on that layout.
			IScjDetailsPanel nextDetailsPanel = (IScjDetailsPanel)((JPanel)getComponentAt(index)).getComponent(0);
			// Reselecting the same panel fires no activation calls.
			if(prevDetailsPanel != nextDetailsPanel) {
				if(prevDetailsPanel != null)
					prevDetailsPanel.onSetActive(false);
				nextDetailsPanel.onSetActive(true);
				_currDetailsPanel = nextDetailsPanel;
				_currDetailsPanelName = nextDetailsPanel.getPanelName();
			}
		} else {
			_firstOpenDone = false;
			_currDetailsPanel = null;
		}
	}

  /**
   * Returns the current container item for which we are displaying details
   * @return current container item for which we are displaying details
   */
	public sctBaseContainer getCurrentContainer() {
		return _currSctBaseContainer;
	}

  /**
  * sets the name of this panel tab
  * @param name Name of this panel
  */
	public void setPanelName(String name) {
		_panelName = name;
	}

  /**
  * Returns this panels name 
  */
	public String getPanelName() {
		return _panelName;
	}

  /**
  * Called when a panel is activated. 
  * @param active true if the object has been activated(top of stack) else false
  */
	public void onSetActive(boolean active) {
		// Does nothing for either value.
		if(active)
			return;

	}

  /**
  * Open this detailsPanel and set up the user interface for the object that this details
  * panel is to manage.   
  * Here we call all the small sized details panels vector for the sent item to populate the details panel
  * @param item item for which this details is opened
  * @return true
  */
  public boolean onOpen(sctBaseContainer item) {
	int i; 
	IScjDetailsPanel panel;
	_currSctBaseContainer = item;
	// Deactivate the old panel and release every tab's resources before removeAll discards them.
	if(_currDetailsPanel != null)
		_currDetailsPanel.onSetActive(false);
	for(i = 0; i < getTabCount(); i++)
		((IScjDetailsPanel)((JPanel)getComponentAt(i)).getComponent(0)).releaseResources();
	removeAll();

	/* add panels */
	if(item != null) {

		Vector detPanels = item.getDetailsPanelsVector();
		if (detPanels == null) {
			// Type 1 builds a multilist tab and type 2 a chart tab; any other code adds no tab.
			int[] detTypes = item.getDetailsPanels();
			for(i = 0; i < detTypes.length; i++) {
				JPanel newTab = null;
				String tabName = null;
				if(detTypes[i] == 1) {
			        newTab = new JPanel();
				panel = new ScjJMultiList(_viewer);
					tabName = panel.getPanelName();
				newTab.setForeground(SystemColor.windowText);
				newTab.setBackground(SystemColor.window);
				newTab.setOpaque(true);
				newTab.setLayout(new CardLayout());
					newTab.add("page", (Component)panel);
				addTab(tabName, newTab);
			} else
				if(detTypes[i] == 2) {
				newTab = new JPanel();
				panel = new ScjDetailsChartPanel(_viewer);
				tabName = panel.getPanelName();
				newTab.setForeground(SystemColor.windowText);
				newTab.setBackground(SystemColor.window);
				newTab.setOpaque(true);
				newTab.setLayout(new CardLayout());
				newTab.add("page", (Component)panel);
				addTab(tabName, newTab);
			}
		}
		} else {
			// Panels supplied by the item are placed in new tabs as they are, not recreated.
			for(i=0; i<detPanels.size(); i++) {
				panel = (IScjDetailsPanel)detPanels.elementAt(i);
				String tabName = panel.getPanelName();
				Component component = (Component)panel;
				JPanel newTab = new JPanel();
				newTab.setForeground(SystemColor.windowText);
				newTab.setBackground(SystemColor.window);
				newTab.setOpaque(true);
				newTab.setLayout(new CardLayout());
				newTab.add("page", component);
				addTab(tabName, newTab);
			}
		}
		// Reselect the tab whose name matches the previously current panel, else tab 0; at least
		// one tab must exist or setSelectedIndex(0) throws.
		int newSel = -1;
		for (i=0; i<getTabCount(); i++) { 
			panel = (IScjDetailsPanel)((JPanel)getComponentAt(i)).getComponent(0);
			// Every tab's panel is opened with the item, not only the selected one.
			panel.onOpen(item);
			if(newSel < 0 && panel.getPanelName().equals(_currDetailsPanelName)) {
				newSel = i;
			}
		}
		setSelectedIndex(newSel < 0 ? 0 : newSel);

	} else {
		// A null item still gets one multilist tab, so the pane is never left empty.
		JPanel newTab = new JPanel();
		IScjDetailsPanel details = new ScjJMultiList(_viewer);
		String tabName = details.getPanelName();
		newTab.setForeground(SystemColor.windowText);
		newTab.setBackground(SystemColor.window);
		newTab.setOpaque(true);
		newTab.setLayout(new CardLayout());
		newTab.add("page", (Component)details);
		addTab(tabName, newTab);
	}
	repaint();
	panel = (IScjDetailsPanel)((JPanel)getComponentAt(getSelectedIndex())).getComponent(0);
	// Set only after the rebuild, so later user tab changes reach stateChanged again.
	_firstOpenDone = true;
	_currDetailsPanel = panel;
	_currDetailsPanelName = panel.getPanelName();
	return true;
  }

  /**
  * Sends a details event to the manager
  * @param event Details event object to be sent 
  */
	public boolean sendDetailsEvent(ScjDetailsEvent event) {
		// The result is whatever the viewer manager's handleDetailsEvent returns.
		return _viewer.getViewerManager().handleDetailsEvent(event);
	}

  /*
  * Called when any changes have been made and they are to be cancelled
  * @return true if the object was cancelled successfully else false
  */
	public boolean onReset() {
		((IScjDetailsPanel)((JPanel)getComponentAt(getSelectedIndex())).getComponent(0)).onReset();
		// Always reports success; only the selected tab's panel is reset.
		return true;
	}

  /**
  * Selects/deselects the details panel 
  * @param set true to select it else false
  */
	public void toggleSelectionColor(boolean set) {
	}

  /**
  * Release any resources prior to a new details being opened
  */
	public void releaseResources() {
	}

  /**
   * The flag is only stored here; this class does not read it.
   */
  public void setDetailsFilled(boolean flag) {
	  detailsFilled = flag;
  }

  public boolean isDetailsFilled() {
	  return detailsFilled;
  }

}
