package sybase.scf.go;

import java.awt.Label;

/**
	A Label whose text is exchanged through IDataExchange.
*/
public class GOLabel extends Label implements IDataExchange
{
	public void set(Object data)
	{
		// Data that is not a String throws ClassCastException.
		this.setText((String)data);
	}

	public Object get()
	{
		return this.getText();
	}
}
