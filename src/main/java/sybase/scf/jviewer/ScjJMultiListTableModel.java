/*
 * Table model whose cells are never editable and whose column class comes from the first row's
 * value. When rows exist, the first column reports Vector and the text columns report String; an
 * empty model falls back to the default. The constructors only delegate to DefaultTableModel.
 */
package sybase.scf.jviewer;

import java.util.Vector;

import javax.swing.table.DefaultTableModel;

public class ScjJMultiListTableModel extends DefaultTableModel {
  public ScjJMultiListTableModel() {
    super();
  }

  public ScjJMultiListTableModel(int rowCount, int columnCount) {
    super(rowCount, columnCount);
  }

  public ScjJMultiListTableModel(Vector data, int columnCount) {
    super(data, columnCount);
  }

  public  ScjJMultiListTableModel(Object[] columnNames, int rowCount) {
    super(columnNames, rowCount);
  }

  public ScjJMultiListTableModel(Vector data, Vector columnNames) {
    super(data, columnNames);
  }

  public ScjJMultiListTableModel(Object[][] data, Object[] columnNames) {
    super(data, columnNames);
  }
  
  public boolean isCellEditable(int rowIndex, int columnIndex) {
    return false;
  }
  
  public Class getColumnClass(int columnIndex) {
    // With no rows, or a null value in row 0, the default class from DefaultTableModel is used.
    Object value = getRowCount() > 0 ? getValueAt(0, columnIndex) : null;
    return value != null ? value.getClass() : super.getColumnClass(columnIndex);
  }
  
}
