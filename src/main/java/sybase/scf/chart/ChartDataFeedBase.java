/*
 * Base for chart data feeds that keep fixed-length rolling rows: one x row and numYRows y rows,
 * each filled with numPoints zeros at construction. Adding an item drops the element at index 0
 * and appends the new one, so each row keeps its length and stays the same Vector object. Rows are
 * addressed as 0 for x and 1 upward for the y rows, which getDataFeedRow and getDataFeedItem map
 * to yDataRow[row - 1]. Subclasses supply the feed type and onUpdate.
 */
package sybase.scf.chart;

import java.util.Vector;

import sybase.scf.util.LogFile;

/**
 *  Abstract Class ChartDataFeedBase
 *
 */

public abstract class ChartDataFeedBase implements IChartDataFeed {
	
    //-----------------------------------------------------------------------
	//  Data Members
    //-----------------------------------------------------------------------
	protected Vector xDataRow = null;
	protected Vector[] yDataRow = null;
	public int numYRows = 0;
	/**
	 * Only a starting value; the constructor always replaces it with numPoints.
	 */
	private int numDataFeedPoints = 30;
	
    //-----------------------------------------------------------------------
	//  ctor
    //-----------------------------------------------------------------------
	public ChartDataFeedBase(int numPoints, int yRows) {
		super();
		numDataFeedPoints = numPoints;
		numYRows = yRows;
		
		//-----------------------------------------------------------------------
		//  Init Storage
		//-----------------------------------------------------------------------

		xDataRow = new Vector(numDataFeedPoints);
		yDataRow = new Vector[numYRows];
		
		for (int i = 0; i < numYRows; i++) {
		  yDataRow[i] = new Vector();
		}
		
		//-----------------------------------------------------------------------
		//  Init Values
		//-----------------------------------------------------------------------
		for (int i = 0; i != numDataFeedPoints; ++i) {
		  // Rows start full of zeros so the add methods always have an element to remove;
		  // numPoints of 30 gives 30 zero points per row, while 0 leaves every row empty.
		  xDataRow.addElement(new Double(0.0));
		  for (int j = 0; j < numYRows; j++) {
		    yDataRow[j].addElement(new Double(0.0));
		  }
		}
	}

    //-----------------------------------------------------------------------
	//  Accessors
    //-----------------------------------------------------------------------
	public final int getNumDataFeedPoints() {
		return numDataFeedPoints;
	}

	public Vector getXDataRow() {
		return xDataRow;
	}

	/**
	 * Here yRow is 0-based, unlike getDataFeedRow, where 1 means the first y row.
	 */
	public Vector getYDataRow(int yRow) {
		return yDataRow[yRow];
	}

	public int getNumYDataFeedRows() {
		return numYRows;
	}

	public Object getDataFeedItem(int row, int element) {
	  // A negative row gives null, while a row above numYRows reaches past the array and throws
	  // ArrayIndexOutOfBoundsException.
	  if (row == 0)
	      return xDataRow.elementAt(element);
	  else if (row > 0)
	      return yDataRow[row - 1].elementAt(element);
	  else
	      return null;
	}
	
	public Vector getDataFeedRow(int row) {
	  if (row == 0)
	    return xDataRow;
	  else if (row > 0) 
	    return yDataRow[row - 1];
	  else
	    return null;
	}

	public synchronized String[] getDataFeedPointLabels() {
	  return null;
	}

	public String getDataFeedSeriesName(int num) {
	  return null;
	}	

	public String getDataFeedSeriesLabel(int num) {
	   return null;
	}	

	public String getDataFeedName() {
	  return null;
	}

	public abstract int getDataFeedType();
	
    //-----------------------------------------------------------------------
	//  Methods
    //-----------------------------------------------------------------------

	public void addXDataFeedItem(Object item) {
	    // On an empty row nothing is added, so a row's length never changes after construction.
	    if (xDataRow.size() > 0) {
	      xDataRow.removeElementAt(0);
	      xDataRow.addElement(item);
	    }
	}

	public final void addYDataFeedItem(int row, Object item) {
		// Here row is 0-based; rows at or past numYRows are logged and ignored.
		if (row >= numYRows) {
		  LogFile.println("ERROR: ChartDataFeedBase::addYDataFeedItem() - data row specified as "+row+" is not in range", 1, "CHART");	
		  return;
		}
		
		// Removing before appending keeps the row at its built length.
		yDataRow[row].removeElementAt(0);
	  yDataRow[row].addElement(item);
	}

	public abstract void onUpdate();
}
