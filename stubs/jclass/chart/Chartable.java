/* Stand-in for the outside KL Group JClass interface jclass.chart.Chartable: a chart's data source, row 0 the X values
   and rows 1..n the Y series (only the members the chart stand-in reads). */
package jclass.chart;

import java.util.Vector;

public interface Chartable
{
	public Vector getRow(int row);
	public int getNumRows();
	public String getSeriesLabel(int series);
}
