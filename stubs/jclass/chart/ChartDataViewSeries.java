/* Stand-in for the outside KL Group JClass class jclass.chart.ChartDataViewSeries: one Y series of a data view
   (only the members this project calls). */
package jclass.chart;

public class ChartDataViewSeries
{
	final ChartDataView view;
	final int index;

	ChartDataViewSeries(ChartDataView view, int index)
	{
		this.view = view;
		this.index = index;
	}

	/* Index of the point whose X value is nearest v */
	public int getX(double v) { return nearest(view.rows()[0], v); }

	/* Index of the point of this series whose Y value is nearest v */
	public int getY(double v) { return nearest(view.rows()[index + 1], v); }

	static int nearest(double[] a, double v)
	{
		int n = 0;
		for (int i = 1; i < a.length; i++)
			if (Math.abs(a[i] - v) < Math.abs(a[n] - v))
				n = i;
		return n;
	}
}
