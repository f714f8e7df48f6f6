/*
 * Bordered panel that shows a ChartGO in its center on a light gray background. It sizes its
 * minimum to its parent's size less 30 pixels each way.
 */
package sybase.scf.chart;

import java.awt.BorderLayout;
import java.awt.Checkbox;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Panel;

import sybase.scf.util.LogFile;

import symantec.itools.awt.BorderPanel;

public class ChartAreaPanelGO extends BorderPanel
{
  ChartGO chartGO = null;

  public ChartAreaPanelGO(ChartGO chartDisplay)
  {
     // A PropertyVetoException from the style setters is only logged, and construction goes on.
     try {
     this.setAlignStyle(0);
     this.setBevelStyle(1);
     } catch (java.beans.PropertyVetoException e) { LogFile.print(e.getMessage()); }
 
     this.setLayout(new BorderLayout());
     this.setBackground(Color.lightGray);
     // Sets the chart field before the add below, which places that chart in the center region.
     setChartDisplay( chartDisplay);

     Panel controlPanel = new Panel();
     controlPanel.setBackground(Color.lightGray);

     Checkbox anchor = new Checkbox("Paused");
     anchor.setState(false);
     controlPanel.add(anchor);
     this.add("Center", chartGO);
  }
  
  public void setChartDisplay(ChartGO chartDisplay)
  {
     chartGO = chartDisplay;
  }

  public ChartGO getChartDisplay()
  {
    return chartGO;
  }

  public Dimension getMinimumSize()
  {
      // The panel must already be inside a container, since getParent is used directly; a 400 by
      // 300 parent gives a 370 by 270 minimum.
      Dimension parentSize = getParent().getSize();
      return new Dimension(parentSize.width-30, parentSize.height-30);
  }

}
