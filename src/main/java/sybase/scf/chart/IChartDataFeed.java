package sybase.scf.chart;

import java.util.Vector;

/**
 *  An interface for data feed sources
 */
public interface IChartDataFeed 
{			
	static final int 	DEFAULT_DATAFEED_TYPE = 0;
	/**
	 * Same value as DEFAULT_DATAFEED_TYPE, so getDataFeedType cannot tell the two apart.
	 */
	static final int 	JDBC_DATAFEED_TYPE = 0;
	static final int 	DEFAULT_NUM_DATAFEED_POINTS = 30;
	static final int 	DEFAULT_DATAFEED_UPDATE_INTERVAL = 5000;
	
	public int getDataFeedType();
	/**
	* Issues update executions while retrieving and repopulating 
	* data feed source.
	*/	
	public void onUpdate();
	
	/**
	* Returns data at the specified location which is row major indexed 
	* and is possibly null.
	* Column 0 is the seriesName and column 1 is the first point
	*/
	public Object getDataFeedItem( int row, int column );


	/**
	* Returns a Vector object which is an array of values for the specified row
	*/
	public Vector getDataFeedRow( int row );
	
	
	/**
	* Returns the number of Y data series rows, not counting
	* row 0 which holds the series labels.
	*/
	public int getNumYDataFeedRows();
	
	/**
	* Returns the point labels, each of which will be shown along the
	* horizontal ( X ) axis of the chart. For example, the continent names
	* of "Asia", "Europe", "North America", and so on could be displayed
	* along the horizontal axis underneath each graphed set of data points
	* if this array contains { "Asia", "Europe", "North America", ... }.
	*/
	public String[] getDataFeedPointLabels();
	
	/**
	* Returns a text label which represents the category of each 
	* data series dimension ( eg, "Sales Volume", "Continent", 
	* "Department", and so on) represented along the vertical ( Y ) 
	* axis of the chart or the near rather than the far wall of a 3-D chart. 
	* This label is displayed alongside the vertical axis of the chart. 
	* For example, if the data series represent sales volume figures for 
	* each state in a country, then the next label may contain "Sales Volume".
	*/
	public String getDataFeedSeriesName( int row ); /* Y-data series */
	
	public String getDataFeedSeriesLabel( int column ); /* points retrieved from one series */
	/**
	 * DataFeedController.getName returns this value unchanged.
	 */
	public String getDataFeedName();

}
