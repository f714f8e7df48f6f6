/* Stand-in for the header of a KL Group JClass chart (jclass.chart): a region holding one line of text
   (only the members this project calls). */
package jclass.chart;

public class JCTitle extends ChartRegion
{
	String text = "";

	public JCTitle getLabel() { return this; }
	public void setText(String s) { text = s; }
	public String getText() { return text; }
}
