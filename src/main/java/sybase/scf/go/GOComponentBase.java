package sybase.scf.go;

import java.awt.Component;
import java.awt.TextComponent;

/**
 * This class is used for a text component that extends java.awt.TextComponent.
 * Example of TextComponents are java.awt.TextField and java.awt.TextArea
 */
public class GOComponentBase
{
	/** Pointer to the component */
	private Component component;
	
	/**
	 * Any Component is accepted here, but set and get cast to TextComponent. A different type
	 * fails with ClassCastException only on first use.
	 */
	GOComponentBase( Component c )
    {
		component = c;
	}
	
	/** Set the text on the component */	
	public void set(String str)
    {
		( (TextComponent) component ).setText(str);
	}
	
	
	/** Get the text from the component */
	public String get()
    {
		return ( (TextComponent)component ).getText();
	}
}
