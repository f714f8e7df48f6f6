package sybase.scf.chart;

import java.util.Observable;
import java.util.Vector;

import jclass.chart.ChartDataModelUpdate;
import jclass.chart.JCChart;

/**
* The <code>DataFeedController</code> is an intermediate between the chart
* GUI and its data feed, serving the feed's data to the chart.
*/
public class DataFeedController extends Observable implements IChartController
{
	private Vector xData = new Vector(); /* one set of points from one data series */
	private Vector yDataFeedSeries = new Vector(); /* more than one data series */
	
	protected	IChartViewer chartViewer = null;
	protected   ChartGO chartGO = null;
	protected	IChartDataFeed chartDataFeed = null;
	
	/**
	 * chartViewer must be non-null with its chart and menu handler ready. The data source is
	 * attached before chartGO.init() runs.
	 */
	public DataFeedController( IChartViewer chartViewer, IChartDataFeed chartDataFeed ) 
	{
		this.chartViewer = chartViewer;
		this.chartGO = chartViewer.getChartGO();
		chartViewer.getMenuHandler().addMenuActionListener(this);
		
		this.chartDataFeed = chartDataFeed;
		((JCChart)chartGO).getDataView(0).setDataSource(this);	/* set this as the datasource */		
		chartGO.init();
	}


	/** handle menu controls from menubar menu */
	public void handleExit() { }

	/**
	* Displays main chart frame and its contents
	*/
	public void display() { chartViewer.setVisible(true); }
    
	/* 
	 * Data feed management (no-op)
	 */
	public void addDataFeed( IChartDataFeed ds ) { }
	public void removeDataFeed( IChartDataFeed ds ) { }

	/**
	* Notifies observers that the chart data has changed.
	*/
	public synchronized void setNumPoints( int numPoints ) 
	{ 
		setChanged();
		// numPoints is not used; every call sends the same update.
		notifyObservers(new ChartDataModelUpdate(14, 0 /*int identifier*/, 0 /*int dindex*/ )); 
	}
	
	public synchronized int getDataInterpretation() 
	{ 
		// Always 0.
		return 0; 
	}
	
	/**
	* Returns data at the specified location which is row major indexed 
	* and is possibly null.
	* Column 0 is the seriesName and column 1 is the first point
	*/
	public synchronized Object getDataItem( int row, int column )
	{
		// Both branches forward the same call; the row 0 and column 0 conventions belong to the
		// feed.
		switch( row )
		{
			case 0: 	/* the "row := 0" holds all seriesName values */
													/* the "column := { 0,1,2...numPoints]" 0 is the seriesName */
													/* column { 1,..N] would hold actual data values which are 
													   already retrieved from the dataFeed external component	*/
				Object obj = chartDataFeed.getDataFeedItem( row, column );
				return obj;
			/* the "row := { 1,..N]" a valid row is starting from 1, 0 is not valid */
			default: return chartDataFeed.getDataFeedItem( row, column );
		} 
	}

	/**
	* Returns a Vector object which is an array of values for the specified row
	*/
	public synchronized Vector getRow( int row ) 
	{ 
		switch( row )
		{
			case 0: /* the "row := 0" holds all seriesName values */
			
				/**row 0 is for seriesName retrieval */
				return chartDataFeed.getDataFeedRow( row );
				
			default: 
			
			    /**the "row := { 1,..N]" a valid row is starting from 1, 0 is not valid */
				return chartDataFeed.getDataFeedRow( row );
		} 
	}
	
	/**
	* Returns the number of rows being retained by this data 
	* source object, including row 0 which holds the series labels.
	*/
	public synchronized int getNumRows() 
	{ 
		// Adds 1 for row 0; a feed with 2 series gives 3.
		return chartDataFeed.getNumYDataFeedRows()+1; 
	}
	
	/**
	* Returns the point labels, each of which will be shown along the
	* horizontal ( X ) axis of the chart. For example, the continent names
	* of "Asia", "Europe", "North America", and so on could be displayed
	* along the horizontal axis underneath each graphed set of data points
	* if this array contains { "Asia", "Europe", "North America", ... }.
	*/
	public synchronized String[] getPointLabels() 
	{ 
		return chartDataFeed.getDataFeedPointLabels(); 
	}
	
	/**
	* Returns a text label which represents the category of each 
	* data series dimension ( eg, "Sales Volume", "Continent", 
	* "Department", and so on) represented along the vertical ( Y ) 
	* axis of the chart or the near rather than the far wall of a 3-D chart. 
	* This label is displayed alongside the vertical axis of the chart. 
	* For example, if the data series represent sales volume figures for 
	* each state in a country, then the next label may contain "Sales Volume".
	*/
	public String getSeriesName( int iDataFeedRow ) 
	{ 
		return chartDataFeed.getDataFeedSeriesName( iDataFeedRow ); 
	}
	
	public String getSeriesLabel( int iDataFeedColumn ) 
	{ 
		return chartDataFeed.getDataFeedSeriesLabel( iDataFeedColumn );	}
	public String getName() 
	{
		return chartDataFeed.getDataFeedName();
	}
	
}
