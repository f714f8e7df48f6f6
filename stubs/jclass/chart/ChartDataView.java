/* Stand-in for the outside KL Group JClass class jclass.chart.ChartDataView: a chart type, X and Y axes and a
   Chartable source, redrawn whenever an Observable source notifies (only the members this project calls). */
package jclass.chart;

import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

public class ChartDataView implements Observer
{
	final JCChart chart;
	final JCAxis xAxis = new JCAxis(), yAxis = new JCAxis();
	int chartType;
	Chartable source;

	ChartDataView(JCChart chart) { this.chart = chart; }

	public void setChartType(int type)
	{
		chartType = type;
		chart.changed();
	}

	public JCAxis getXAxis() { return xAxis; }
	public JCAxis getYAxis() { return yAxis; }
	public ChartDataViewSeries getSeries(int i) { return new ChartDataViewSeries(this, i); }

	public void setDataSource(Chartable src)
	{
		if (source instanceof Observable)
			((Observable) source).deleteObserver(this);
		source = src;
		if (src instanceof Observable)
			((Observable) src).addObserver(this);
		chart.changed();
	}

	public void update(Observable o, Object arg) { chart.changed(); }

	/* The source's rows as numbers, read under its lock: row 0 holds X, the others the Y series */
	double[][] rows()
	{
		if (source == null)
			return new double[0][];
		synchronized (source) {
			double[][] r = new double[source.getNumRows()][];
			for (int i = 0; i < r.length; i++) {
				Vector v = source.getRow(i);
				r[i] = new double[v.size()];
				for (int j = 0; j < r[i].length; j++)
					r[i][j] = ((Number) v.elementAt(j)).doubleValue();
			}
			return r;
		}
	}
}
