package sybase.scf.go;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.SystemColor;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/*******************************************************************************
	GOJMultiList: A multi-column list component.

	The list is a JTable shown inside a JScrollPane.  Columns can be
	reordered by the user if allowColumnReordering(true) is called.
	Set the "editableColumns" property of the list to specify which
	columns in the list can be edited by the user at runtime.

	The underlying Swing component used by the GOJMultiList is a JTable.	 To get
	access to the JTable component, call the getJTableComponent() method.

	The user can pass either an array or vector of strings to the constructor
	of this object, or they can call the "setColumnHeadings()" for the list
	to set the column headers (titles).

	You can also specify that the list should include images in its first
	column.	 Call setFirstColumnHasImage(true) before the column headings are
	set; the first column is then drawn with an icon to the left of its text.
	Rows for such a list are added with "addRowWithIcon()" or
	"insertRowWithIcon()", which take the image and a Vector whose first element
	is the text for the first column.	For example:

	Image image = Toolkit.getDefaultToolkit().getImage("image.gif");
	Vector row = new Vector();
	row.addElement("Some text");
	list.addRowWithIcon(image, row);

	The GOJMultiList provides the following methods commonly used to manipulate
	data:

	X new GOJMultiList(Vector columnHeaders) : Constructor with specified headers.

	X new GOJMultiList(Object [] columnHeaders) : Constructor with specified headers.

	X new GOJMultiList() : Constructor with a single blank column header.

	X new GOJMultiList(Object [][] rows, Object [] columnHeaders) : Constructor with specified rows and headers.

	X new GOJMultiList(Vector rows, Vector columnHeaders) : Constructor with specified rows and headers.

	X new GOJMultiList(String commaDelimitedColumnHeaders) : Constructor with specified headers.

	X clear() : Clears just the data items in the list.

	X clearAll() : Clears the data items and resets the headings to a single blank column.

	X allowColumnReordering(boolean reorder) : Sets whether columns can be reordered on screen.

	X setColumnHeadings(Vector) : Sets the column headers for this list

	X setColumnHeadings(Object[]) : Sets the column headers for this list

 	X setColumnHeadings(String commaDelimitedColumnHeaders) : Sets the column headers for this list

 	X setColumnWidths(int [] widths) : Sets the widths of the columns in the list

	X void allowMultipleSelections(boolean allow) : Allow multiple selection (single selection is the default).

	X  addRow(Vector row) : Adds a Vector of "displayable" objects to the list.

	X addRow(Object [] row) : Adds an array of "displayable" objects to the list.

	X addRowWithIcon(Image image, Vector row) : Adds a row which has an image in its first column.

	X removeRow(int row) : Deletes a row.

	X insertRow(int row, Vector values) : Insert a row in the list at the given row number.

 	X insertRow(int row, Object [] values) : Insert a row in the list at the given row number.

	X insertRowWithIcon(int row, Image image, Vector values) : Inserts a row which has an image in its first column.

	X getValueAt(int row, int col) : Returns an Object from the row column position.

	X getStringAt(int row, int col) : Returns a String from the row column position.

	X setValueAt(Object value, int row, int col) : Sets an Object at the row column position.

	X getColumnCount() : Returns the current column count in the list.

	X getRowCount() : Returns the current row count in the list.

	X isRowSelected(int row) : Returns true if the row is selected, else false.

	X getSelectedRow() : Returns (single) selected row if it exists, else -1.

	X getSelectedRows() : Returns int [] of selected row numbers, or null if the list has no rows.

	X getSelectedRowCount() : Returns the count of the rows selected.

	X selectRow(int row) : Selects a row at row number row.

	X selectRows(int startRow, int endRow) : Selects a row range.

	X clearSelection() : Deselects all rows in the list.

	X getJTableComponent() : Returns access to the underlying JTable component.

	X getRow(int row) : Returns a Vector of Objects representing the row passed in.

	X getRowAsStringData(int row) : Returns a Vector of Strings representing the row passed in.

	X getRowAsArray(int row) : Returns a Object array of Objects representing the row passed in.

	X getRowAsStringDataArray(int row) : Returns a Object array of Strings reprensenting the row passed in.

	X setRow(int row, Vector) : Sets data into the given row via a Vector of Objects.

	X setRow(int row, Object[]) : Sets data into the given row via an array of Objects.
	
	X getDataVector() : Returns a reference (non-copy) of the data in the list.

	X addListSelectionListener(ListSelectionListener l) : Adds a listener for select events.

	X removeListSelectionListener(ListSelectionListener l) : Removes a listener for select events.

	X addCellEditorListener(CellEditorListener listener) : Adds a listener for cell editing events.

	X removeCellEditorListener(CellEditorListener listener) : Removes a listener for cell editing events.

	X getSelectionModel() : Returns access to the underlying ListSelectionModel.

	X static String [] parseStringList(String dataList, String delimiters) : Parses a string list of items into an array.

	The GOJMultiList has the following settable properties:

	X allowColumnReordering(boolean) : Allows the user to interactively reorder columns

	X allowMultipleSelections(boolean) : Allows a single selection or multiple selection.

	X setColumnWidths(int []) : Sets the widths of the columns.  If there are more columns in the list than values in the column width array, no column widths are set.  If there are not enough values in the columnWidth array for the number of columns in the list, column widths are not set.

	X setColumnHeadings(Vector) : Sets the column headings used by the list.

	X setColumnHeadings(Object[]) : Sets the column headings used by the list.

	X setColumnHeadings(String) : Sets the column headings used by the list.

	X setEditableColumns(int []) : Sets the columns which can be edited by the user.
********************************************************************************/
public class GOJMultiList extends JScrollPane
{
		/**
		 * The table is built during field initialisation, before any constructor body runs, and is
		 * handed this list while it is still being constructed. GOJTable uses the list as the
		 * source of the edit events it sends.
		 */
		private GOJTable					_table = new GOJTable(this);
		/**
		 * Replaced by every setColumnHeadings() and clearAll() call, so rows, editable columns and
		 * anything else stored on the old model do not carry over to the new headings.
		 */
		private GOJMultiListTableModel	_tableModel = null;
		private boolean						_firstColumnHasImage = false;

