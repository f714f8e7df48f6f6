package sybase.scf.chart;

import java.util.Properties;
import java.util.Vector;

import sybase.scf.util.LogFile;

/**
 * Prototype for the Chart Data feed mechanism allowing users to create
 * their own userID/password feeds to monitor different aspects of a
 * database
 * Currently just cache reads and writes
 */
public class JDBCChartDataFeed extends ChartDataFeedBase
{
    /**
     * Divisor for the per-sample rate in onUpdate. TestDriver passes the same 3000 as the
     * controller period, so change both together or the rates scale wrongly.
     */
    private final int UPDATE_INTERVAL = 3000;
    // Properties required by the connector
    Properties connProps = null;

    // Active JDBC Connection object
    DBConnection activeConn = null;
    String     sqlQuery = null;
    // Raw counter values read on the previous update
    private Double[] prevRawVal = new Double[2];

    /**
     * Opens the connection during construction. If that fails, the error is only logged and
     * nothing is thrown to the caller.
     */
    public JDBCChartDataFeed(String sqlQuery, int numXRows, int numYRows)
     {
        super(numXRows, numYRows);
        setConnProps(sqlQuery);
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
        return 0;
    }


    /**
     * Each series is plotted as a rate, not a raw counter: (new - previous) / UPDATE_INTERVAL. For
     * example, a previous read of 1200 and a new read of 1500 give 300 / 3000 = 0.1.
     */
    public synchronized void onUpdate()
    {
        try {
            // Get the sample data from the connection and populate the chart
            // with it. Assumes that there is only one set of values to read
            // so all fields to be updated will get the same values
            String query = new String(sqlQuery);

            // Only read one sample point so only one row of data is returned by the
            // active connection
            Vector sampleRow = activeConn.executeQuery(query, numYRows);
            // A null result skips this sample and leaves prevRawVal untouched.
            if(sampleRow == null)
                return;
            int row = 0;
            String [] strValues = (String []) sampleRow.elementAt(0);
            // On the first call there is no previous raw read, so the first value already in the
            // chart's series is used as the baseline.
            Double olVal = (prevRawVal[0] != null) ? prevRawVal[0] : (Double) yDataRow[0].elementAt(0);
            Double newVal = new Double(strValues[0]);
            // Store the raw counter, not the rate, so the next call subtracts counter from
            // counter.
            prevRawVal[0] = newVal;
            // Record the rate so compute difference and divide by
            // interval
            Double wVal =  new Double( (newVal.doubleValue() - olVal.doubleValue())/UPDATE_INTERVAL);
            LogFile.println("ELEMENT VAL is : " + wVal, 3, "CHART.DATAFEED");
            this.addYDataFeedItem(0, wVal);
            row = 1;
            // Both series come from the same single row: series 0 uses column 0 and series 1 uses
            // column 1.
            strValues = (String []) sampleRow.elementAt(0);
            olVal = (prevRawVal[row] != null) ? prevRawVal[row] : (Double) yDataRow[row].elementAt(0);
            newVal = new Double(strValues[1]);
            prevRawVal[row] = newVal;
            wVal =  new Double( (newVal.doubleValue() - olVal.doubleValue())/UPDATE_INTERVAL);
            LogFile.println("ELEMENT VAL is : " + wVal, 3, "CHART.DATAFEED");
            this.addYDataFeedItem(row, wVal);
        } catch(Exception e){
            // Any failure is only logged. If series 1 fails, series 0 has already been added for
            // this sample.
            LogFile.println("ERROR: In ActiveMonitor update()  - "+e.toString(), 2, "CHART.DATAFEED");
            e.printStackTrace();
        }
    }

    /**
    * Sets the connection parameters from Active Monitor to the Current DBConnection
    */
    public void setConnProps(String query)
    {
        // Properties required by the connector
        connProps = new Properties();
        connProps.put("user", "dba");
        connProps.put("password", "sql");
        connProps.put("server","sademo");
        connProps.put("machine",  "localhost");
        connProps.put("port",  "4444");
        connProps.put("protocol",  "jdbc:sybase:Tds");
        connProps.put("engineName", "sademo");
        connProps.put("databaseName", "sademo");

        try {
            activeConn = new DBConnection(connProps);
        } catch(Exception e) {
            LogFile.println("ERROR: In ActiveMonitor setConnProps()  - "+e.toString(), 2, "CHART.CONNECT");
            e.printStackTrace();
        }
        // The query is stored even when the connection could not be opened.
        sqlQuery = query;
    }

}
