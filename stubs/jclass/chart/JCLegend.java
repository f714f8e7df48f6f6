/* Stand-in for the outside KL Group JClass class jclass.chart.JCLegend: the box naming each series by its colour,
   always drawn at the chart's right, where this project anchors it (only the members this project calls). */
package jclass.chart;

public class JCLegend extends ChartRegion
{
	public void setAnchor(int anchor) { }
}