		/* The "constructor" methods for the GOJMultiList objects. */

		/*
			GO list with a single, empty column.
		*/
		public GOJMultiList()
		{
			super();

			// A single blank heading, the same layout that clearAll() returns to.
			String [] colHeadings = new String[] { " " };

			_tableModel = new GOJMultiListTableModel(colHeadings,0);

			setBackground(SystemColor.window);
			setForeground(SystemColor.controlText);
			setOpaque(true);
			_table.setBackground(SystemColor.window);
  			_table.setForeground(SystemColor.windowText);
			_table.setSelectionBackground(SystemColor.textHighlight);
			_table.setSelectionForeground(SystemColor.textHighlightText);
			_table.setShowGrid(false);
			_table.setCellSelectionEnabled(false);

			// Single selection by default.
			allowMultipleSelections(false);

			// The table creates its columns from the model here, so column 0 exists, and can take
			// a renderer, only after this call.
			_table.setModel(_tableModel);

			// Render the first column of the object so that it can show an Icon and a String.
			if (_firstColumnHasImage) {
  				_table.getColumnModel().getColumn(0).setCellRenderer(new ImageLabelRenderer());
			}

			// Put the table into the scroll pane.
			getViewport().setView(_table);

			// Set the minimum height to something that will work...
			setMinimumSize(new Dimension(0,getHeight()));
		}

