package sybase.scf.util;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Parser for INI-style interfaces files: "[name]" headers followed by key=value lines whose keys
 * start with one of cTypesSet.
 */
public class IniFileParser extends InterfacesBaseParser
{
  private String _fileName;

  public IniFileParser()
  {
  }

  protected boolean probe(URL file) throws Exception, SCException
  {
    InputStream is = file.openStream();
    // The file name is kept only for the empty-file error message.
    _fileName = file.getFile();

    return(probe(is));
  }

  protected boolean probe(String file) throws Exception, SCException
  {
    FileInputStream fis = new FileInputStream(file);
    _fileName = file;

    return(probe(fis));
  }

  protected boolean probe(InputStream fis) throws Exception, SCException
  {
    BufferedReader br = new BufferedReader(new InputStreamReader(fis));
    Enumeration e;
    String subjLine;
    boolean rc = true;

    //check for empty file
    br.mark(1);
    if (-1 == br.read()) 
    {
      br.close();
      SCException sce = new SCException("MSG_EMPTY_FILE");
      sce.setArguments(_fileName);
      throw ( sce );
    }
    else
    {
      br.reset();
    }

    // Only the first section is checked. Every entry in it must pass isAttributes, and a file with
    // no section holding entries probes false.
    e = nextSubject(br);
    while ( (e != null) && (e.hasMoreElements()) )
    {
      subjLine = (String) e.nextElement();
      if ( isAttributes(subjLine) == false ) 
      {
        rc = false;
        br.close();
        return (rc);
      }
    }
    br.close();

    if (e != null)
      return (true);
    else
      return (false);
  }

  protected boolean createFile(String location) 
  {
    String linefeed = System.getProperty("line.separator");
    try
    {
      // Creates or overwrites the file with a single ";" header line.
      DataOutputStream fos = new DataOutputStream(new FileOutputStream(location));
      fos.writeBytes(";INI File: " + location + linefeed );
      fos.close();
      return( true );
    }
    catch (IOException ioe )
    {
      LogFile.println( "IniFileParser create failed: " + ioe.getMessage (), 
		       2, "INTERFACES.CREATE" );
      ioe.printStackTrace();
      return ( false );
    }
  }

  /**
   * Skips lines until a "[...]" header, then collects entries until isEndOfSubject. It returns
   * null at end of file, or when that first section has no entries; later sections are not tried.
   */
  protected Enumeration nextSubject(BufferedReader br) throws IOException 
  {
    Vector sv = new Vector();
    String s = br.readLine();
    if (s == null)
    {
      return (null);
    }
    while ( (s!=null) )
    {
      if (isaSubject(s) == true)
      {
        refineSubject(s);
	boolean eos = false;
	String str;
	while (eos == false)
        {
	  str = br.readLine();
	  if (str == null) 
          { 
            eos = true;
            break; 
          }
          
          // The line that ends a section, such as the next "[...]" header, has already been read,
          // and it is discarded.
          if (isEndOfSubject(str) == true)
          {
            eos = true;
	  }
          else 
          {
            if (!(isBlankLine(str))         ) 
            {
              if (!(isCommentLine(str))     )
              {
                sv.addElement(str);
  	      }
            }
          }
        }
        if (sv.isEmpty() != true)
        {
            return (sv.elements());
        }
        return (null);
      }
      else
      {
        s = br.readLine();
      }
    }
    // EOF: no name detected, return to caller;
    return(null);
  }

  protected boolean isAttributes(String subject) 
  {
    // A line counts as an attribute when it has an "=" and a known type prefix, for example
    // "query=x". ";master=x" is rejected as a comment.
    if ( (subject != null)        && 
         (subject.length() > 0)   && 
         (subject.indexOf("=")!= -1) &&
         !(subject.startsWith(";"))   )
    {
      if ( startsWith(subject, cTypesSet) )
      {
        return ( true );
      }
      else
      {
        return ( false );
      } 
    }
    else 
    {
      return ( false );
    }
  }

  protected boolean addAttributes(String subject, String line, String[] attrVal) 
  {

    // Splits at the first "=", so "query=a=b" gives attr "query" and val "a=b". The caller must
    // ensure an "=" is present and attrVal holds at least two slots.
    int index = line.indexOf("=");
    String attr = line.substring(0,index);
    String val  = line.substring((index+1),line.length());

    if ( val.length() == 0 || attr.length() == 0 )
    {
      return  ( false );
    }
    attrVal[0] = attr.toLowerCase();
    attrVal[1] = val;
    return ( true );
  }

  /**
   * Blank lines are never comments, and a ";" after leading spaces does not make a comment.
   */
  protected boolean isCommentLine( String s) 
  {
    if (isBlankLine(s))
    {
      return (false);
    }
    else
    {
      return (s.startsWith(";"));
    }
  }

  protected boolean isaSubject( String s )
  {
    if (   (s!=null) && 
           (s.length() > 0) && 
           (s.startsWith("[")) && 
           (s.endsWith("]")) )
    {
      return (true);
    }
    else
    {
      return (false);
    }
  }

  protected boolean isEndOfSubject(String s)
  {
    if ( (s == null) )
    {
      return (true);
    }
    else if ( !isBlankLine(s) && !isCommentLine(s) )
    {
      if ( startsWith(s, cTypesSet) )
      {
        return (false);
      }
      else
      {
        return (true);
      }
    }
    else
    {
      return (false);
    }
  }

  /**
   * Assumes isaSubject passed, so "[SRV]" gives "SRV".
   */
  protected String getSubject( String subject )
  {
    return ( subject.substring(1, subject.length()-1)   );
  }

  protected boolean startsWith(String subject, String[] list)
  {
    for (int i=0; i<list.length; i++)
    {
      if (subject.startsWith(list[i]))
      {
        return (true);
      }
    }
    return ( false );
  }

  protected boolean isTLIStyle(String serverEntryName)
  {
    // The INI format has no TLI style, so both conversions below only log and return false.
    return (false);
  }

  protected boolean TLI2TCP(String candidate, String candidateAttr[]) {
    LogFile.println("tli2tcp unsupported format on Windows", 
                    1, "INTERFACES");
    return
false; 
  }

  protected boolean TCP2TLI(String candidate, String candidateAttr[]) {
    LogFile.println("tcp2li unsupported format on Windows", 
                    1, "INTERFACES");
    return
false;
  }

  //end class
}
