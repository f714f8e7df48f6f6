/* Stand-in for the chart area of a KL Group JClass chart (jclass.chart): the region around the plot area, with the
   3-D view used by bars (only the members this project calls). */
package jclass.chart;

public class JCChartArea extends ChartRegion
{
	int depth, elevation, rotation;
	boolean axisBoundingBox;
	final ChartRegion plotArea = new ChartRegion();

	public void setDepth(int d) { depth = d; }
	public void setElevation(int e) { elevation = e; }
	public void setRotation(int r) { rotation = r; }
	public void setAxisBoundingBox(boolean box) { axisBoundingBox = box; }
	public ChartRegion getPlotArea() { return plotArea; }
}