		/*
			GO list with columns consisting of items in a single comma-delimited list.
		*/
		public GOJMultiList(String commaDelimitedColumnHeaders)
		{
			super();

			// First parse the String passed in to make the column headers in an array.
			String [] colHeadings = null;

			// Tokens are split on commas and trimmed. Empty tokens between adjacent commas are
			// dropped, so "Name,,Size" gives two columns and an empty string gives none.
			try {
				StringTokenizer st = new StringTokenizer(commaDelimitedColumnHeaders,",");
				int numCols = st.countTokens();

				colHeadings = new String[numCols];

				int i = 0;
				// The i < numCols test keeps the index inside the array sized from countTokens().
				while(st.hasMoreTokens() && i < numCols) {
					colHeadings[i++] = st.nextToken().trim();
				}
			} catch(Exception e) {
				// A null string makes the tokenizer throw. colHeadings is then null and none of
				// the setup below runs, so no model is created and nothing is put in the view.
				colHeadings = null;
			}

			if (colHeadings != null) {

				_tableModel = new GOJMultiListTableModel(colHeadings,0);

				setBackground(SystemColor.window);
				setForeground(SystemColor.controlText);
				setOpaque(true);
				_table.setBackground(SystemColor.window);
  				_table.setForeground(SystemColor.windowText);
				_table.setSelectionBackground(SystemColor.textHighlight);
				_table.setSelectionForeground(SystemColor.textHighlightText);
				_table.setShowGrid(false);
				_table.setCellSelectionEnabled(false);

				// Single selection by default.
				allowMultipleSelections(false);

				_table.setModel(_tableModel);

				// Render the first column of the object so that it can show an Icon and a String.
				if (_firstColumnHasImage) {
					_table.getColumnModel().getColumn(0).setCellRenderer(new ImageLabelRenderer());
				}

				// Put the table into the scroll pane.
				getViewport().setView(_table);

				// Set the minimum height to something that will work...
				setMinimumSize(new Dimension(0,getHeight()));
			}
		}
		/*
			GO list with columns consisting of the items in a Vector
			passed in.
		*/
		public GOJMultiList(Vector vColumnNames)
		{
			super();

			_tableModel = new GOJMultiListTableModel(vColumnNames,0);

			setBackground(SystemColor.window);
			setForeground(SystemColor.controlText);
			setOpaque(true);
			_table.setBackground(SystemColor.window);
  			_table.setForeground(SystemColor.windowText);
			_table.setSelectionBackground(SystemColor.textHighlight);
			_table.setSelectionForeground(SystemColor.textHighlightText);
			_table.setShowGrid(false);
			_table.setCellSelectionEnabled(false);

			// Single selection by default.
			allowMultipleSelections(false);

			_table.setModel(_tableModel);

			// Render the first column of the object so that it can show an Icon and a String.
			if (_firstColumnHasImage) {
  				_table.getColumnModel().getColumn(0).setCellRenderer(new ImageLabelRenderer());
			}

			// Put the table into the scroll pane.
			getViewport().setView(_table);

			// Set the minimum height to something that will work...
			setMinimumSize(new Dimension(0, getHeight()));
		}

		/*
			GO list with columns consisting of the items in an array
			passed in.
		*/
		public GOJMultiList(Object [] oColumnNames)
		{
			super();

			_tableModel = new GOJMultiListTableModel(oColumnNames,0);

			setBackground(SystemColor.window);
			setForeground(SystemColor.controlText);
			setOpaque(true);
			_table.setBackground(SystemColor.window);
  			_table.setForeground(SystemColor.windowText);
			_table.setSelectionBackground(SystemColor.textHighlight);
			_table.setSelectionForeground(SystemColor.textHighlightText);
			_table.setShowGrid(false);
			_table.setCellSelectionEnabled(false);

			// Single selection by default.
			allowMultipleSelections(false);

			_table.setModel(_tableModel);

			// Render the first column of the object so that it can show an Icon and a String.
			if (_firstColumnHasImage) {
  				_table.getColumnModel().getColumn(0).setCellRenderer(new ImageLabelRenderer());
			}

			// Put the table into the scroll pane.
			getViewport().setView(_table);

			// Set the minimum height to something that will work...
			setMinimumSize(new Dimension(0, getHeight()));
		}
		/*
			Constructor for list with data.
		*/
		public GOJMultiList(Vector vList,Vector vColumnNames)
		{
			super();

			_tableModel = new GOJMultiListTableModel(vList,vColumnNames);

			setBackground(SystemColor.window);
			setForeground(SystemColor.controlText);
			setOpaque(true);
			_table.setBackground(SystemColor.window);
  			_table.setForeground(SystemColor.windowText);
			_table.setSelectionBackground(SystemColor.textHighlight);
			_table.setSelectionForeground(SystemColor.textHighlightText);
			_table.setShowGrid(false);
			_table.setCellSelectionEnabled(false);

			// Single selection by default.
			allowMultipleSelections(false);

			_table.setModel(_tableModel);

			// Render the first column of the object so that it can show an Icon and a String.
			if (_firstColumnHasImage) {
  				_table.getColumnModel().getColumn(0).setCellRenderer(new ImageLabelRenderer());
			}

			// Put the table into the scroll pane.
			getViewport().setView(_table);

			// Set the minimum height to something that will work...
			setMinimumSize(new Dimension(0, getHeight()));

		}
		/*
			Constructor for list with data.
		*/
		public GOJMultiList(Object [][] oList,Object [] oColumnNames)
		{
			super();

			_tableModel = new GOJMultiListTableModel(oList,oColumnNames);

			setBackground(SystemColor.window);
			setForeground(SystemColor.controlText);
			setOpaque(true);
			_table.setBackground(SystemColor.window);
  			_table.setForeground(SystemColor.windowText);
			_table.setSelectionBackground(SystemColor.textHighlight);
			_table.setSelectionForeground(SystemColor.textHighlightText);
			_table.setShowGrid(false);
			_table.setCellSelectionEnabled(false);

			// Single selection by default.
			allowMultipleSelections(false);

			_table.setModel(_tableModel);

			// Render the first column of the object so that it can show an Icon and a String.
			if (_firstColumnHasImage) {
  				_table.getColumnModel().getColumn(0).setCellRenderer(new ImageLabelRenderer());
			}

			// Put the table into the scroll pane.
			getViewport().setView(_table);
  			
			// Set the minimum height to something that will work...
			setMinimumSize(new Dimension(0, getHeight()));

		}

