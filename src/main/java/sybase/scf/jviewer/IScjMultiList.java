package sybase.scf.jviewer;

import java.awt.Image;

/**
 * A details panel showing a list with columns and rows. Columns are added by name and width, and
 * cells are addressed by row and column index.
 */
public interface IScjMultiList extends IScjDetailsPanel
{
    public void addColumn(String sColumnName, int nColumnWidth);

    public void addRow(int nRow, Image treeImage, Object [] rowObjs);

    public void addItem(int nRow, int nCol, Image img, Object obj);

    public void reset();

    public void setMultipleSelections(boolean bValue);
   
    /**
     * getSelectedIndexes
     * 
     * @return int[] for indexes of all selected rows, null if none
     */
    public int [] getSelectedIndexes();

    /**
     * getSelectedIndex
     * 
     * @return the index of the selected row
     */
    public int getSelectedIndex();

    /**
     * getName()
     * 
     * @return the name of the item at 'nIndex'
     */
    public String getName(int nIndex);
}
