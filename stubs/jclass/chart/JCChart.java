/* Stand-in for the outside KL Group JClass class jclass.chart.JCChart: a Swing component drawing a header, a legend
   and a chart area with axes, grid and line, bar or pie data from a Chartable source (only the members this project calls). */
package jclass.chart;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.Shape;

import javax.swing.JPanel;

public class JCChart extends JPanel
{
	static final int BAR = 9, PIE = 11;
	static final Color[] COLORS = { Color.red, Color.yellow, Color.green, Color.cyan, Color.magenta, Color.orange };
	final JCTitle header = new JCTitle();
	final JCChartArea chartArea = new JCChartArea();
	final JCLegend legend = new JCLegend();
	final ChartDataView[] views = { new ChartDataView(this) };
	boolean batched;

	public JCChart()
	{
		header.setIsShowing(false);
		legend.setIsShowing(false);
	}

	public ChartDataView getDataView(int i) { return views[i]; }
	public JCTitle getHeader() { return header; }
	public JCChartArea getChartArea() { return chartArea; }
	public JCLegend getLegend() { return legend; }
	public void setTrigger(int i, EventTrigger trigger) { }

	/* While batched, changes wait to be drawn until batching ends */
	public void setIsBatched(boolean b)
	{
		batched = b;
		changed();
	}

	void changed()
	{
		if (!batched)
			repaint();
	}

	String label(int series)
	{
		String s = views[0].source.getSeriesLabel(series);
		return s != null ? s : "Series " + (series + 1);
	}