		/**
		 * Returns the same table as getJTableComponent(), typed as GOJTable.
		 */
		public GOJTable getComponent()
		{
			return _table;
		}

		/**
			Clears just the data or values represented in the list.  It does not remove
			any headings.	Use the clearAll() method to remove everything.
		*/
		public void clear()
		{
			// Only rows are dropped. The model, its columns and its editable-column setting stay.
			_tableModel.setNumRows(0);
		}

		/**
		  If the user had a column that held images, the setFirstColumnHasImage must
		  be called with a value of true before the column headings are set.
		  Otherwise, the first column is rendered with the default renderer.
		*/
		public void setFirstColumnHasImage(boolean bFirstColumnHasImage)
		{
			// The flag is read when headings are set, so it must be set before
			// setColumnHeadings(). Changing it later leaves the current first-column renderer in
			// place, although getStringAt() follows the new value at once.
			_firstColumnHasImage = bFirstColumnHasImage;
		}

		/**
			If the list is displaying images, this method returns true.
		*/
		public boolean getFirstColumnHasImage()
		{
			return _firstColumnHasImage;
		}

		/**
			Clears the data and resets the headings to a single blank column.
		*/
		public void clearAll()
		{
			// The old model is emptied before it is replaced, so a Vector obtained earlier from
			// getDataVector() is emptied too.
			_tableModel.setNumRows(0);
			Vector vBlankColumns = new Vector();
			vBlankColumns.addElement(" ");
			// This builds a new model, so editable columns set earlier no longer apply.
			setColumnHeadings(vBlankColumns);
		}

		/**
			Allows either single or multiple selections to be made.
			By default, single selection is used.
		*/
		public void allowMultipleSelections(boolean allow)
		{
			// MULTIPLE_INTERVAL_SELECTION allows several separate ranges, not just one contiguous
			// block.
			if (allow)
				_table.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
			else
				_table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}

		/**
			Sets the column headers for the list.
		*/
		public void setColumnHeadings(String commaDelimitedColumnHeaders)
		{
			// First parse the String passed in to make the column headers in an array.
			String [] colHeadings = null;

			// Parsed as parseStringList(s, ",") would parse it. A null string is caught here and
			// the current headings and model are left as they are.
			try {
				StringTokenizer st = new StringTokenizer(commaDelimitedColumnHeaders,",");
				int numCols = st.countTokens();

				colHeadings = new String[numCols];

				int i = 0;
				while(st.hasMoreTokens() && i < numCols) {
					colHeadings[i++] = st.nextToken().trim();
				}
			} catch(Exception e) {
				colHeadings = null;
			}

			if (colHeadings != null) {
				// This will force a getColumnCount() call which forces the headings
				// to be displayed in the view.
				_tableModel = new GOJMultiListTableModel(colHeadings,0);
				// The columns are rebuilt from the new model, so widths from setColumnWidths() and
				// the icon renderer must be applied again. The table keeps its selection model,
				// along with the listeners added to it.
				_table.setModel(_tableModel);

				// If the list should have images, insure that the 1st column has images
				// if that flag so instructs	it.
  				if (_firstColumnHasImage) {
					_table.getColumnModel().getColumn(0).setCellRenderer(new ImageLabelRenderer());
				}
			}
		}

