/*
 * JTable keeping its own cell editor listener list, passing each one shared ChangeEvent after
 * normal stop or cancel handling.
 */
package sybase.scf.go;

import java.util.Vector;

import javax.swing.JTable;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;

public class GOJTable extends JTable
{
	private Vector _cellEditorListeners = new Vector();
	private GOJMultiList _parent;
	private ChangeEvent _changeEvent;

	public GOJTable(GOJMultiList parent)
	{
		super();
		_parent = parent;
		// Built once with the owning list as source, so listeners never receive the cell editor
		// that raised the original event.
		_changeEvent = new ChangeEvent(_parent);
	}

    public synchronized void addCellEditorListener(CellEditorListener l)
	{
		_cellEditorListeners.addElement(l);
    }

	public synchronized void removeCellEditorListener(CellEditorListener l)
	{
		_cellEditorListeners.removeElement(l);
	}

	public void editingStopped(ChangeEvent e)
	{
		// Super runs first, so the edited value is already stored when listeners are notified.
		super.editingStopped(e);

		for(int i=0; i<_cellEditorListeners.size(); i++) {
			((CellEditorListener)_cellEditorListeners.elementAt(i)).editingStopped(_changeEvent);
		}
	}

	public void editingCanceled(ChangeEvent e)
	{
		super.editingCanceled(e);

		for(int i=0; i<_cellEditorListeners.size(); i++) {
			((CellEditorListener)_cellEditorListeners.elementAt(i)).editingCanceled(_changeEvent);
		}
	}
}
