/*
 * Pairs a register name with an extension.
 */
package sybase.scf.bo;

public class BOXMap
{
	public	String			_extRegisterName;
	public	BOXBase 		_extension;
	
	public BOXMap(String extRegisterName, BOXBase extension)
	{
		_extRegisterName = extRegisterName;
		_extension = extension;	
	}
}