		/**
			Sets the column headers (by array) for the list.
		*/
		public void setColumnHeadings(Object [] oColumnHeaders)
		{
			// This will force a getColumnCount() call which forces the headings
			// to be displayed in the view.
			_tableModel = new GOJMultiListTableModel(oColumnHeaders,0);
			_table.setModel(_tableModel);

			// If the list should have images, insure that the 1st column has images
			// if that flag so instructs	it.
  			if (_firstColumnHasImage) {
				_table.getColumnModel().getColumn(0).setCellRenderer(new ImageLabelRenderer());
			}
		}

		/**
			Sets the column headers for the list.
		*/
		public void setColumnHeadings(Vector vColumnHeaders)
		{
			// This will force a getColumnCount() call which forces the headings
			// to be displayed in the view.
			_tableModel = new GOJMultiListTableModel(vColumnHeaders, 0);
			_table.setModel(_tableModel);

			// If the list should have images, insure that the 1st column has images
			// if that flag so instructs	it.
  			if (_firstColumnHasImage) {
				_table.getColumnModel().getColumn(0).setCellRenderer(new ImageLabelRenderer());
			}
		}

		/**
			Sets the widths (in pixels) for each of the columns.  The columnWidth array should
			contain an index corresponding to the number of columns in the	list.
		*/
		public void setColumnWidths(int [] columnWidth)
		{
			// Auto-resize is switched off even when the widths below are not applied.
			_table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
  			TableColumnModel tcm = _table.getColumnModel();
			int numColumns = _tableModel.getColumnCount();
			TableColumn tc = null;

			// Widths are only applied when there is exactly one per column.
			if (columnWidth.length == numColumns) {
				// Widths go by view position, so after the user reorders columns, columnWidth[i]
				// goes to whichever column is shown i-th.
				for(int i=0; i<numColumns; i++) {
					tc = tcm.getColumn(i);
					tc.setWidth(columnWidth[i]);
					// With auto-resize off, {80, 120} on a two-column list gives widths of 80 and
					// 120 pixels. The preferred width keeps them when the table lays out again.
					tc.setPreferredWidth(columnWidth[i]);
					// A column's header renderer is null unless one was set on that column, and
					// instanceof is false for null. Columns drawn by the header's shared renderer
					// therefore keep its alignment.
					if (tc.getHeaderRenderer() instanceof DefaultTableCellRenderer) {
						((DefaultTableCellRenderer)tc.getHeaderRenderer()).setHorizontalAlignment(SwingConstants.LEFT);
					}
				}
			}
		}

		/**
			Allows the user to reorder the columns in the list.
		*/
		public void allowColumnReordering(boolean bAllow)
		{
			_table.getTableHeader().setReorderingAllowed(bAllow);
		}

		/**
			Adds a row to the end of the current list.
		*/
		public void addRow(Vector vRow)
		{
			// Every add and insert clears the selection, which notifies selection listeners when
			// something was selected.
			_tableModel.addRow(vRow);
			clearSelection();
		}

		/**
			Adds a row to the end of the current list.
		*/
		public void addRow(Object [] oRow)
		{
			_tableModel.addRow(oRow);
			clearSelection();
		}

