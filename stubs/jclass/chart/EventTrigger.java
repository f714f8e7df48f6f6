/* Stand-in for the outside KL Group JClass class jclass.chart.EventTrigger: a mouse trigger given to JCChart.setTrigger;
   the chart stand-in keeps it but has no mouse actions. */
package jclass.chart;

public class EventTrigger
{
	public EventTrigger(int modifiers, int action) { }
}
