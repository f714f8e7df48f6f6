/*
 * Shows a container's items in a sortable, read-only Swing table inside a scroll pane, and turns
 * selection changes, multi-clicks, Alt+Enter and popup clicks into details events or context menus
 * for the viewer. onOpen fills the table: it reads the container's headings and widths, builds one
 * row per item whose first cell is an icon-and-text Vector, and appends each item to a list in the
 * same order as the model rows. The sorter may reorder rows, so every lookup from a view row to
 * its item first maps the row to a data index and then indexes that list. reset clears both the
 * model and the list, while onOpen only appends to the list.
 */
package sybase.scf.jviewer;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.Font;
import java.awt.Image;
import java.awt.Point;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import sybase.scf.bo.BOBoundPopupMenu;
import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.bo.sctBaseProvider;
import sybase.scf.util.LogFile;

public class ScjJMultiList extends JScrollPane implements IScjMultiList, ListSelectionListener, ActionListener {
  //-> Member variables
  protected ScjViewer _viewer;
  /**
   * The table's cells hold display data only; the item behind each row is found through
   * _sctBaseItems.
   */
  ScjJTable _table;
  /**
   * Sorter placed in front of the current data model; every later model swap goes through its
   * setModel so the row mapping stays in front of the table.
   */
  private TableSorter _tableModel;
  private String _panelName = "";
  /**
   * Items in data (unsorted) row order, so they are indexed by data index and never by view row.
   */
  private Vector _sctBaseItems = new Vector();

  /**
   * Position of the icon inside the first column's Vector cell value.
   */
  int IMAGE_INDEX = 0;
  /**
   * Position of the text inside that Vector, read by getName and ImageLabelRenderer.
   */
  final int TEXT_INDEX = 1;
  /**
   * Command string that actionPerformed matches to recognise the Alt+Enter keyboard action.
   */
  private final String ALT_ENTER_KEY_RELEASE = "ALT_ENTER_KEY_RELEASE";
  /**
   * Set after the first fill in onSetActive, so later activations do not reload the table.
   */
  boolean detailsFilled;