  		/**
			Adds a row with an icon in its first column to the end of the current list.
  		*/
		public void addRowWithIcon(Image image, Vector vRow)
		{
			// The first cell becomes a two-element Vector of icon then text, the shape
			// ImageLabelRenderer and getStringAt() expect. For example ("a", "b") becomes [[icon,
			// "a"], "b"]. The text must be a String because the renderer casts it. An empty vRow
			// throws at elementAt(0).
			Vector vNewRow = new Vector();
			Vector vIconAndText = new Vector();

  			ImageIcon passedInImage = new ImageIcon(image);
			vIconAndText.addElement(passedInImage);
			vIconAndText.addElement(vRow.elementAt(0));
  			vNewRow.addElement(vIconAndText);
			
			int size = vRow.size();

  			for(int i = 1; i < size; i++) {
				vNewRow.addElement(vRow.elementAt(i));
			}

			addRow(vNewRow);
		}

		/**
			Inserts a row into the list at the given position.
		*/
		public void insertRow(int nRow, Vector vRow)
		{
			// nRow runs from 0 to getRowCount(). The last value appends.
			_tableModel.insertRow(nRow,vRow);
			clearSelection();
		}

		/**
			Inserts a row with an icon in its first column into the list at the given position.
		*/
		public void insertRowWithIcon(int nRow, Image image, Vector vRow)
		{
			// Builds the same row shape as addRowWithIcon(), then inserts it through insertRow().
			Vector vNewRow = new Vector();
			Vector vIconAndText = new Vector();

  			ImageIcon passedInImage = new ImageIcon(image);
			vIconAndText.addElement(passedInImage);
			vIconAndText.addElement(vRow.elementAt(0));
  			vNewRow.addElement(vIconAndText);
			
			int size = vRow.size();

  			for(int i = 1; i < size; i++) {
				vNewRow.addElement(vRow.elementAt(i));
			}

			insertRow(nRow,vNewRow);
		}

		/**
			Inserts a row into the list at the given position.
		*/
		public void insertRow(int nRow, Object [] oRow)
		{
			_tableModel.insertRow(nRow,oRow);
			clearSelection();
		}

		/**
			Removes a row from the list at the given position.
		*/
		public void removeRow(int nRow)
		{
			_tableModel.removeRow(nRow);
			_tableModel.rowsRemoved(new TableModelEvent(_tableModel, nRow, -1, -1));
		}

		/**
			Gets the object at the given position.
		*/
		public Object getValueAt(int nRow, int nCol)
		{
			return _tableModel.getValueAt(nRow,nCol);
		}

		/**
			Gets the object at the given position.  If the list has images in the first
			column, the string contained in the cell object is returned.  Cells that
			do not hold a String give an empty string.
		*/
		public String getStringAt(int nRow, int nCol)
		{
			// Values that are not Strings, such as numbers or null, give "" rather than their
			// toString().
			Object oValue = _tableModel.getValueAt(nRow,nCol);

			// If this is the first column and we're displaying icons, pull out the
			// string from the object.
			if ((nCol == 0) && (_firstColumnHasImage)) {
				if (oValue instanceof Vector) {
					// Element 1 is the text stored by addRowWithIcon(). Element 0 is the icon.
					oValue = ((Vector)oValue).elementAt(1);
				}
			}

			if (oValue instanceof String)
				return (String)oValue;
			else
				return "";
		}

		/**
			Sets the object at the given position.
		*/
		public void setValueAt(Object oValue, int nRow, int nCol)
		{
			_tableModel.setValueAt(oValue,nRow,nCol);
		}

		/**
			Returns the currently set column count of the list.
		*/
		public int getColumnCount()
		{
			return _tableModel.getColumnCount();
		}

		/**
			Returns the currently set row count of the list.
		*/
		public int getRowCount()
		{
			return _tableModel.getRowCount();
		}

		/**
			Returns true if the given row number is selected in the list.
		*/
		public boolean isRowSelected(int row)
		{
			return _table.isRowSelected(row);
		}

		/**
			Returns the single selected row.  If no selection exists, -1 is returned.
		*/
		public int getSelectedRow()
		{
			// In multiple selection mode this is the lowest selected row.
			return _table.getSelectedRow();
		}

		/**
			Returns the list of selected rows as an array of ints, or null if
			the list has no rows.
		*/
		public int [] getSelectedRows()
		{
			// Callers must handle null when the list is empty. With rows present but nothing
			// selected, the table returns an empty array.
			int rc = _tableModel.getRowCount();

			// Don't ask _table for selected rows if it's not necessary.
			if (rc == 0)
				return null;

			return _table.getSelectedRows();
		}

