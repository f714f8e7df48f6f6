/*
 * Links one SO attribute to one GO data-exchange control. doGOSOddx copies the control's value
 * into the attribute, and doSOGOddx copies it back.
 */
package sybase.scf.bo;

import sybase.scf.go.IDataExchange;
import sybase.scf.so.SOAttrBase;

public class BOBinding
{
	private SOAttrBase	soAttribute;
	private IDataExchange	goBase;

	public BOBinding(SOAttrBase pso, IDataExchange pgo)
	{
		soAttribute = pso;
		goBase = pgo;
	}
		
	
	public void doGOSOddx()
	{
		soAttribute.set(goBase.get());
	}

	public void doSOGOddx()
	{
		goBase.set(soAttribute.get());
	}

}
