/*
 * Chart component whose setters act on the header and on the first data view's chart type and axis
 * grids. Every data-view call uses view 0, so the chart must have a view before they run.
 */
package sybase.scf.chart;

import jclass.chart.ChartRegion;
import jclass.chart.JCChart;

public class ChartGO extends JCChart
{

	//-----------------------------------------------------
	// Constructors
	//-----------------------------------------------------

	public ChartGO() {
		super();
	}

	//-----------------------------------------------------
	//	Methods
	//-----------------------------------------------------

	public void setChartType(int type) {
	  super.getDataView(0).setChartType(type);
	}

	public void init() {
        }

	public void setHeaderText(String text) {
	  // Changes only the label text; setHeaderIsVisible shows or hides the whole header region.
	  super.getHeader().getLabel().setText(text);
	}

	public String getHeaderText() {
	  String label = super.getHeader().getLabel().getText();
	  return label;
	}

	public void setHeaderIsVisible(boolean isVisible) {
	  ((ChartRegion)super.getHeader()).setIsShowing(isVisible);
	}

	public void setYGridIsVisible(boolean isVisible) {
	  super.getDataView(0).getYAxis().setGridIsShowing(isVisible);
	}

	public void setXGridISVisible(boolean isVisible) {
	  super.getDataView(0).getXAxis().setGridIsShowing(isVisible);
	}
}