		/**
			Returns the selected row count.
		*/
		public int getSelectedRowCount()
		{
			return _table.getSelectedRowCount();
		}

		/**
			Selects (adds to selection) the row given.	For multiple selections
			to be in effect, set the multiple selection property of the object.
		*/
		public void selectRow(int row)
		{
			// In single selection mode the added row replaces the current selection rather than
			// adding to it.
			_table.getSelectionModel().addSelectionInterval(row, row);
		}

		/**
			Selects the range of rows defined by the start and end rows passed in.
		*/
		public void selectRows(int startRow, int endRow)
		{
			// In single selection mode only endRow ends up selected.
			_table.getSelectionModel().addSelectionInterval(startRow, endRow);
		}

		/**
			Removes any selected rows from the list.	This does not select all the rows.
			Just removes selection (previous sets of rows selected).
		*/
		public void clearSelection()
		{
			_table.clearSelection();
		}

		/**
			Returns access to the underlying JTable component (if developers
			want to try to do some fancier tasks with the list).
		*/
		public JTable getJTableComponent()
		{
			return _table;
		}

		/**
			Returns row data for the item at the row position in the list.
		*/
		public Vector getRow(int row)
		{
			// A new Vector that holds the cell objects themselves. Changing the Vector does not
			// change the list, but changing a mutable cell, such as an icon-and-text Vector, does.
			Vector vRowData = new Vector();
			int numCols = _tableModel.getColumnCount();

			for(int i=0; i<numCols; i++) {
				vRowData.addElement(_tableModel.getValueAt(row,i));
			}

			return vRowData;
		}

		/**
			Returns row text data for the string at the row position in the list.
			If images are in the first column of the list, the String is returned
			for that column, while the Icon is not.
		*/
		public Vector getRowAsStringData(int row)
		{
			Vector vRowData = new Vector();
			int numCols = _tableModel.getColumnCount();

			for(int i=0; i<numCols; i++) {
				// Goes through getStringAt(), so cells that are not Strings come back as "".
				vRowData.addElement(getStringAt(row,i));
			}

			return vRowData;
		}

		/**
			Returns row data for the item at the row position in the list.
		*/
		public Object [] getRowAsArray(int row)
		{
			Object [] oRowData = new Object[_tableModel.getColumnCount()];

			for(int i=0; i<_tableModel.getColumnCount(); i++) {
				oRowData[i] = _tableModel.getValueAt(row,i);
			}

			return oRowData;
		}

		/**
			Returns row's text data for the string at the row position in the list.
			If images are in the first column of the list, the String is returned
			for that column, while the Icon is not.
		*/
		public Object [] getRowAsStringDataArray(int row)
		{
			Object [] oRowData = new Object[_tableModel.getColumnCount()];

			for(int i=0; i<_tableModel.getColumnCount(); i++) {
				oRowData[i] = getStringAt(row,i);
			}

			return oRowData;
		}

		/**
			Sets values into the data of a row via a vector of objects.
		*/
		public void setRow(int row, Vector vRowData)
		{
			int numCols = _tableModel.getColumnCount();
			
			// User can pass in row that has less than total number of list columns.	Extra
			// values beyond the column count are ignored.
			if (vRowData.size() < _tableModel.getColumnCount()) {
				numCols = vRowData.size();
			}

			for(int i=0; i<numCols; i++) {
				_tableModel.setValueAt(vRowData.elementAt(i),row,i);
			}
		}

		/**
			Sets values into the data of a row via an array of objects.
		*/
		public void setRow(int row, Object [] oRowData)
		{
			int numCols = _tableModel.getColumnCount();
			
			// User can pass in row that has less than total number of list columns.	Extra
			// values beyond the column count are ignored.
			if (oRowData.length < _tableModel.getColumnCount()) {
				numCols = oRowData.length;
			}

			for(int i=0; i<numCols; i++) {
				_tableModel.setValueAt(oRowData[i],row,i);
			}
		}

