package sybase.scf.jviewer;

import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.Collator;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

/**
 * Table model that shows the rows of another model sorted by the column whose
 * header was last clicked (a second click reverses the order).
 */
public class TableSorter extends AbstractTableModel implements TableModelListener
{
	private JTable		_table;
	private TableModel	_model;
	private Integer[]	_indexes = new Integer[0];
	private int			_sortColumn = -1;
	private boolean		_ascending = true;

	public TableSorter(JTable table, TableModel model)
	{
		_table = table;
		setModel(model);
		table.getTableHeader().addMouseListener(new MouseAdapter()
		{
			public void mouseClicked(MouseEvent e)
			{
				int column = _table.convertColumnIndexToModel(_table.getColumnModel().getColumnIndexAtX(e.getX()));
				if (column < 0)
					return;
				_ascending = (column != _sortColumn) || !_ascending;
				_sortColumn = column;
				sort();
				fireTableDataChanged();
				_table.getTableHeader().repaint();
			}
		});
	}

	public void setModel(TableModel model)
	{
		if (_model != null)
			_model.removeTableModelListener(this);
		_model = model;
		_model.addTableModelListener(this);
		if (_sortColumn >= model.getColumnCount())
			_sortColumn = -1;
		sort();
		fireTableStructureChanged();
		for (int i = 0; i < _table.getColumnCount(); i++)
			_table.getColumnModel().getColumn(i).setHeaderRenderer(new HeaderRenderer());
	}

	public int getDataIndexForTableIndex(int index)
	{
		return _indexes[index].intValue();
	}

	public void insertRow(int row, Object[] rowData)
	{
		((DefaultTableModel) _model).insertRow(row, rowData);
	}

	private void sort()
	{
		_indexes = new Integer[_model.getRowCount()];
		for (int i = 0; i < _indexes.length; i++)
			_indexes[i] = Integer.valueOf(i);
		if (_sortColumn < 0)
			return;
		final Collator collator = Collator.getInstance();
		Arrays.sort(_indexes, new Comparator()
		{
			public int compare(Object a, Object b)
			{
				int result = collator.compare(text((Integer) a), text((Integer) b));
				return _ascending ? result : -result;
			}
		});
	}

	// the text of a cell; the first column holds [icon, text]
	private String text(Integer row)
	{
		Object value = _model.getValueAt(row.intValue(), _sortColumn);
		if (value instanceof Vector)
			value = ((Vector) value).elementAt(1);
		return value == null ? "" : value.toString();
	}

	public void tableChanged(TableModelEvent e)
	{
		if (e.getFirstRow() == TableModelEvent.HEADER_ROW)
		{
			setModel(_model);
			return;
		}
		sort();
		fireTableDataChanged();
	}

	public int getRowCount()
	{
		return _indexes.length;
	}

	public int getColumnCount()
	{
		return _model.getColumnCount();
	}

	public String getColumnName(int column)
	{
		return _model.getColumnName(column);
	}

	public Class getColumnClass(int column)
	{
		return _model.getColumnClass(column);
	}

	public boolean isCellEditable(int row, int column)
	{
		return false;
	}

	public Object getValueAt(int row, int column)
	{
		return _model.getValueAt(getDataIndexForTableIndex(row), column);
	}

	/*
	 * Header cell in the look of the table header, with the sort order on the sorted column.
	 */
	class HeaderRenderer extends DefaultTableCellRenderer
	{
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
			boolean hasFocus, int row, int column)
		{
			Component c = table.getTableHeader().getDefaultRenderer().getTableCellRendererComponent(table, value,
				isSelected, hasFocus, row, column);
			if (c instanceof JLabel)
			{
				((JLabel) c).setHorizontalAlignment(getHorizontalAlignment());
				((JLabel) c).setIcon(table.convertColumnIndexToModel(column) != _sortColumn ? null
					: UIManager.getIcon(_ascending ? "Table.ascendingSortIcon" : "Table.descendingSortIcon"));
			}
			return c;
		}
	}
}
