/*
 * Runs an external command through Runtime.exec and pumps its I/O on a background thread. The
 * child's output and error streams are copied to the streams set by the setters (System.out and
 * System.err by default), and an optional input stream is forwarded to the child's stdin. The
 * setters must be called before exec, because run reads these fields as it polls. Once the child
 * exits, run drains what is left and flushes. _proc is never cleared, so an instance runs only one
 * command.
 */
package sybase.scf.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A class to execute commands and maintain I/O
 *
 */

public class ExecCommand implements Runnable
{
  private Process           _proc;
  private String[]          _cmdarray;
  private String[]          _envp;
  private Integer           _exit_code;
  InputStream               _iStdOut;
  InputStream               _iErrOut;
  OutputStream              _oStdIn;
  OutputStream              _myStdOut;
  OutputStream              _myErrOut;
  InputStream               _myStdIn;

  public ExecCommand()
  {
    _proc = null;
    _exit_code = null;
    _myStdOut = System.out;
    _myErrOut = System.err;
    _myStdIn = null;
  }


  /**
   * Synchronized so that two callers cannot both pass the _proc check and start two processes on
   * one instance.
   */
  public synchronized void exec(final String[] cmdarray, String[] envp) throws IOException
  {
    if (_proc != null)
    {
      throw (new IOException("commnad already in execution"));
    }

    _cmdarray = cmdarray;
    _envp = envp;
    try
    {
      _proc =  Runtime.getRuntime().exec(_cmdarray,_envp);
      if(_proc == null)
      {
        throw (new IOException("ExecCommand got a null for Procces"));
      }

    _iStdOut = _proc.getInputStream();
    _iErrOut = _proc.getErrorStream();
    _oStdIn = _proc.getOutputStream();
    }
    catch (IOException e)
    {
      System.out.println("ExecCommand.exec("+_cmdarray+") failed with IOexception = "+e);
      throw e;
    }
    catch (Exception e)
    {
      System.out.println("ExecCommand.exec("+_cmdarray+") failed with Exception = "+e);
    }

    if(_proc != null)
    {
           new Thread(this).start();
    }
    else
    {
      System.out.println("Process was null for:"+_cmdarray);
    }
  }

  public void setStdOut(OutputStream o)
  {
    _myStdOut = o;
  }

  public void setErrOut(OutputStream o)
  {
    _myErrOut = o;
  }


  public void  setStdIn(InputStream I)
  {
    _myStdIn = I;
  }


  /**
   * Process.exitValue throws IllegalThreadStateException while the child is alive; that exception
   * is what makes this return true.
   */
  public boolean isRunning()
  {
    try
    {
      if(_proc == null)
      {
        return false;
      }
      else
      {
        _proc.exitValue();
        return false;
      }
    }
    catch (IllegalThreadStateException E)
    {

    }
    return true;
  }

  /**
   * Both waitFor and exitValue use _proc directly, so exec must have succeeded first.
   */
  public int waitFor()  throws InterruptedException
  {
    return _proc.waitFor();
  }

  public int exitValue()  throws IllegalThreadStateException
  {
    return _proc.exitValue();
  }

  public void destroy()
  {
    if(_proc != null)
    {
      _proc.destroy();
    }
  }

  /**
   * Polls with available() and no sleep until the child exits; an IOException destroys the child,
   * which ends the loop.
   */
  public void run ()
  {
    while(isRunning())
    {
      try
      {
        if(_iStdOut != null)
        {
          int avail = _iStdOut.available();
          if(avail > 0)
          {
            byte[] bytes = new byte[avail];
            int read =  _iStdOut.read(bytes);
            if(read > 0)
            {
              _myStdOut.write(bytes);
            }
          }
        }
        if(_iErrOut != null)
        {
          int avail = _iErrOut.available();
          if(avail > 0)
          {
            byte[] bytes = new byte[avail];
            if(_iErrOut.read(bytes) > 0)
            {
              _myErrOut.write(bytes);
            }
          }
        }
        if(_myStdIn != null)
        {
          int avail = _myStdIn.available();
          // Input is forwarded only when at least two bytes are ready, so a single waiting byte
          // stays in the input stream.
          if(avail > 1)
          {
            byte[] bytes = new byte[avail];
            if(_myStdIn.read(bytes) > 0)
            {
              _oStdIn.write(bytes);
              _oStdIn.flush();
            }
          }
        }
      }
      catch (IOException e)
      {
        _proc.destroy();
      }
    }
    // Copies output that arrived between the last poll and the exit; errors here are ignored.
    try
    {
      drain(_iStdOut, _myStdOut);
      drain(_iErrOut, _myErrOut);
      _myStdOut.flush();
      _myErrOut.flush();
    }
    catch (Exception e)
    {

    }
  }

  /**
   * Reads in 1024-byte chunks until end of stream, writing only the n bytes each read returned.
   */
  private static void drain(InputStream in, OutputStream out) throws IOException
  {
    if(in == null)
    {
      return;
    }
    byte[] buf = new byte[1024];
    int n;
    while((n = in.read(buf)) != -1)
    {
      out.write(buf, 0, n);
    }
  }

  /**
   * A manual test: it expects exitValue to throw while the child still runs, then waits, prints
   * the exit code, and loops forever until it is interrupted.
   */
  public static void main(String args[])
  {
    ExecCommand x = new ExecCommand();
    try
    {
      String[] testCmd = new String[3];
      testCmd[0]="C:\\Cafe\\Java\\Bin\\java -classpath";
      testCmd[1]=".;D:\\sysmgt\\classes;D:\\java\\jdk1.1.5\\lib\\classes.zip";
      testCmd[2]="sybase.scp.cfg.DoesOut";
      x.setStdIn(System.in);
      x.exec(testCmd,null);
    }
    catch (IOException e)
    {
      System.out.println("ExecCommand constructor failed");
    }

    try
    {
      x.exitValue();
    }
    catch (IllegalThreadStateException E)
    {
      System.out.println("Passed exitValue exception test");
    }

    try
    {
      x.waitFor();
    }
    catch (Exception e)
    {
      System.out.println(" Exec crashed ");
    }

    System.out.println("exit value = "+x.exitValue());
    System.out.println("Enter ^C to stop");
    while(true);
  }
}
