/* Stand-in for the outside KL Group JClass class jclass.chart.JCAxis: an axis spanning its data or a set range, with
   number or time labels, a grid and a title (only the members this project calls). */
package jclass.chart;

import java.awt.Color;
import java.text.SimpleDateFormat;
import java.util.Date;

public class JCAxis
{
	double min, max, dataMin, dataMax = 1;
	boolean minIsDefault = true, maxIsDefault = true, gridIsShowing;
	int annotationMethod, timeUnit = 1;
	Date timeBase = new Date(0);
	double numSpacing;
	JCAxisTitle title;
	final GridStyle gridStyle = new GridStyle();

	public static class GridStyle
	{
		final LineStyle line = new LineStyle();
		public LineStyle getLineStyle() { return line; }
	}

	public static class LineStyle
	{
		Color color = Color.gray;
		public void setColor(Color c) { color = c; }
	}

	public boolean getMinIsDefault() { return minIsDefault; }
	public double getMin() { return minIsDefault ? dataMin : min; }
	public double getMax() { return maxIsDefault ? dataMax : max; }
	public void setMin(double v) { min = v; minIsDefault = false; }
	public void setMax(double v) { max = v; maxIsDefault = false; }
	public void setGridIsShowing(boolean showing) { gridIsShowing = showing; }
	public void setAnnotationMethod(int method) { annotationMethod = method; }
	public void setTimeUnit(int millis) { timeUnit = millis; }
	public void setTimeBase(Date base) { timeBase = base; }
	public void setNumSpacing(double spacing) { numSpacing = spacing; }
	public void setTitle(JCAxisTitle t) { title = t; }
	public GridStyle getGridStyle() { return gridStyle; }

	/* Spreads the default range over the data, out to whole label steps */
	void setDataRange(double lo, double hi)
	{
		if (hi <= lo)
			hi = lo + 1;
		dataMin = lo;
		dataMax = hi;
		double s = step();
		dataMin = Math.floor(lo / s) * s;
		dataMax = Math.ceil(hi / s) * s;
	}

	/* Distance between labels: the set spacing, else a 1, 2 or 5 step giving about five labels */
	double step()
	{
		if (numSpacing > 0)
			return numSpacing;
		double raw = (getMax() - getMin()) / 5, mag = Math.pow(10, Math.floor(Math.log10(raw))), n = raw / mag;
		return (n <= 1 ? 1 : n <= 2 ? 2 : n <= 5 ? 5 : 10) * mag;
	}

	/* Values to label: the multiples of the step within the range */
	double[] ticks()
	{
		double s = step();
		int k0 = (int) Math.ceil(getMin() / s - 1e-9), k1 = (int) Math.floor(getMax() / s + 1e-9);
		double[] t = new double[Math.max(0, k1 - k0 + 1)];
		for (int k = 0; k < t.length; k++)
			t[k] = (k0 + k) * s;
		return t;
	}

	/* Pixel offset of a value along an axis drawn len pixels long */
	int pos(double v, int len) { return (int) Math.round((v - getMin()) * len / (getMax() - getMin())); }

	/* Label for a value: a time of day from the time base (method 2), else the number */
	String label(double v)
	{
		if (annotationMethod == 2)
			return new SimpleDateFormat("HH:mm:ss").format(new Date(timeBase.getTime() + Math.round(v * timeUnit)));
		int decimals = (int) Math.max(0, -Math.floor(Math.log10(step())));
		return String.format("%." + decimals + "f", v);
	}
}
