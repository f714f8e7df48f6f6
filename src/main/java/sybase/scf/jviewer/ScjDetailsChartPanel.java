package sybase.scf.jviewer;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;

import javax.swing.JPanel;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.chart.ActiveChartController;
import sybase.scf.chart.ChartAreaPanelGO;
import sybase.scf.chart.ChartFrameGO;
import sybase.scf.chart.ChartFrameMenuBO;
import sybase.scf.chart.ChartGO;
import sybase.scf.chart.ChartToolBarGO;
import sybase.scf.chart.IChartController;
import sybase.scf.chart.IChartViewer;
import sybase.scf.chart.PerfMonChart;

/**
 * This class is the Details panel for the Perfmon chart.
 */

public class ScjDetailsChartPanel extends JPanel implements IScjDetailsPanel, 
	IChartViewer
{
	private ScjViewer 		_viewer = null;
	private ChartAreaPanelGO 	_monitorPanel = null;
	private ChartFrameMenuBO 	_menuHandler = null;
	private ChartToolBarGO 		_chartToolBar = null;
	private PerfMonChart 		_monitorChart = null;
	private IChartController	_chartController = null;
	private String 			_panelName = "";
	/**
	 * Set on the first activation and never cleared here. Later activations only resume the chart.
	 */
	boolean detailsFilled;

	/**
	 * Constructor
	 */
	public ScjDetailsChartPanel(Frame parent) 
	{
		// parent must be an ScjViewer, otherwise this cast throws ClassCastException.
		_viewer = (ScjViewer)parent;
		setLayout(new BorderLayout());
		_panelName = ScjViewer.bundleMgr.getString("CHART_DISPLAY_TAB_NAME");
		// Our Toolbar needs a handle to the perfmon chart so create it first
		String chartNameString = ScjViewer.bundleMgr.getString("CHART_DISPLAY_TAB_NAME");
		// The toolbar constructor below takes this chart, so the chart must exist first.
		_monitorChart = new PerfMonChart(chartNameString);
		_monitorPanel = new ChartAreaPanelGO(_monitorChart);
		_chartToolBar = new ChartToolBarGO(parent, _monitorChart);
		add("North", _chartToolBar);
		add("Center", _monitorPanel);
		// The menu handler needs a frame, which stays hidden.
		ChartFrameGO fr = new ChartFrameGO("Sybase Central Chart Viewer");
		fr.setVisible(false);
		_menuHandler = new ChartFrameMenuBO(fr);
	}

	public Dimension getMinimumSize()
	{
		// Requires a parent. The result is 30 pixels smaller in each direction: a 400x300 parent
		// gives 370x270, and a parent under 30 pixels gives negative sizes.
		Dimension d = getParent().getSize();
		return new Dimension(d.width-30, d.height-30);
	}


	public ChartGO getChartGO()
	{
		return _monitorChart;
	}


	public ChartFrameMenuBO getMenuHandler()
	{
		return _menuHandler;
	}


	public void setVisible(boolean truth)
	{
		// Visibility changes are ignored until setChartController has supplied a controller.
		if (_chartController != null)
		{
			super.setVisible(truth);
		}
	}


	/**
	 * Sets this panel's name.
	 * @param name the new name
	 */
	public void setPanelName(String name)
	{
		_panelName = name;
	}


	/**
	 * Gets this panel's name.
	 * @return the current name
	 */
	public String getPanelName()
	{
		return _panelName;
	}



	public void setChartController(IChartController ctrl)
	{
		_chartController = ctrl;
	}


	public IChartController getChartController()
	{
		return _chartController;
	}


	public PerfMonChart getPerfMonChart()
	{
		return _monitorChart;
	}



	public void releaseResources()
	{
	}

	/////////////////////////////////////////////////////////////////////////
	//
	// IScjDetailsPanel Interface Methods.
	//
	/////////////////////////////////////////////////////////////////////////


	/**
	 * Call this method when the user switches to this view from some other
	 * view. Call it with TRUE so that any setup required can be done and 
	 * then FALSE if the user is switching away from this panel.
	 *
	 * @param active if true, this panel is now the current tab being viewed
	 */
	public void onSetActive(boolean active)
	{
		if (active)
		{
			// The first activation opens the chart for the currently selected tree item. Later
			// activations only un-pause it.
			if (!isDetailsFilled())
			{
				sctBaseContainer con = _viewer.getViewerManager().getSelectedTreeItem();
				onOpen(con);
				setDetailsFilled(true);
			}
			else
			{
				pauseChart(false);
			}
		}
		else
		{
			// pauseChart acts only on an ActiveChartController. Other controller types keep
			// running.
			if (_chartController != null)
				pauseChart(true);
		}
	}


	/**
	 * @param container Sets the details panel to viewing this folder.
	 * @return always true
	 */
	public boolean onOpen(sctBaseContainer container)
	{
		// The container argument is not used. With no controller set, nothing is displayed.
		startChart();
		return true;
	}


	/**
	 * @param event Sends an event to the folder view.
	 * @return the result of the viewer manager's handling
	 */
	public boolean sendDetailsEvent(ScjDetailsEvent event)
	{
		return _viewer.getViewerManager().handleDetailsEvent(event);
	}



	public void startChart()
	{
		if (_chartController != null)
		{
			_chartController.display();
		}
	}


	public void pauseChart(boolean pause)
	{
		if (_chartController instanceof ActiveChartController)
		{
			((ActiveChartController)_chartController).pause(pause);
		}
	}


	public void destroyChart()
	{
	}


	/**
	 * Resets the panel.
	 * @return always true
	 */
	public boolean onReset()
	{
		return true;
	}

	public void setDetailsFilled(boolean detailsFilled)
	{
		this.detailsFilled = detailsFilled;
	}
	public boolean isDetailsFilled()
	{
		return detailsFilled;
	}

/**
 * ToggleSelectionColor
 */

public void toggleSelectionColor( boolean on )
{
    // Nothing to do for the chart panel.
	return;
}
}
