/*
 * Reads and writes a String value through the inherited component, cast to an AWT TextField.
 */
package sybase.scf.go;

import java.awt.TextField;

public class GOTextControl extends GOBase
{
	public GOTextControl(Object dataControl)
	{
		super(dataControl);
	}

	public void set(Object val)
	{
		((TextField)component).setText((String)val);
	}

	public Object get()
	{
		return ((TextField)component).getText();
	}

};
