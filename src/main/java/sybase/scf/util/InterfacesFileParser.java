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
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Parser of the UNIX interfaces file: a server name in column 0, then its indented
 * "query tcp ether host port" lines (or "query tli tcp /dev/tcp \x0002pppphhhhhhhh..." lines).
 */
public class InterfacesFileParser extends InterfacesBaseParser
{
  private String _fileName;

  public InterfacesFileParser()
  {
  }

  protected boolean probe(URL file) throws Exception, SCException
  {
    _fileName = file.getFile();
    return (probe(file.openStream()));
  }

  protected boolean probe(String file) throws Exception, SCException
  {
    _fileName = file;
    return (probe(new FileInputStream(file)));
  }

  protected boolean probe(InputStream is) throws Exception, SCException
  {
    BufferedReader br = new BufferedReader(new InputStreamReader(is));
    br.mark(1);
    if (-1 == br.read())
    {
      br.close();
      SCException sce = new SCException("MSG_EMPTY_FILE");
      sce.setArguments(_fileName);
      throw (sce);
    }
    br.reset();

    Enumeration e = nextSubject(br);
    br.close();
    if (e == null)
      return (false);
    while (e.hasMoreElements())
    {
      if (!isAttributes((String)e.nextElement()))
        return (false);
    }
    return (true);
  }

  protected boolean createFile(String location)
  {
    try
    {
      DataOutputStream fos = new DataOutputStream(new FileOutputStream(location));
      fos.writeBytes("# interfaces file: " + location + System.getProperty("line.separator"));
      fos.close();
      return (true);
    }
    catch (IOException ioe)
    {
      LogFile.println("InterfacesFileParser create failed: " + ioe.getMessage(), 2, "INTERFACES.CREATE");
      return (false);
    }
  }

  // the lines of the next server entry, null if there is none
  protected Enumeration nextSubject(BufferedReader br) throws IOException
  {
    String s = br.readLine();
    while ((s != null) && !isaSubject(s))
      s = br.readLine();
    if (s == null)
      return (null);

    Vector sv = new Vector();
    while (((s = br.readLine()) != null) && !isaSubject(s))
    {
      if (!isBlankLine(s) && !isCommentLine(s))
        sv.addElement(s);
    }
    return (sv.isEmpty() ? null : sv.elements());
  }

  protected boolean isAttributes(String line)
  {
    return ((line != null) && !isBlankLine(line) && Character.isWhitespace(line.charAt(0))
            && startsWith(line.trim(), cTypesSet));
  }

  // "query tcp ether host port": attribute "query", value "tcp ether host port" (TLI addresses converted)
  protected boolean addAttributes(String subject, String line, String[] attrVal)
  {
    StringTokenizer st = new StringTokenizer(line);
    if (st.countTokens() < 2)
      return (false);
    attrVal[0] = st.nextToken().toLowerCase();
    attrVal[1] = line.trim().substring(attrVal[0].length()).trim();
    if (isTLIStyle(attrVal[1]))
    {
      String[] tcp = new String[1];
      if (TLI2TCP(attrVal[1], tcp))
        attrVal[1] = tcp[0];
    }
    return (true);
  }

  protected boolean isCommentLine(String line)
  {
    return (!isBlankLine(line) && line.trim().startsWith("#"));
  }

  protected boolean isaSubject(String line)
  {
    return (!isBlankLine(line) && !isCommentLine(line) && !Character.isWhitespace(line.charAt(0)));
  }

  protected String getSubject(String line)
  {
    return (new StringTokenizer(line).nextToken());
  }

  protected boolean isTLIStyle(String serverEntryName)
  {
    return (serverEntryName.startsWith("tli"));
  }

  protected boolean startsWith(String subject, String[] list)
  {
    for (int i = 0; i < list.length; i++)
    {
      if (subject.startsWith(list[i]))
        return (true);
    }
    return (false);
  }

  // "tli tcp /dev/tcp \x0002PPPPAAAAAAAA..." -> "tcp ether a.a.a.a port"
  protected boolean TLI2TCP(String candidate, String tcp[])
  {
    int index = candidate.indexOf("\\x");
    if ((index == -1) || (candidate.length() < index + 18))
      return (false);
    try
    {
      String hex = candidate.substring(index + 2, index + 18);
      StringBuffer host = new StringBuffer();
      for (int i = 8; i < 16; i += 2)
        host.append(i > 8 ? "." : "").append(Integer.parseInt(hex.substring(i, i + 2), 16));
      tcp[0] = "tcp ether " + host + " " + Integer.parseInt(hex.substring(4, 8), 16);
      return (true);
    }
    catch (NumberFormatException e)
    {
      return (false);
    }
  }

  // "tcp ether a.a.a.a port" -> "tli tcp /dev/tcp \x0002PPPPAAAAAAAA0000000000000000"
  protected boolean TCP2TLI(String candidate, String tli[])
  {
    StringTokenizer st = new StringTokenizer(candidate);
    if (st.countTokens() < 2)
      return (false);
    String host = null;
    String port = null;
    while (st.hasMoreTokens())
    {
      host = port;
      port = st.nextToken();
    }
    StringTokenizer octets = new StringTokenizer(host, ".");
    if (octets.countTokens() != 4)
      return (false);
    try
    {
      StringBuffer hex = new StringBuffer("tli tcp /dev/tcp \\x0002");
      hex.append(Integer.toHexString(0x10000 | Integer.parseInt(port)).substring(1));
      while (octets.hasMoreTokens())
        hex.append(Integer.toHexString(0x100 | Integer.parseInt(octets.nextToken())).substring(1));
      tli[0] = hex.append("0000000000000000").toString();
      return (true);
    }
    catch (NumberFormatException e)
    {
      return (false);
    }
  }
}
