/* Stand-in for the outside KL Group JClass class jclass.chart.ChartDataModelUpdate: the message a Chartable source
   passes to its observers when its data changes; the chart stand-in redraws whatever it says. */
package jclass.chart;

public class ChartDataModelUpdate
{
	public ChartDataModelUpdate(int type, int series, int point) { }
}
