package sybase.scf.go;

import java.util.Vector;

import javax.swing.table.DefaultTableModel;

/* Table model used by GOJMultiList. */
class GOJMultiListTableModel extends DefaultTableModel
{
	/**
	 * Null makes every cell read-only, unlike DefaultTableModel, where all cells are editable. The
	 * array is kept as given, so later changes to it change which columns are editable.
	 */
	private int [] _editableColumns = null;

	public GOJMultiListTableModel()
	{
		super();
	}

	public GOJMultiListTableModel(int rowCount, int columnCount)
	{
		super(rowCount,columnCount);
	}

	public GOJMultiListTableModel(Vector columnNames, int rowCount)
	{
		super(columnNames,rowCount);
	}

	public GOJMultiListTableModel(Object [] columnNames, int rowCount)
	{
		super(columnNames,rowCount);
	}

	public GOJMultiListTableModel(Vector data, Vector columnNames)
	{
		super(data,columnNames);
	}

	public GOJMultiListTableModel(Object [][] data, Object [] columnNames)
	{
		super(data,columnNames);
	}

	/**
		Sets the columns (by ordinal) that can be edited by the user at runtime.
	*/
	public void setEditableColumns(int [] editableCols)
	{
		_editableColumns = editableCols;
	}

	/**
		Returns the editable state of the element in the cell.
	*/
	public boolean isCellEditable(int row, int column)
	{
		// column is a model index, since JTable converts the view index before asking. Duplicate
		// or out-of-range entries do no harm.
		if (_editableColumns != null) {
			for(int i=0; i<_editableColumns.length; i++) {
				if (_editableColumns[i] == column)
					return true;
			}

			return false;
		} else {
			return false;
		}
	}
}
