/*
 * Chart data source contract adding exit, display, data feed and point-count hooks, implemented by
 * DataFeedController.
 */
package sybase.scf.chart;

import jclass.chart.Chartable;

/**
 * A interface for charts
 */
public interface IChartController extends Chartable 
{
	public void handleExit();
	public void display();
	public void addDataFeed( IChartDataFeed ds );
	public void removeDataFeed( IChartDataFeed ds );
	public void setNumPoints( int value );
}
