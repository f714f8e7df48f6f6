/*
 * Holds an external command line with an optional environment, a display name, an icon and a wait
 * flag, and runs it through Runtime.exec. execute can block until the process ends, and failures
 * are logged instead of thrown.
 */
package sybase.scf.bo;

import java.awt.Image;

import sybase.scf.util.LogFile;

public class BOCommand 
{
	private String 	_command;
	private String[] _envp;
	private String 	_name;
	private Image 	_icon;
	private boolean 	_waitFlag;
	

	public BOCommand () 
	{
	}

	public BOCommand (String cmd) 
	{
		_command=cmd;
	}

	public BOCommand (String cmd, String[] envp) 
	{
		_command = cmd;
		_envp = envp;
	}


	public BOCommand (String cmd,  String[] envp, String Name, Image icon, boolean bWait) 
	{
		_command=cmd;
		_envp = envp;
		_name=Name;
		_icon=icon;
		_waitFlag=bWait;
	}

	public String getCommand ()
	{
		return _command;
	}

	public void setCommand (String command)
	{
		_command = command;
	}

	public String[] getEnvp ()
	{
		return _envp;
	}

	public void setEnvp (String[] envp)
	{
		_envp = envp;
	}

	
	public String getName ()
	{
		return _name;
	}

	public void setName (String name)
	{
		_name= name;
	}

	public Image getIcon ()
	{
		return _icon;
	}

	public void setIcon (Image icon)
	{
		_icon = icon;
	}

	public boolean getWaitFlag ()
	{
		return _waitFlag;
	}
	
	public void setWaitFlag (boolean bWait)
	{
		_waitFlag = bWait;
	}

	public void execute ()
	{
		if (_command == null)
			return;
		
		try
		{
			// With a null envp, the child process inherits the current process environment.
			Process p = Runtime.getRuntime().exec(_command, _envp);
			// When the wait flag is set, the calling thread blocks until the process exits; the
			// exit code is not read.
			if (_waitFlag == true)
				p.waitFor ();
		}

		catch (Exception e)
		{
			// Any failure is only logged together with the command text, including an interruption
			// while waiting. The caller gets no sign that it failed.
			LogFile.println ("BOCommand.execute(" + _command + ") failed with exception = " + e);
			return;
		}
		
	}
	
	public void execute (String command, String[] envp)
{

		// Overwrites the stored command and environment, so a later execute() runs this command
		// again.
		_command=command;
		_envp = envp;
		execute ();
	}
	
	public static void main (String[] args)
	{
			BOCommand c = new BOCommand ("notepad.exe c:\\autoexec.bat");
			c.setWaitFlag (true);
			c.execute ();
	}

}
