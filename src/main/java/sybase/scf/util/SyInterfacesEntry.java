/*
 * Holds one named entry as a Hashtable of attribute names to string values. The table is filled
 * directly through setValue and addService, or by bind, which copies the variables of the
 * same-named subject from the inherited file index. getHost and getPort take the last tokens of an
 * address value, first following a "$base;name" redirection stored under the "query" attribute.
 * bind is the only method that reads the inherited state.
 */
package sybase.scf.util;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 *  An entry from the interfaces file.
 */

public class SyInterfacesEntry extends SyInterfacesDriverBase
{
  private String _entryName;
  private Hashtable _lookup;

  SyInterfacesEntry()
  {
    _lookup = new Hashtable();
  }

  SyInterfacesEntry(String name)
  {
    _entryName = name.trim();
    _lookup = new Hashtable();
  }

  public void setName(String name)
  {
    _entryName = name.trim();
  }

  public String getName()
  {
    return(_entryName.trim());
  }

  // returns the value (the attribute maps an id to this value)
  public String getValue(String attr)
  {
    return((String)_lookup.get(attr));
  }

  // sets the value (the attribute maps an id to this value)
  public void setValue(String attr, String val)
  {
    // no nulls allowed
    if (attr == null || val == null)
      return;

    // Hashtable rejects null keys and values, which is why nulls are skipped above. Both branches
    // end in put, so an existing value is replaced.
    if (_lookup.get(attr) == null)                 // add to hashtable
      _lookup.put(attr, val);
    else
    {                                 // already exists
      String oldValue = (String)_lookup.put(attr, val); // overwrite hashtable value
    }
  }


  public Enumeration keys() {
    return _lookup.keys();
  }
  
  /**
   * Returns null rather than an empty array when there are no attributes. The keys are trimmed and
   * come out in Hashtable order.
   */
  public String[] getKeys() {
    if (!_lookup.isEmpty())
    {
      Vector result = new Vector();
      Enumeration keys = _lookup.keys();
      while (keys.hasMoreElements()) {
        result.addElement((String)keys.nextElement());
      }
      String[] ret = new String[_lookup.size()];
      result.copyInto(ret);
      for (int i = 0; i < ret.length; i++)
        ret[i] = ret[i].trim();
      return ret;
    }
    else
      return null;
  }

  // adds a service
  public void addService(String service, String protocol)
  {
    // The key is trimmed for both lookup and storage. An existing key is logged and left unchanged
    // rather than replaced.
    if (_lookup.get(service.trim()) == null)                 // add to hashtable
      _lookup.put(service.trim(), protocol);
    else
      LogFile.println("Property "+service+" = "+protocol+" already exists",1,"INTERFACES");
  }

  // removes a service
  public void removeService(String service)
  {
    if (_lookup.get(service.trim()) == null)
      LogFile.println("Property "+service+" does not exist",1,"INTERFACES");
    else
      _lookup.remove(service.trim());
  }

  // get all services
  public String[] getServices()
  {
    // Each element is a trimmed "key=value" string. The method returns null when the table is
    // empty.
    if (!_lookup.isEmpty())
    {
      Vector result = new Vector();
      Enumeration keys = _lookup.keys();
      while (keys.hasMoreElements()) {
        String obj = (String)keys.nextElement();
        result.addElement(obj+"="+(String)_lookup.get(obj));
      }
      String[] ret = new String[result.size()];
      result.copyInto(ret);
      for (int i = 0; i < ret.length; i++)
        ret[i] = ret[i].trim();
      return ret;
    }
    else
      return null;
  }

  /**
   * Builds the same "key=value" strings as getServices, but untrimmed, and returns null when the
   * table is empty.
   */
  public Enumeration services()
  {
    if (!_lookup.isEmpty())
    {
      Vector result = new Vector();
      Enumeration keys = _lookup.keys();
      while (keys.hasMoreElements()) {
        String obj = (String)keys.nextElement();
        result.addElement(obj+"="+(String)_lookup.get(obj));
      }
      return result.elements();
    }
    else
      return null;
  }

