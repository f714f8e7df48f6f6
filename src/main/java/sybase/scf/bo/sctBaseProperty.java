package sybase.scf.bo;

/**
 * The value of one property of a sctBasePropertySet.
 */
public class sctBaseProperty
{
	private Object _val = null;

	public Object getVal()
	{
		return _val;
	}

	public void setVal(Object val) throws BOException
	{
		_val = val;
	}
}
