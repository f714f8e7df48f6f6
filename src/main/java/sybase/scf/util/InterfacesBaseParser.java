/*
 * Defines the base for parsers of a server interfaces file. Subclasses supply file probing,
 * recognition of subject lines and comments, attribute handling and TLI/TCP address conversion.
 * The base provides a blank-line test, a substring match against a keyword list and a subject
 * refinement that leaves the subject unchanged. cTypesSet lists the service type keywords.
 */
package sybase.scf.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.net.URL;
import java.util.Enumeration;

/**
 * Base Interfaces parser class
 */
public abstract class InterfacesBaseParser
{
  /**
   * Each keyword appears in both lower and upper case, because matching with indexOf, as in hasIt,
   * is case-sensitive.
   */
  public static final String[] cTypesSet  = { "master"     , 
                                              "MASTER"     , 
                                              "query"      , 
                                              "QUERY"      ,
                                              "win3_query" , 
                                              "WIN3_QUERY" , 
                                              "dos_query"  , 
                                              "DOS_QUERY"  ,
                                              "console"    , 
                                              "CONSOLE"    , 
                                              "debug"      , 
                                              "DEBUG"      ,
                                              "commit"     , 
                                              "COMMIT"     , 
                                              "secmech"    , 
                                              "SECMECH"    ,
                                              "$base"      , 
                                              "$BASE"      };

  public static final int MAX_SERVER_NAME_LENGTH = 32;

  protected abstract boolean probe(URL file) throws Exception, SCException;
  protected abstract boolean probe(String file) throws Exception, SCException;
  protected abstract boolean createFile(String filename);
  protected abstract boolean isAttributes(String subject);
  protected abstract boolean addAttributes(String subject, String line, String[] attrVal);
  protected abstract boolean isCommentLine( String line );
  /**
   * Null, empty and whitespace-only lines all count as blank; "  \t" trims to an empty string and
   * returns true.
   */
  protected boolean isBlankLine( String line ) 
  { 
    if ( (line!=null) && (line.length() > 0) )
    {
      if (line.trim().length() > 0) 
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
       return (true);
    }
  }
  protected abstract boolean isaSubject( String line );
  protected abstract String getSubject(String subject);
  protected abstract Enumeration nextSubject(BufferedReader br) throws IOException;
  protected abstract boolean isTLIStyle(String serverEntryName);

  /**
   * Matches when any list entry occurs anywhere in the name, so "mymaster" matches "master". A
   * null or empty name, or an empty list, gives false.
   */
  protected boolean hasIt(String serverEntryName, String[] list)
  {
    if ( (serverEntryName != null) && (serverEntryName.length() > 0) )
    {
      for (int i=0; i<list.length; i++)
      {
        if ( serverEntryName.indexOf(list[i]) >= 0 )
        {
          return (true);
        }
      }
    }
    else
    {
      return ( false );
    }
    return ( false );
  }

  /**
   * The default returns the subject as is; subclasses can override it to normalize subjects.
   */
  protected String refineSubject( String subject )
  { 
    return (subject);
  }

  protected abstract boolean startsWith(String subject, String[] list);

  protected abstract boolean TLI2TCP(String candidate, String tcp[]);
  protected abstract boolean TCP2TLI(String candidate, String tli[]);

  //end class
}
