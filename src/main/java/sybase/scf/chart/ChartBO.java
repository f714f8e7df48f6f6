/*
 * Abstract chart business object base that declares no members.
 */
package sybase.scf.chart;

public abstract class ChartBO
{
	// Dummy
}
