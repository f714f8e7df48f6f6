/*
 * Holds one fixed build number as a compile-time constant.
 */
package sybase.scf.jviewer;

public class ScjBuildnum
{
	public static final int	BUILD_NUM =  1923;
}
