/*
 * JButton whose preferred size can be pinned: after setAndLockSize, layouts get its current size
 * instead of the computed one.
 */
package sybase.scf.go;

import java.awt.Dimension;

import javax.swing.JButton;

public class GOButton extends JButton 
{
  protected boolean _lockSize; 
 
  public void setAndLockSize(Dimension d) 
  {
    _lockSize = true; 
    setSize(d); 
  } 

  public Dimension getPreferredSize() 
  {
    if (_lockSize) 
      return getSize();
    return super.getPreferredSize();
  } 

  public GOButton() 
  { 
    super("GOButton label"); 
  }

  public GOButton(String s) 
  { 
    super(s); 
  } 
}
