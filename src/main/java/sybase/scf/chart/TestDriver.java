package sybase.scf.chart;

/**
* Test driver for the chart package
*/
public class TestDriver
{
    public TestDriver()
    {
    }

    public static void main(String[] args)
    {

        try {
            // Create a new instance of a ChartGO that displays the actual
            // chart
                PerfMonChart chartGO = new PerfMonChart("Cache Statistics");
                // Create a new instance of a Viewer that wraps the chart in a
                // frame, and creates toolbar/menu/toolbar handler objects to
                // to manipulate it
                PerfMonChartViewer perfMonViewer = new PerfMonChartViewer(chartGO);
                // Create a new JDBC data feed to read the cache statistics
                JDBCChartDataFeed dataFeed = new JDBCChartDataFeed("SELECT property('CacheRead'), property('CacheWrite')", 30, 2);

                // The query must return one row with two numeric columns, feeding series 0 and
                // series 1. The 30 and 2 above size the X and Y rows of the feed.
                ActiveChartController activeCtrl = new ActiveChartController(perfMonViewer, dataFeed,3000);
                activeCtrl.display();
        } catch(Exception e) {
            e.printStackTrace();
        }
    }
}
