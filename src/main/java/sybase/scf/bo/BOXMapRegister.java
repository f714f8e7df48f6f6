/*
 * Pairs an entry name with an extension register.
 */
package sybase.scf.bo;

public class BOXMapRegister
{
	public	String			_entry;
	public	BOXRegister 	_extList;
	
	public BOXMapRegister(String entry, BOXRegister extList)
	{
		_entry = entry;
		_extList = extList;	
	}
}
