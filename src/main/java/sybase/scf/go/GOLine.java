package sybase.scf.go;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.JPanel;

/**
	A GOLine is a graphical component that provides a colored line separator.  The 
	line can be whatever color is set to the component.	It must be instantiated like
	this:
		GOLine line;	
		line = new GOLine();

	Then, the setLineType (Horizontal or Vertical) can be set using
	the following:
	
		line.setLineType(GOLine.HORIZONTAL_LINE);
		
	and the setLineStyle(Thin, Beveled) can be set like this:

		line.setLineStyle(GOLine.BEVEL_LOWERED);

	A GOLine can be made to stretch to span-out its size
	container by using the following constraints.
	
	gbc.fill = GridBagConstraints.HORIZONTAL;
	and/or
	gbc.fill = GridBagConstraints.VERTICAL;
*/
public class GOLine extends JPanel
{
	/* Member variables. */
	private int  _lineType;
    /**
     * Together with _lineType this starts at 0, giving a THIN HORIZONTAL_LINE until either is set.
     */
    private int  _lineStyle;

	/* GOLine Constants. */
	public static final int HORIZONTAL_LINE = 0;
	public static final int VERTICAL_LINE = 1;

	public static final int THIN  = 0;
	public static final int BEVEL_LOWERED = 1;
	public static final int BEVEL_RAISED = 2;

	/* Public Methods. */
	/**
		Method set line type to horizontal or vertical.  You must
		refer to the HORIZONTAL_LINE/VERTICAL_LINE defined in this class.
	*/
	public void setLineType(int lineType)
	{
		// Values other than the two constants paint only the background.
		_lineType = lineType;
		repaint();
	}

	/**
		Get the line type (will be one of HORIZONTAL_LINE or VERTICAL_LINE).
	*/
	public int getLineType()
	{
		return _lineType;
	}

	/**
    	Method set line style to thin, or either of the two beveled
        versions.  You must refer to the THIN/BEVEL_LOWERED/BEVEL_RAISED
        constants defined in this class.
    */
    public void setLineStyle(int lineStyle)
    {
		_lineStyle = lineStyle;
        repaint();
    }

	/**
		Get the line style (will be one of THIN, BEVEL_LOWERED or BEVEL_RAISED).
	*/
    public int getLineStyle()
    {
     	return _lineStyle;
    }

	/* Painting. */
	public void paintComponent(Graphics g)
	{
		Dimension dim = this.getSize();

		g.setColor(this.getBackground());
		// This fill stands in for the panel's own background painting, since
		// super.paintComponent() is not called. It happens even for a zero-sized panel.
		g.fillRect(0,0,dim.width,dim.height);

		// Can't draw a line on a canvas with no size...
		if (dim.width <= 0 || dim.height <= 0)
			return;

		if (_lineType == HORIZONTAL_LINE) {
			if (_lineStyle == THIN) {
				g.setColor(this.getForeground());
				// Drawn through the middle, so a height of 7 puts the line at y = 3.
				g.drawLine(0,dim.height / 2,dim.width,dim.height / 2);
			}
            
			// A bevel is two one-pixel lines side by side. A height of 10 puts them at y = 5 and y
			// = 6, each shortened by one pixel at opposite ends.
			if (_lineStyle == BEVEL_LOWERED) {
				g.setColor(this.getForeground());
				g.drawLine(0,dim.height / 2,dim.width - 1,dim.height / 2);
                   
				// Lowered means the foreground line above and the white line below.
				g.setColor(Color.white);
				g.drawLine(1,(dim.height / 2) + 1,dim.width,(dim.height / 2) + 1);
			}
		
			// Raised reverses that order: white above, foreground below.
			if (_lineStyle == BEVEL_RAISED) {
				g.setColor(Color.white);
				g.drawLine(1,dim.height / 2,dim.width,dim.height / 2);
                   
				g.setColor(this.getForeground());
				g.drawLine(0,(dim.height / 2) + 1,dim.width - 1,(dim.height / 2) + 1);
			}
		}

		// The vertical forms mirror the horizontal ones, using x = width / 2 and width / 2 + 1.
		if (_lineType == VERTICAL_LINE) {
			if (_lineStyle == THIN) {
				g.setColor(this.getForeground());
				g.drawLine(dim.width / 2,0,dim.width / 2,dim.height);
			}
            
			if (_lineStyle == BEVEL_LOWERED) {
				g.setColor(this.getForeground());
				g.drawLine(dim.width / 2,0,dim.width / 2,dim.height - 1);
                   
				g.setColor(Color.white);
				g.drawLine((dim.width / 2) + 1,1,(dim.width / 2) + 1,dim.height);
			}

			if (_lineStyle == BEVEL_RAISED) {
				g.setColor(Color.white);
				g.drawLine(dim.width / 2,0,dim.width / 2,dim.height - 1);
                   
				g.setColor(this.getForeground());
				g.drawLine((dim.width / 2) + 1,1,(dim.width / 2) + 1,dim.height);
			}
		}
	}
}