  // Constructor ****************************************************************************************
  public ScjJMultiList(ScjViewer viewer) {
    _viewer = viewer;
    setBackground(SystemColor.window);
    setForeground(SystemColor.controlText);
    setOpaque(true);
    getViewport().setBackground(SystemColor.window);
    getViewport().setForeground(SystemColor.controlText);
    getViewport().setOpaque(true);
    _table = new ScjJTable(this);
    _table.setUI(new SybaseBasicTableUI());
    _table.setBackground(SystemColor.window);
    _table.setForeground(SystemColor.windowText);
    _table.setSelectionBackground(SystemColor.textHighlight);
    _table.setSelectionForeground(SystemColor.textHighlightText);
    // The table starts with an empty model wrapped in the sorter.
    _tableModel = new TableSorter(_table, new ScjJMultiListTableModel());
    _table.setModel(_tableModel);
    _table.setFont(new Font("Dialog", Font.PLAIN, 11));
    _table.getTableHeader().setFont(new Font("Dialog", Font.PLAIN, 11));
    _table.setShowGrid(false);
    // Whole-row selection only, so isRowSelected and getSelectedRows describe entire rows.
    _table.setCellSelectionEnabled(false);
    setMultipleSelections(true);
    _table.getTableHeader().setReorderingAllowed(false);
    // Auto-resize is off so the explicit widths set in onOpen and addColumn are kept, and wide
    // tables scroll horizontally.
    _table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    setMinimumSize(new Dimension(0, getHeight()));
    getViewport().setView(_table);
    _panelName = _viewer.bundleMgr.getString("MULTILIST_DISPLAY_TAB_NAME");
    // Fires when Enter is released with Alt held, anywhere in the focused window, even if the
    // table lacks focus.
    _table.registerKeyboardAction(this, ALT_ENTER_KEY_RELEASE, KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, InputEvent.ALT_MASK, true), JComponent.WHEN_IN_FOCUSED_WINDOW);
    _table.getSelectionModel().addListSelectionListener(this);
    ScjJMultiList list = this;
    // The same listener goes on the table and on this pane: a click on a row has the table as its
    // source, and a click on the empty area below the rows has the pane as its source.
    // showPopupMenu uses the source to tell these apart.
    MouseAdapter o = new MouseAdapter() {
      public final void mousePressed(MouseEvent event) {
        // Any open viewer popup is closed on press, before a new one may open.
        if (_viewer._viewerPopupMenu != null) {
          _viewer._viewerPopupMenu.setMenuVisible(false);
          _viewer._viewerPopupMenu = null;
        }
        // The popup trigger is checked on both press and release because AWT platforms differ in
        // which event carries it.
        if (event.isPopupTrigger()) {
          showPopupMenu(event);
        }
      }

      public final void mouseReleased(MouseEvent event) {
        if (event.isPopupTrigger()) {
          showPopupMenu(event);
        } else if (event.getSource() == _table) {
          handleListClick(event);
        }
      }
    };
    list._table.addMouseListener(o);
    list.addMouseListener(o);
  }


  // Public methods ***********************************************************************************************
  public void valueChanged(ListSelectionEvent event) {
    // Reacts to every selection change, including changes still adjusting, because
    // getValueIsAdjusting is not checked. The event carries the full current selection and not
    // just the changed range.
    if (event.getSource() == _table.getSelectionModel() && event.getLastIndex() > -1) {
      // selection changed
      Vector v = getSelectedListItems();
      Event e = new Event(null, 0, null);
      e.id = 701;
      ScjDetailsEvent sFCEvent = new ScjDetailsEvent(this, e, 1, v, 0);
      sendDetailsEvent(sFCEvent);
    }
  }

  public void actionPerformed(ActionEvent event) {
    if (event.getActionCommand().equals(ALT_ENTER_KEY_RELEASE)) {
      // alt-enter/return
      Vector v = getSelectedListItems();
      // If nothing is selected, Alt+Enter sends nothing.
      if (v.size() > 0) {
        Event e = new Event(null, 0, null);
        e.id = 1003;
        ScjDetailsEvent sFCEvent = new ScjDetailsEvent(this, e, 1, v, 0);
        sendDetailsEvent(sFCEvent);
      }
    }
  }

  final void handleListClick(MouseEvent event) {
    int clickType = 0;
    // Alt with two or more clicks gives 1002, and a plain multi-click gives 1001. A single click
    // stays 0 and sends nothing, because valueChanged already reported the selection.
    if ((event.getModifiers() & Event.ALT_MASK) == Event.ALT_MASK && event.getClickCount() > 1) {
      // alt-doubleclick
      clickType = 1002;
    } else if (event.getClickCount() > 1) {
      // doubleclick
      clickType = 1001;
    }
    // else single click
    if (clickType != 0) {
      int iix = _table.rowAtPoint(new Point(event.getX(), event.getY()));
      // rowAtPoint gives -1 below the last row and isSelectedIndex(-1) is false, so a click
      // outside a selected row sends nothing.
      if (_table.getSelectionModel().isSelectedIndex(iix)) {
        Event e = new Event(null, 0, null);
        e.x = event.getX();
        e.y = event.getY();
        e.id = clickType;
        sctBaseItem mli = getSelectedItem(iix);
        Vector v = getSelectedListItems();
        // Moves the clicked item to the front. For example, with A, B and C selected, a
        // double-click on C sends C, A, B.
        v.removeElement(mli);
        v.insertElementAt(mli, 0);
        ScjDetailsEvent sFCEvent = new ScjDetailsEvent(this, e, 1, v, 0);
        sendDetailsEvent(sFCEvent);
      }
    }
  }

  /**
   * Maps the view row through the sorter to a data index, then to the item. Any failure, such as
   * an index out of range, is logged and returns null.
   */
  protected sctBaseItem getSelectedItem(int index) {
    try {
      int actIndex = _tableModel.getDataIndexForTableIndex(index);
      sctBaseItem item = (sctBaseItem) _sctBaseItems.elementAt(actIndex);
      return item;
    } catch (Exception e) {
      LogFile.println("Viewer Exception : Unable to find the Item corresponding to the index " + index);
    }
    return null;
  }

  /**
   * Walks the view rows, so the order follows the current sort and not the data order. An entry is
   * null wherever getSelectedItem fails.
   */
  protected Vector getSelectedListItems() {
    // always added in the listed order
    Vector v = new Vector();
    for (int i = 0; i < _table.getRowCount(); i++) {
      if (_table.isRowSelected(i)) {
        sctBaseItem sItem = getSelectedItem(i);
        v.addElement(sItem);
      }
    }
    return v;
  }

  /**
   * Builds the popup either for the clicked row's selection or, for a click on the empty pane
   * area, for the tree's selected item.
   */
  final void showPopupMenu(MouseEvent event) {
    sctBaseItem item = null;
    Vector list = new Vector();
    if (event.getSource() == _table) {
      int iix = _table.rowAtPoint(new Point(event.getX(), event.getY()));
      if (iix > -1) {
        // Right-clicking an unselected row replaces the selection with that row. Right-clicking a
        // row that is already selected keeps the multi-selection, so the menu covers all selected
        // items.
        if (!_table.getSelectionModel().isSelectedIndex(iix))
          _table.setRowSelectionInterval(iix, iix);
        item = getSelectedItem(iix);
        if (item != null) {
          list = getSelectedListItems();
        }
      }
    } else if (event.getSource() == this) {
      // The point arrives in this pane's coordinates but the menu is shown relative to _table,
      // which sits below the header, so y is moved up by the header height.
      event.translatePoint(0, -_table.getTableHeader().getHeight());
      // get the tree item's context menu
      item = _viewer.getViewerManager().getSelectedTreeItem();
      list.addElement(item);
      _table.clearSelection();
    }
    // get the context menu of the sctBaseItem, bind it and
    // show the popup menu
    if (item != null) {
      // The old menu is closed before the new one is assigned, so the viewer holds at most one
      // popup.
      if (_viewer._viewerPopupMenu != null) {
        // remove the existing popup menu
        _viewer._viewerPopupMenu.setMenuVisible(false);
        _viewer._viewerPopupMenu = null;
      }
      _viewer._viewerPopupMenu = new BOBoundPopupMenu(null);
      // The clicked item merges the context menus of every item in list and binds them into the
      // new menu.
      item.mergeAndBindContextMenus(_viewer._viewerPopupMenu, list, _viewer.getViewerManager());
      _viewer._viewerPopupMenu.showMenu(_table, event.getX(), event.getY());
      _viewer._viewerPopupMenu.addHintListener(_viewer.getMainPanel());
    }
  }

  public void setPanelName(String name) {
    _panelName = name;
  }

  public String getPanelName() {
    return _panelName;
  }

  /**
   * Replacing the model and clearing the item list together keeps data indexes and items aligned.
   */
  public void reset() {
    _tableModel.setModel(new ScjJMultiListTableModel());
    _sctBaseItems.removeAllElements();
  }

  public void reDraw() {
    _table.repaint();
  }

  /**
   * Rebuilds the model with one extra column, keeping the existing header names and current widths
   * but dropping all rows. For example, columns of widths 120 and 80 plus addColumn("Size", 60)
   * give widths 120, 80 and 60. _sctBaseItems is left as it is.
   */
  public void addColumn(String label, int width) {
    TableColumnModel tableColumns = _table.getColumnModel();
    int colCount = _tableModel.getColumnCount();
    String[] heads = new String[colCount + 1];
    int[] widths = new int[colCount + 1];
    TableColumn column = null;
    for (int i = 0; i < colCount; i++) {
      column = tableColumns.getColumn(i);
      heads[i] = _tableModel.getColumnName(i);
      widths[i] = column.getWidth();
    }
    // The leading space matches the heading format that onOpen uses.
    heads[colCount] = " " + label;
    widths[colCount] = width;
    ScjJMultiListTableModel newtm = new ScjJMultiListTableModel(heads, 0);
    _tableModel.setModel(newtm);
    // Read again after the model swap, so the widths apply to the columns the table now shows.
    tableColumns = _table.getColumnModel();
    _table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    for (int i = 0; i <= colCount; i++) {
      column = tableColumns.getColumn(i);
      column.setWidth(widths[i]);
      column.setPreferredWidth(widths[i]);
      ((DefaultTableCellRenderer) column.getHeaderRenderer()).setHorizontalAlignment(SwingConstants.LEFT);
    }
    for (int i = 0; i <= colCount; i++) {
      column = tableColumns.getColumn(i);
      column.setCellRenderer(new CellRenderer());
    }
    // The first column needs the image renderer because its cells are [icon, text] Vectors.
    tableColumns.getColumn(0).setCellRenderer(new ImageLabelRenderer(this));
  }

  public void setMultipleSelections(boolean allow) {
    if (allow) {
      _table.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
    } else {
      _table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    }
  }

  /**
   * Wraps rowData[0] in place into an [icon, text] Vector, as onOpen does, and inserts the row at
   * model index side. No item is added to _sctBaseItems.
   */
  public void addRow(int side, Image image, Object[] rowData) {
    Vector vec = new Vector();
    vec.addElement(new ImageIcon(image));
    vec.addElement(rowData[0]);
    rowData[0] = vec;
    _tableModel.insertRow(side, rowData);
  }

  public void addItem(int flags, int side, Image image, Object rowData) {
  }

  /**
   * Returns null rather than an empty array when the model has no rows; getSelectedIndex handles
   * both cases.
   */
  public int[] getSelectedIndexes() {
    int rows = _tableModel.getRowCount();
    if (rows == 0)
      return (null);
    return (_table.getSelectedRows());
  }

  /**
   * Gives the first selected view row, or -1 when there is none.
   */
  public int getSelectedIndex() {
    int[] rows = getSelectedIndexes();
    if (rows == null || rows.length == 0) {
      return -1;
    } else {
      return rows[0];
    }
  }

  /**
   * Reads column 0 at this index through the sorter; the cell is expected to be an [icon, text]
   * Vector.
   */
  public String getName(int index) {
    return (String) ((Vector) _tableModel.getValueAt(index, 0)).elementAt(TEXT_INDEX);
  }

  /**
   * Lazy fill: the first activation loads the tree's selected container. After that the flag
   * blocks any refill until setDetailsFilled(false) is called.
   */
  public void onSetActive(boolean bActive) {
    if (bActive) {
      if (!isDetailsFilled()) {
        sctBaseContainer selItem = _viewer.getViewerManager().getSelectedTreeItem();
        onOpen(selItem);
        setDetailsFilled(true);
      }
    }
  }

  /**
   * Registers the table for drag and drop on every call; releaseResources undoes this.
   */
  public boolean onOpen(sctBaseContainer bcObj) {
    _viewer.dragDropManager.addDragSource(_table);
    _viewer.dragDropManager.addDropTarget(_table);
    // The one-element arrays are out-parameters that the container's calls fill in.
    String[] headingName = new String[1];
    int[] iNoc = new int[1];
    int[] colId = new int[1];
    int[] dispWidth = new int[1];
    int[] just = new int[1];
    bcObj.GetNumHeadings(iNoc);
    int cols = iNoc[0];
    int iNoi = bcObj.getNumItems();
    // Added to the last column's width. For example, a heading width of 100 becomes 700, so the
    // last column reaches past the visible area.
    int lastColAdjust = 600;
    String[] columns = new String[cols];
    int[] columnWidth = new int[cols];
    for (int col = 0; col < cols; col++) {
      // add display heading
      bcObj.GetDisplayHeading(col, headingName);
      // get column attributes
      bcObj.GetHeadingInfo(col, colId, dispWidth, just);
      columns[col] = " " + headingName[0];
      if (col == cols - 1)
        columnWidth[col] = dispWidth[0] + lastColAdjust;
      else
        columnWidth[col] = dispWidth[0];
    }
    sctBaseItem[] baseItemArr = new sctBaseItem[1];
    int[] ltag = new int[1];
    Image largeImg = null;
    String[] displayName = new String[1];
    String[] listImageFile = new String[1];
    String[] offImageFile = new String[1];
    Object[][] rowData = new Object[iNoi][cols];
    for (int idx = 0; idx < iNoi; idx++) {
      // The out-parameters are cleared before each GetItem so values from the previous item do not
      // carry over.
      baseItemArr[0] = null;
      ltag[0] = 0;
      // get the idx-th item of the container
      bcObj.GetItem(idx, baseItemArr, ltag);
      sctBaseItem baseItem = baseItemArr[0];
      baseItem.GetImageName(displayName, listImageFile, offImageFile);
      sctBaseProvider bProvider = baseItem.getProvider();
      // The list image becomes the row icon; the off image is looked up but its result is not
      // used.
      largeImg = bProvider.getProviderImageByName(listImageFile[0]);
      bProvider.getProviderImageByName(offImageFile[0]);
      sctBaseItem sBItem = baseItem;
      String[] displayText = new String[1];
      int lTag = 0;
      for (int i = 0; i < cols; i++) {
        // Heading info is read again for each column to get the column id, which selects the
        // item's display text for that cell.
        bcObj.GetHeadingInfo(i, colId, dispWidth, just);
        displayText[0] = "";
        sBItem.GetDisplayName(colId[0], displayText, lTag);
        rowData[idx][i] = displayText[0];
        // The first cell is wrapped into the [icon, text] Vector that ImageLabelRenderer and
        // getName expect.
        if (i == 0) {
          Vector vec = new Vector();
          vec.addElement(new ImageIcon(largeImg));
          vec.addElement(rowData[idx][0]);
          rowData[idx][0] = vec;
        }
      }
      // Appended at position idx, so it lines up with its model row only if the list was empty
      // before this call.
      _sctBaseItems.addElement(baseItem);
    }
    // The new model replaces any previous rows behind the sorter.
    _tableModel.setModel(new ScjJMultiListTableModel(rowData, columns));
    _table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    TableColumnModel tableColumns = _table.getColumnModel();
    for (int i = 0; i < cols; i++) {
      TableColumn column = tableColumns.getColumn(i);
      column.setWidth(columnWidth[i]);
      column.setPreferredWidth(columnWidth[i]);
      ((DefaultTableCellRenderer) column.getHeaderRenderer()).setHorizontalAlignment(SwingConstants.LEFT);
      if (i > 0) {
        column.setCellRenderer(new CellRenderer());
      } else {
        column.setCellRenderer(new ImageLabelRenderer(this));
      }
    }
    // Always returns true.
    return true;
  }

  /**
   * Returns whatever the viewer manager's handler returns.
   */
  public boolean sendDetailsEvent(ScjDetailsEvent sFEvent) {
    return _viewer.getViewerManager().handleDetailsEvent(sFEvent);
  }

  public boolean onReset() {
    reset();
    return true;
  }

  public void setDetailsFilled(boolean filled) {
    detailsFilled = filled;
  }

  public boolean isDetailsFilled() {
    return detailsFilled;
  }

  /**
   * False does nothing; true only logs an error.
   */
  public void toggleSelectionColor(boolean bSelectionColor) {
    if (!bSelectionColor)
      return;
    LogFile.println("ERROR: Selection through toggle is not supported", 1, "JVIEWER");
  }

  /**
   * Reverses the drag source and drop target registration done in onOpen.
   */
  public void releaseResources() {
    _viewer.dragDropManager.removeDragSource(_table);
    _viewer.dragDropManager.removeDropTarget(_table);
  }

  // Renderers *************************************************************************************************
  // ImageLabelRenderer
  static class ImageLabelRenderer extends DefaultTableCellRenderer {
    /**
     * Kept to read the owner's TEXT_INDEX.
     */
    final ScjJMultiList owner;

    public ImageLabelRenderer(ScjJMultiList omlc) {
      owner = omlc;
      setOpaque(true);
    }

    /**
     * Does not call super, so the icon, text and colours are set directly. A null value leaves the
     * reused label showing its previous state.
     */
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
      if (value != null) {
        setIcon((Icon) ((Vector) value).elementAt(0));
        setText((String) ((Vector) value).elementAt(owner.TEXT_INDEX));
        Font theFont = getFont();
        // Forces a plain 11-point font in the current font family.
        setFont(new Font(theFont.getName(), Font.PLAIN, 11));
        if (isSelected) {
          setBackground(table.getSelectionBackground());
          setForeground(table.getSelectionForeground());
        } else {
          setBackground(table.getBackground());
          setForeground(table.getForeground());
        }
      }
      return this;
    }
  }

  // CellRenderer
  class CellRenderer extends DefaultTableCellRenderer {
    /**
     * Adds a plain 11-point font and left alignment to the default rendering.
     */
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
      Component component = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
      Font theFont = component.getFont();
      component.setFont(new Font(theFont.getName(), Font.PLAIN, 11));
      ((JLabel) component).setHorizontalAlignment(SwingConstants.LEFT);
      // super returns this renderer itself, so returning this returns the same configured label.
      return this;
    }
  }
}