		/**
			Returns the Vector of Vectors containing the entire data of the list.
		*/
		public Vector getDataVector()
		{
			// This is the model's live storage. Changes made through it bypass table model events,
			// so the view is not told about them.
			return _tableModel.getDataVector();
		}

		/**
			Adds a ListSelectionListener to the selection model of the
			underlying JTable.
		*/
		public void addListSelectionListener(ListSelectionListener listSelectionListener)
		{
			// Listeners sit on the table's selection model, which survives setColumnHeadings() and
			// clearAll().
			_table.getSelectionModel().addListSelectionListener(listSelectionListener);
		}

		/**
			Removes a ListSelectionListener from the list.
		*/
		public void removeListSelectionListener(ListSelectionListener listSelectionListener)
		{
			_table.getSelectionModel().removeListSelectionListener(listSelectionListener);
		}

		public void addCellEditorListener(CellEditorListener cel)
		{
			// Listeners hear every stop or cancel of a cell edit, with this list as the event
			// source.
			_table.addCellEditorListener(cel);
		}

		public void removeCellEditorListener(CellEditorListener cel)
		{
			_table.removeCellEditorListener(cel);
		}

		/**
			Returns the delegate ListSelectionModel object for this class.
		*/
		public ListSelectionModel getSelectionModel()
		{
			return _table.getSelectionModel();
		}

		/**
			Sets the columns (by ordinal) that can be edited by the user at runtime.
		*/
		public void setEditableColumns(int [] editableCols)
		{
			// Stored on the current model only, so it must be called again after
			// setColumnHeadings() or clearAll(). Ordinals are model column indexes and are not
			// affected by on-screen reordering.
			_tableModel.setEditableColumns(editableCols);
		}

		/**
			This is a convienance function that breaks a delimited string into
			an array of Strings.
			For example, if the User passes in, "123,124,125", and calls this method
			with "," as the delimiter, this method will return an array of 3 Strings
			containing	"123", "124", and "125" respectively.	Spaces before and after
			each token are trimmed.  Each character of the delimiter string acts as a
			delimiter.  If parsing fails, null is returned.
        */	 
		public static String []parseStringList(String userString, String delimiter)
		{
			// A null string makes the tokenizer throw, which returns null. An empty string gives a
			// zero-length array, and whitespace-only tokens become "". For example ("a; b", ";")
			// gives {"a", "b"}.
			try {
				StringTokenizer stk = new StringTokenizer(userString,delimiter);
				int tokenCount = stk.countTokens();

				String mapString [] = new String[tokenCount];
				int i = 0;

				while(stk.hasMoreTokens() && i < tokenCount) {
					mapString[i++] = stk.nextToken().trim();
				}
		
				return mapString;
			} catch(Exception e) {
				return null;
			}
		}

		/**
		 * A single instance is reused to paint every cell of the first column.
		 */
		class ImageLabelRenderer extends DefaultTableCellRenderer
		{
			public ImageLabelRenderer()
			{
				setOpaque(true);
			}

			public Component getTableCellRendererComponent(JTable table,
			Object value, boolean isSelected,	boolean hasFocus, int row, int column)
			{
				// Reset first, because the shared instance still holds the previous cell's icon
				// and text.
				setIcon(null);
				setText("");
				if (value != null) {
  					if (value instanceof Vector) {
						// Only a Vector of exactly two elements is drawn, and any other size
						// leaves the cell blank. The casts require an Icon followed by a String.
						if (((Vector)value).size() == 2) {
							setIcon((Icon)((Vector)value).elementAt(0));
   							setText((String)((Vector)value).elementAt(1));
						}
					} else if (value instanceof String) {
						setText((String)value);
					}

					// Make sure the font is in good shape.
  					Font currentFont = getFont();
					// Always 12 point plain in the current face, whatever font the table uses.
					setFont(new Font(currentFont.getName(), Font.PLAIN, 12));

	       			// A null value skips this colour setting and the font setting above.
	       			if (isSelected ) {
    		        	setBackground(table.getSelectionBackground());
        	    		setForeground(table.getSelectionForeground());
					} else {
						setBackground(table.getBackground());
        	    		setForeground(table.getForeground());
					}
				}				
				
				// hasFocus is not used, so the focused cell looks the same as the others.
				return this;
			}
		}
}