	protected void paintComponent(Graphics g)
	{
		super.paintComponent(g);
		ChartDataView v = views[0];
		double[][] rows = v.rows();
		int n = Math.max(0, rows.length - 1), m = rows.length > 0 ? rows[0].length : 0;
		Rectangle r = new Rectangle(4, 4, getWidth() - 8, getHeight() - 8);
		if (header.showing) {
			FontMetrics fm = g.getFontMetrics(header.font(this));
			int w = fm.stringWidth(header.text) + 20, h = fm.getHeight() + 8;
			header.paint(g, new Rectangle((getWidth() - w) / 2, r.y, w, h), this);
			g.drawString(header.text, (getWidth() - w) / 2 + 10, r.y + 4 + fm.getAscent());
			r.y += h + 6;
			r.height -= h + 6;
		}
		if (legend.showing && n > 0) {
			FontMetrics fm = g.getFontMetrics(legend.font(this));
			int w = 0, h = fm.getHeight();
			for (int i = 0; i < n; i++)
				w = Math.max(w, fm.stringWidth(label(i)));
			w += h + 20;
			Rectangle b = new Rectangle(r.x + r.width - w, r.y + (r.height - n * h - 8) / 2, w, n * h + 8);
			legend.paint(g, b, this);
			Color fg = g.getColor();
			for (int i = 0; i < n; i++) {
				g.setColor(fg);
				g.drawString(label(i), b.x + h + 12, b.y + 4 + i * h + fm.getAscent());
				g.setColor(COLORS[i % COLORS.length]);
				g.fillRect(b.x + 6, b.y + 6 + i * h, h - 4, h - 4);
			}
			r.width -= w + 6;
		}
		chartArea.paint(g, r, this);
		Color fg = g.getColor();
		FontMetrics fm = g.getFontMetrics();
		int fh = fm.getHeight();
		if (v.chartType == PIE) {
			paintPie(g, new Rectangle(r.x + fh, r.y + fh, r.width - 2 * fh, r.height - 2 * fh), rows, n, fg);
			return;
		}
		JCAxis xa = v.xAxis, ya = v.yAxis;
		double[] x = range(rows, 0, Math.min(1, rows.length)), y = range(rows, 1, rows.length);
		xa.setDataRange(x[0], x[1]);
		ya.setDataRange(y[0], y[1]);
		double[] xt = xa.ticks(), yt = ya.ticks();
		int lw = 0;
		for (int i = 0; i < yt.length; i++)
			lw = Math.max(lw, fm.stringWidth(ya.label(yt[i])));
		JCAxisTitle t = xa.title != null && xa.title.showing ? xa.title : null;
		FontMetrics tm = g.getFontMetrics(t != null && t.font != null ? t.font : g.getFont());
		int th = t != null ? t.lines.length * tm.getHeight() : 0, rm = fm.stringWidth(xa.label(xa.getMax())) / 2 + 8;
		Rectangle p = new Rectangle(r.x + lw + 14, r.y + fh, r.width - lw - 14 - rm, r.height - 2 * fh - th - 8);
		if (chartArea.plotArea.background != null) {
			g.setColor(chartArea.plotArea.background);
			g.fillRect(p.x, p.y, p.width, p.height);
		}
		for (int i = 0; i < xt.length; i++) {
			int px = p.x + xa.pos(xt[i], p.width);
			if (xa.gridIsShowing) {
				g.setColor(xa.gridStyle.line.color);
				g.drawLine(px, p.y, px, p.y + p.height);
			}
			g.setColor(fg);
			String s = xa.label(xt[i]);
			g.drawString(s, px - fm.stringWidth(s) / 2, p.y + p.height + 4 + fm.getAscent());
		}
		for (int i = 0; i < yt.length; i++) {
			int py = p.y + p.height - ya.pos(yt[i], p.height);
			if (ya.gridIsShowing) {
				g.setColor(ya.gridStyle.line.color);
				g.drawLine(p.x, py, p.x + p.width, py);
			}
			g.setColor(fg);
			String s = ya.label(yt[i]);
			g.drawString(s, p.x - 6 - fm.stringWidth(s), py + fm.getAscent() / 2);
		}
		for (int i = 0; t != null && i < t.lines.length; i++) {
			g.setFont(tm.getFont());
			g.drawString(t.lines[i], p.x + (p.width - tm.stringWidth(t.lines[i])) / 2, p.y + p.height + fh + 4 + i * tm.getHeight() + tm.getAscent());
		}
		if (chartArea.axisBoundingBox) {
			g.setColor(fg);
			g.drawRect(p.x, p.y, p.width, p.height);
		}
		Shape clip = g.getClip();
		g.clipRect(p.x, p.y, p.width + 1, p.height + 1);
		int bw = Math.max(1, p.width / Math.max(1, m * (n + 1)));
		int dx = (int) (chartArea.depth * Math.cos(Math.toRadians(chartArea.rotation)));
		int dy = (int) (chartArea.depth * Math.sin(Math.toRadians(chartArea.elevation)));
		int base = p.y + p.height - ya.pos(Math.max(ya.getMin(), Math.min(0, ya.getMax())), p.height);
		for (int s = 0; s < n; s++) {
			int k = Math.min(m, rows[s + 1].length);
			int[] xs = new int[k], ys = new int[k];
			for (int j = 0; j < k; j++) {
				xs[j] = p.x + xa.pos(rows[0][j], p.width);
				ys[j] = p.y + p.height - ya.pos(rows[s + 1][j], p.height);
			}
			Color c = COLORS[s % COLORS.length];
			g.setColor(c);
			for (int j = 0; v.chartType == BAR && j < k; j++) {
				int bx = xs[j] - n * bw / 2 + s * bw, by = Math.min(ys[j], base), bh = Math.abs(ys[j] - base);
				g.setColor(c.darker());
				g.fillRect(bx + dx, by - dy, bw, bh);
				g.setColor(c);
				g.fillRect(bx, by, bw, bh);
			}
			if (v.chartType != BAR)
				g.drawPolyline(xs, ys, k);
		}
		g.setClip(clip);
	}

	/* One pie whose slices share out the series' totals */
	void paintPie(Graphics g, Rectangle p, double[][] rows, int n, Color fg)
	{
		double[] sum = new double[n];
		double total = 0;
		for (int s = 0; s < n; s++) {
			for (int j = 0; j < rows[s + 1].length; j++)
				sum[s] += Math.abs(rows[s + 1][j]);
			total += sum[s];
		}
		int d = Math.min(p.width, p.height), x = p.x + (p.width - d) / 2, y = p.y + (p.height - d) / 2;
		double acc = 0;
		for (int s = 0; total > 0 && s < n; s++) {
			int a0 = (int) Math.round(acc * 360 / total), a1 = (int) Math.round((acc += sum[s]) * 360 / total);
			g.setColor(COLORS[s % COLORS.length]);
			g.fillArc(x, y, d, d, 90 - a0, a0 - a1);
		}
		g.setColor(fg);
		g.drawOval(x, y, d, d);
	}

	/* Lowest and highest value in rows from..to-1, or 0 and 1 when there are none */
	static double[] range(double[][] rows, int from, int to)
	{
		double lo = Double.MAX_VALUE, hi = -Double.MAX_VALUE;
		for (int i = from; i < to; i++)
			for (int j = 0; j < rows[i].length; j++) {
				lo = Math.min(lo, rows[i][j]);
				hi = Math.max(hi, rows[i][j]);
			}
		return lo > hi ? new double[] { 0, 1 } : new double[] { lo, hi };
	}
}
