/* Stand-in for the outside KL Group JClass class jclass.bwt.JCItemEvent: an item state change of a component (only the members this project calls). */
package jclass.bwt;

import java.util.EventObject;

public class JCItemEvent extends EventObject
{
	public JCItemEvent(Object source) { super(source); }
}
