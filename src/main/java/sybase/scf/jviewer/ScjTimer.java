package sybase.scf.jviewer;

/*
 *
 *
 * Description: A timer thread, used by animated object
 */

public class ScjTimer extends Thread 
{
	IScjAnimation 			timedObject 	= null;
	long						timerInterval;
	
    /**
     *
	 * This is a constructor
     *
     */

	public ScjTimer(IScjAnimation timedObject, long interval)
	{
		this.timedObject = timedObject;
		timerInterval = interval;
	}
	
	/**
	 * Sleeps first, then calls takeAction; the thread ends only when takeAction returns false. An
	 * interrupt just prints the trace and the loop goes on.
	 */
	public void run()
	{
		while(true)
		{
			try
			{
			   sleep(timerInterval);
			
			   if(!timedObject.takeAction())
			   	break;
			}
			catch(InterruptedException e)
			{
				e.printStackTrace(System.out);
			}
		}
	}


}
