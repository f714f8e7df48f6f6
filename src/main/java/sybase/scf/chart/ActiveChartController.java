/*
 * Drives a chart that updates itself. After display shows the chart, a private thread wakes every
 * updateInterval milliseconds and appends the seconds elapsed since it began to the feed's x row.
 * It then asks the feed to update and notifies observers with a chart data model update. When the
 * chart's x axis has a non-default minimum, the loop records which data indexes sit at the axis
 * bounds before the shift, then resets both axes to the values now at those indexes. Each
 * iteration holds this object's lock, which pause and stop also take.
 */
package sybase.scf.chart;

import java.util.Vector;

import jclass.chart.ChartDataModelUpdate;
import jclass.chart.ChartDataViewSeries;
import jclass.chart.JCAxis;
import jclass.chart.JCChart;

import sybase.scf.util.LogFile;

public class ActiveChartController extends DataFeedController implements Runnable {
    private Thread updateThread = null;
    /**
     * Milliseconds between updates; 5000 is only a default, since the constructor always replaces
     * it.
     */
    private int updateInterval = 5000;
    /**
     * Volatile so the update thread, which tests it outside the lock, sees the write made by stop.
     */
    private volatile boolean stopped = false;

    //-----------------------------------------------------------------------
    //  Constructor
    //-----------------------------------------------------------------------
    public ActiveChartController(IChartViewer frameGO, IChartDataFeed dataFeed, int updateInterval) {
        super(frameGO, dataFeed);
        this.updateInterval = updateInterval;
        // Created here but started only in display, so no updates happen before display is called.
        updateThread = new Thread(this);
    }

    //-----------------------------------------------------------------------
    //  Methods
    //-----------------------------------------------------------------------

	public void handleExit() {
		stop();
	}

	public void display() {
		super.display();
		updateThread.start();
	}

	public void setUpdateInterval (int updateInterval) {
		this.updateInterval = updateInterval;
	}

	public int getUpdateInterval () {
		return updateInterval;
	}

	public synchronized void stop() {
		stopped = true;
		// The interrupt cuts short the sleep in run; run logs the InterruptedException, then sees
		// stopped and leaves its loop.
		updateThread.interrupt();
	}

	public synchronized void pause(boolean state) {
	    // True suspends the update thread and false resumes it; the flag-free overloads below just
	    // pass true or false.
	    if (state)
		updateThread.suspend();
	    else
		updateThread.resume();
	}

        public synchronized void pause() {
	    pause(true);
	}

	public synchronized void unpause() {
	    pause(false);
	}

	public void run() {

	    //-----------------------------------------------------------------------
	    //  Local Variables
	    //-----------------------------------------------------------------------

	    Vector xDataFeedRow = super.chartDataFeed.getDataFeedRow(0);
	    // Row 0 is the feed's x row and row 1 its first y row; both are fetched once, so run
	    // relies on the feed keeping the same Vector objects, which ChartDataFeedBase does by
	    // shifting elements in place.
	    Vector yDataFeedRow = super.chartDataFeed.getDataFeedRow(1);
	    JCChart aJCChart = super.chartGO;
	
	//-----------------------------------------------------------------------
	//  Method Body
	//-----------------------------------------------------------------------
	
	    if (Thread.currentThread() != updateThread) throw new RuntimeException("ActiveChartController::run() - Incorrect thread context : Can't call run from here!");
	
	    Runtime r = Runtime.getRuntime();
	    // Start time for the x values: each new x is (t1 - t0) / 1000, so 12500 ms after start the
	    // value appended is 12.5.
	    double t0 = System.currentTimeMillis();
	    while (!stopped) {
	
	      r.gc();
	      synchronized(this) {
	
	        double t1 = System.currentTimeMillis();
		
		//-------------------------------------------------------------------------
		//  If the chart has an x axis min different than default store the values
		//-------------------------------------------------------------------------
		
		 int minXpos = 0;		
		 // By default the saved positions span the whole row, e.g. 0 and 29 for a 30-point feed.
		 int maxXpos = xDataFeedRow.size() - 1;

		 int minYpos = 0;
		 int maxYpos = yDataFeedRow.size() - 1;
		
                 if (aJCChart != null) {
                   // Only when the x axis minimum was set explicitly are the current axis bounds
                   // turned into point indexes through series 0 of view 0.
                   if (! aJCChart.getDataView(0).getXAxis().getMinIsDefault()) {
		
		      // store axis min and max values
		
		       JCAxis xDataAxis = aJCChart.getDataView(0).getXAxis();		
		
		       ChartDataViewSeries dataSeries = aJCChart.getDataView(0).getSeries(0);
		
		       minXpos = dataSeries.getX(xDataAxis.getMin());
		       maxXpos = dataSeries.getX(xDataAxis.getMax());
		
		       JCAxis yDataAxis = aJCChart.getDataView(0).getYAxis(); 	 
		       minYpos = dataSeries.getY(yDataAxis.getMin());
		       maxYpos = dataSeries.getY(yDataAxis.getMax());
                   }
                 }

        	 // Add new values to the xDataFeedRow
		 ((ChartDataFeedBase)super.chartDataFeed).addXDataFeedItem(new Double((t1 - t0)/1000.0));
	 
	 	// The concrete feed refreshes its own values in onUpdate, after the new x value has
	 	// already been shifted in.
	 	super.chartDataFeed.onUpdate(); // update the data feed...
	
		r.gc();
	 
		// notify observers
	 	setChanged();
	 	// Observers receive this update only because setChanged was called just before.
	 	notifyObservers(
	 	      new ChartDataModelUpdate(14, 0, 0));
	
		//----------------------------------------------------------------------------
		//  If the chart had axis min properties different than default adjust them
		//----------------------------------------------------------------------------

                if (aJCChart != null) {
                  if (! aJCChart.getDataView(0).getXAxis().getMinIsDefault()) {
	  	    try {
		      // Batching holds chart redraws until all four bounds below have been set.
		      aJCChart.setIsBatched(true);

		      JCAxis xDataAxis = aJCChart.getDataView(0).getXAxis();

		      // Uses the indexes saved before the shift, so each bound becomes the value that has
		      // since moved into that index; the casts need the rows to hold Double values.
		      xDataAxis.setMin((Double)xDataFeedRow.elementAt(minXpos));
		      xDataAxis.setMax((Double)xDataFeedRow.elementAt(maxXpos));

		       JCAxis yDataAxis = aJCChart.getDataView(0).getYAxis();
		       yDataAxis.setMin((Double)yDataFeedRow.elementAt(minYpos));
		       yDataAxis.setMax((Double)yDataFeedRow.elementAt(maxYpos));

	 	       aJCChart.setIsBatched(false);
	            } catch (Exception e) {
			   LogFile.println("ERROR - In ActiveChartController::run() -- " + e.toString(),2,"CHART");
		    }
		  }
		}
	        r.gc();
	      }
	      // The sleep is outside the lock, so pause and stop can take it between updates; an
	      // interrupt is logged and the loop then rechecks stopped.
	      try {Thread.sleep(updateInterval);} catch (InterruptedException e) {LogFile.println("ERROR - In ActiveChartController::run() -- " + e.toString(),2,"CHART");}
	    }
	}
}
