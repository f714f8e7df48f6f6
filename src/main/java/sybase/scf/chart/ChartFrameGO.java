/*
 * AWT frame for a chart that places each new instance 30 pixels further down and right and counts
 * live frames in a static counter. Window-close events and the Exit menu item both go to the menu
 * handler, which must be set with setMenuHandler before either arrives. dispose destroys any
 * JApplet children before disposing the frame.
 */
package sybase.scf.chart;

import java.awt.Component;
import java.awt.Event;
import java.awt.Frame;
import java.awt.MenuItem;

import javax.swing.JApplet;

public class ChartFrameGO extends Frame
{
	private static int instances = 0;
	static int next_x = 350;               // base location for cascading frames
	static int next_y = 200;
	static int cascaded = 0;

	private ChartFrameMenuBO menuHandler;

	public ChartFrameGO() {
		super();
	
		// Calculate this frame's location.
		next_x += 30;
		next_y += 30;
		cascaded ++;
		// From the start values, the first five frames land at 380,230 up to 500,350; the sixth
		// resets the cascade and lands at 400,300, and later frames step on from there.
		if (cascaded > 5) { cascaded = 0; next_x = 400; next_y = 300; }
		setLocation(next_x, next_y);
	
		instances ++; 
	}

	public ChartFrameGO(String title) {
		super(title);

		// Calculate this frame's location.
		next_x += 30;
		next_y += 30;
		cascaded ++;
		if (cascaded > 5) { cascaded = 0; next_x = 400; next_y = 300; }
		setLocation(next_x, next_y);

		instances ++;
	}

	public void setMenuHandler(ChartFrameMenuBO menuHandler) {
		this.menuHandler = menuHandler;
	}

	public boolean handleEvent(Event evt){

	    // Both paths return the handler's result, which ChartFrameMenuBO gives as true, so the
	    // event counts as handled.
	    if (evt.id == Event.WINDOW_DESTROY) {
	        return menuHandler.handleExit();
	    } else if (evt.target instanceof MenuItem) {
			if (((MenuItem)evt.target).getLabel().equals("Exit")) {
				return menuHandler.handleExit();
			}
	    }
	    return super.handleEvent(evt);
	}

	public void showMessage(String message) {
		;
	}

	public synchronized void dispose() {
        Component[] comps = this.getComponents();
        for (int i=0; i < comps.length; i++) {
		  if (comps[i] instanceof JApplet)
		    ((JApplet)comps[i]).destroy();
		}
	    super.dispose();
	    instances --;
	}

  	/**
  	 * Hides before disposing; ChartFrameMenuBO calls this after the data feed controller has been
  	 * told to exit.
  	 */
  	public void handleExit() {
  		  hide();
  		  dispose();
	}
}
