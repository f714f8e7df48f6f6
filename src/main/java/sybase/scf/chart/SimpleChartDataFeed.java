package sybase.scf.chart;

/**
 * Simple chart data feed with fixed series labels and no update logic
 */
public class SimpleChartDataFeed extends ChartDataFeedBase
{
    public SimpleChartDataFeed(int numXRows, int numYRows)
    {
        super(numXRows, numYRows);
    }

    /**
    *   Return the name of the Data series in this chart
    */
    public String getDataFeedSeriesName(int series)
    {
        return getDataFeedSeriesLabel(series);
    }

    /**
    *   Return the title of the Data series in this chart
    */
    public String getDataFeedSeriesLabel(int series)
    {
        // Any series other than 0, including negative indexes, gets the second label.
        if(series == 0)
            return "Cache Reads";
        else
            return "Cache Writes";
    }

    /**
    *   Get the type of Data feed for this chart i.e. Active or Passive
    */
    public int getDataFeedType()
    {
        // Uses the same type code as JDBCChartDataFeed.
        return 0;
    }

    /**
     * Does nothing, so the series keep whatever values the base class set up.
     */
    public synchronized void onUpdate()
    {
    }
}