  // gets just the port values, not the extra stuff that comes before or after that port
  public String getPort()
  {
    String ret = null;
    String bdbein = null;
    if (!_lookup.isEmpty())
    {
      // For a query such as "$base;Srv;x", the text between the first two semicolons is lowercased
      // to "srv" and that attribute's value is used instead.
      ret = (String)_lookup.get("query");
      if (ret != null && (ret.startsWith("$base") || ret.startsWith("$BASE")))
      {
        int semicolon = ret.indexOf(';');
        if (semicolon >= 0)
        {
          bdbein = ret.substring(semicolon+1, ret.length()).toLowerCase();
          int endofentryName = bdbein.indexOf(';');
          if (endofentryName >= 0)
            bdbein = bdbein.substring(0, endofentryName);
          ret = (String)_lookup.get(bdbein);
        }
        else
          ret = null;
      }
    }
    bdbein = ret;
    if (bdbein != null)
    {
      // Returns the text after the last space, tab or comma, so "tcp host1 5000" yields "5000".
      // The loop stops before index 0, and a value with no separator gives null.
      for (int i = bdbein.length()-1; i > 0; i--)
      {
        if (bdbein.charAt(i) == ' ' || bdbein.charAt(i) == '\t' || bdbein.charAt(i) == ',')
          return(bdbein.substring(i+1, bdbein.length()));
      }
      return(null);
    }
    else return(null);
  }

  // gets just the hostname values, not the extra stuff that comes before or after that hostname
  public String getHost()
  {
    String ret = null;
    String bdbein = null;
    if (!_lookup.isEmpty())
    {
      ret = (String)_lookup.get("query");
      if (ret != null && (ret.startsWith("$base") || ret.startsWith("$BASE")))
      {
        int semicolon = ret.indexOf(';');
        if (semicolon >= 0)
        {
          bdbein = ret.substring(semicolon+1, ret.length()).toLowerCase();
          int endofentryName = bdbein.indexOf(';');
          if (endofentryName >= 0)
            bdbein = bdbein.substring(0, endofentryName);
          ret = (String)_lookup.get(bdbein);
        }
        else
          ret = null;
      }
    }
    bdbein = ret;
    if (bdbein != null)
    {
      for (int i = bdbein.length()-1; i > 0; i--)
      {
        if (bdbein.charAt(i) == ' ' || bdbein.charAt(i) == '\t' || bdbein.charAt(i) == ',')
        {
          // found a whitespace to give us the last part of it, now need to get just the hostname
          ret = bdbein.substring(0, i).trim();
          if (ret.charAt(ret.length()-1) == ',')
            ret = ret.substring(0, ret.length()-1);
          for (int j = ret.length()-1; j > 0; j--)
          {
            if (ret.charAt(j) == ' ' || ret.charAt(j) == '\t' || ret.charAt(j) == ',')
            {
              // found a whitespace that will separate the extraneous server names
              // from the real hostname
              return(ret.substring(j+1, ret.length()));
            }
          }
          // A value with only one token before the port, such as "host1 5000", yields null.
          return(null);
        }
      }
      return(null);
    } 
    else return(null);
  }

  // toString override
  public String toString()
  {
    String ret_val = _entryName+"\n";
    String[] serverNames = getServices();
    for (int i = 0; serverNames != null && i < serverNames.length; i++)
    {
      ret_val += serverNames[i];
      ret_val += "\n";
    }
    return (ret_val);
  }

  /**
   * Succeeds only if a "[name]" header exists in the inherited lines, so a file must have been
   * loaded first. Each of the subject's variables is then copied into _lookup, overwriting any
   * matching keys.
   */
  public boolean bind()
  {
    if (findSubjectLine(_entryName) != -1)
    {
      String[] serverAttributes = getVariables(_entryName);
      for (int i = 0; i < serverAttributes.length; i++)
        _lookup.put(serverAttributes[i],getValue(_entryName,serverAttributes[i]));
      return (true);
    }
    else
    {
      return (false);
    }
  }
}
