package sybase.scf.jviewer;

import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;
import javax.swing.event.MouseInputListener;
import javax.swing.plaf.basic.BasicTableUI;

/**
 * Table UI of the details list: a plain press on a row that is already
 * selected keeps the selection until the button is released, so that all the
 * selected items can be dragged; a drag started there does not select rows.
 */
public class SybaseBasicTableUI extends BasicTableUI
{
	protected MouseInputListener createMouseInputListener()
	{
		return new MouseInputHandler()
		{
			private MouseEvent _pressed = null;

			public void mousePressed(MouseEvent e)
			{
				int row = table.rowAtPoint(e.getPoint());
				if (SwingUtilities.isLeftMouseButton(e) && row >= 0 && table.isRowSelected(row)
					&& (e.getModifiersEx() & (MouseEvent.SHIFT_DOWN_MASK | MouseEvent.CTRL_DOWN_MASK)) == 0)
					_pressed = e;
				else
					super.mousePressed(e);
			}

			public void mouseDragged(MouseEvent e)
			{
				if (_pressed == null)
					super.mouseDragged(e);
			}

			public void mouseReleased(MouseEvent e)
			{
				if (_pressed != null)
				{
					if (table.rowAtPoint(e.getPoint()) == table.rowAtPoint(_pressed.getPoint()))
						super.mousePressed(_pressed);
					_pressed = null;
				}
				super.mouseReleased(e);
			}
		};
	}
}
