/* Stand-in for the outside KL Group JClass interface jclass.bwt.JCItemListener (only the members this project calls). */
package jclass.bwt;

public interface JCItemListener
{
	public void itemStateChanged(JCItemEvent evt);
}
