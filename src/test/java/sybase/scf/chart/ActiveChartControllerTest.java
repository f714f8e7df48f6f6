package sybase.scf.chart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.EventQueue;
import java.util.Vector;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The chart viewer, a data feed and the active controller joined as TestDriver joins them.
 */
public class ActiveChartControllerTest
{
    private PerfMonChartViewer viewer;
    private ActiveChartController ctrl;

    @Before
    public void setUp()
    {
        viewer = new PerfMonChartViewer(new PerfMonChart("Cache Statistics"));
        ChartDataFeedBase feed = new SimpleChartDataFeed(30, 2) {
            int count = 0;
            public synchronized void onUpdate() {
                count++;
                addYDataFeedItem(0, new Double(count));
                addYDataFeedItem(1, new Double(-count));
            }
        };
        ctrl = new ActiveChartController(viewer, feed, 20);
        ctrl.display();
    }

    @After
    public void tearDown() throws Exception
    {
        // File>Exit, on the event thread as the menu calls it
        EventQueue.invokeAndWait(new Runnable() {
            public void run() { viewer.getMenuHandler().handleExit(); }
        });
    }

    private double last(int row)
    {
        return ((Double)ctrl.getRow(row).lastElement()).doubleValue();
    }

    private void waitForReads(double n) throws InterruptedException
    {
        for (int i = 0; i < 500 && last(1) < n; i++)
            Thread.sleep(20);
        assertTrue(last(1) >= n);
    }

    @Test
    public void fedRowsReachTheChartAsXAndYSeries() throws Exception
    {
        waitForReads(3);
        synchronized (ctrl) {
            assertEquals(3, ctrl.getNumRows());
            Vector x = ctrl.getRow(0);
            assertTrue(last(0) > ((Double)x.elementAt(x.size() - 2)).doubleValue());
            assertEquals(-last(1), last(2), 0);
            assertEquals(29, viewer.getChartGO().getDataView(0).getSeries(0).getY(last(1)));
            assertEquals("Cache Writes", ctrl.getSeriesLabel(1));
        }
    }

    @Test
    public void pauseStopsTheUpdates() throws Exception
    {
        waitForReads(1);
        ctrl.pause();
        double x = last(0), reads = last(1);
        Thread.sleep(300);
        assertEquals(x, last(0), 0);
        assertEquals(reads, last(1), 0);
        ctrl.unpause();
        waitForReads(reads + 2);
    }
}
