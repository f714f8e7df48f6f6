/*
 * Wraps a supplied ChartGO in a ChartFrameGO window, with a ChartToolBarGO in the north region, a
 * ChartAreaPanelGO holding the chart in the center, and a ChartFrameMenuBO bound to the frame; the
 * constructor builds all of it, and the frame only appears once setVisible(true) is called.
 */
package sybase.scf.chart;

public class PerfMonChartViewer implements IChartViewer
{

   ChartFrameGO chartFrame = null;
   ChartAreaPanelGO monitorPanel = null;
   ChartGO monitorChart = null;
   ChartFrameMenuBO menuHandler = null;

   public PerfMonChartViewer(ChartGO theChart)
   {
       // Keep the ChartGO that displays the actual chart
       monitorChart = theChart;

        chartFrame = new ChartFrameGO("Sybase Central Chart Viewer");
        monitorPanel = new ChartAreaPanelGO(monitorChart);
        ChartToolBarGO toolBar = new ChartToolBarGO(chartFrame,monitorChart);
        menuHandler = new ChartFrameMenuBO(chartFrame);

        // Size and both components are set in the constructor, before any setVisible call, so the
        // frame shows with the layout already in place.
        chartFrame.resize(600,475);
        chartFrame.add("North", toolBar);
        chartFrame.add("Center", monitorPanel);
   }

   /**
   *    Get the current ChartGO
   */
   public ChartGO getChartGO()
   {
       return monitorChart;
   }

   /**
   *    Get the current Menuhandler
   */
   public ChartFrameMenuBO getMenuHandler()
   {
       return menuHandler;
   }

   public void setVisible(boolean flag)
   {
       chartFrame.setVisible(flag);
   }
}
