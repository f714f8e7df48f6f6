package sybase.scf.chart;

/**
 * A interface for charts
 */
public interface IChartViewer
{
	/**
	 * DataFeedController reads this once in its constructor, so it must be set by then.
	 */
	public ChartGO getChartGO();
	public ChartFrameMenuBO getMenuHandler();
	public void setVisible(boolean vis);
}
