/*
 * Loads a text configuration file, from a URL or a local path, into a list of raw lines. It then
 * builds an in-memory index that maps each subject to its variable names and values. The format
 * parser is chosen by probing IniFileParser first and InterfacesFileParser second, and every later
 * line test is delegated to that parser. _subjects, _variables and _values are parallel vectors,
 * and each edit through setValue, deleteValue or deleteSubject updates both the index and _lines.
 * When _saveOnChange is set, each of those edits also writes _lines back to _fileName.
 */
package sybase.scf.util;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Enumeration;
import java.util.Vector;

/**
 * SyInterfacesDriverBase is the base class for the different
 * services with Interfaces files.
 */
public class SyInterfacesDriverBase
{
  //==============================================================================
  //                                  PRIMITIVES
  //==============================================================================
  protected Vector _lines;
  /**
   * Parallel to _variables and _values: entry i of each of the three vectors belongs to the same
   * subject, and within a subject variable j pairs with value j, so additions and removals must
   * touch all of them at the same index.
   */
  protected Vector _subjects;
  protected Vector _variables;
  protected Vector _values;
  protected String _fileName;
  /**
   * When true, setValue, deleteValue and deleteSubject each call saveFile right after changing
   * _lines.
   */
  protected boolean _saveOnChange;
  /**
   * Set only by the probing in the loading constructor or load; parseLines, setLine and the line
   * tests all call through it, so they need a load to have run first.
   */
  protected InterfacesBaseParser _interfacesParser;

  protected long _nextLine;

  protected InterfacesLocator _interfacesLocator;

  /**
   * Default class constructor.  Does nothing.
   */

  public SyInterfacesDriverBase()
  {
  }

  /**
   * Delegates with saveOnChange false, so edits stay in memory until saveFile is called.
   */
  public SyInterfacesDriverBase(String fileName)
    throws Exception,SCException
  {
    this(fileName,false);
  }

  /**
   * A fileName such as "sql.ini" has no protocol, so new URL throws MalformedURLException and the
   * catch block handles it as a local path; a string such as "file:/x/sql.ini" is read through the
   * URL stream instead.
   */
  public SyInterfacesDriverBase(String fileName,boolean saveOnChange)
    throws Exception,SCException
  {
    _saveOnChange = saveOnChange;
    _fileName = fileName;
    URL interfacesURL;

    try
    {
      interfacesURL = new URL(fileName);

      // determine the interfaces parser
      _interfacesParser = new IniFileParser();
      // The ini format wins whenever its probe accepts; the interfaces format is tried only after
      // that, and the parser that accepts stays in _interfacesParser.
      if (!_interfacesParser.probe(interfacesURL))
      {
        _interfacesParser = new InterfacesFileParser();
        if (!_interfacesParser.probe(interfacesURL))
        {
          // _fileName is cleared before the format error is thrown, and the message argument is
          // the URL's file part rather than the full string.
          _fileName = null;
          SCException ex = new SCException("MSG_FORMAT_ERROR");
          ex.setArguments(interfacesURL.getFile());
          throw ex;
        }
      }

      loadFile(interfacesURL);
    }
    catch (MalformedURLException e)
    {
      // The existence check separates a missing file (MSG_FILE_NOT_FOUND) from one that exists but
      // neither parser accepts (MSG_FORMAT_ERROR).
      if ((new File(fileName)).exists())
      {
        // determine the interfaces parser
        _interfacesParser = new IniFileParser();
        if (!_interfacesParser.probe(fileName))
        {
          _interfacesParser = new InterfacesFileParser();
          if (!_interfacesParser.probe(fileName))
          {
            _fileName = null;
            SCException ex = new SCException("MSG_FORMAT_ERROR");
            ex.setArguments(fileName);
            throw ex;
          }
        }
        loadFile();
      }
      else
      {
        _fileName = null;
        SCException ex = new SCException("MSG_FILE_NOT_FOUND");
        ex.setArguments(fileName);
        throw ex;
      }
    }

    // Reached only when one of the load paths succeeded, because every failure above throws first.
    parseLines();
  }

  /**
   * Repeats the two-argument constructor's probe, load and parse on an existing instance, but
   * forces _saveOnChange off.
   */
  protected void load(String fileName)
    throws Exception,SCException
  {
    _saveOnChange = false;
    _fileName = fileName;
    URL interfacesURL;

    try
    {
      interfacesURL = new URL(fileName);

      // determine the interfaces parser
      _interfacesParser = new IniFileParser();
      if (!_interfacesParser.probe(interfacesURL))
      {
        _interfacesParser = new InterfacesFileParser();
        if (!_interfacesParser.probe(interfacesURL))
        {
          _fileName = null;
          SCException ex = new SCException("MSG_FORMAT_ERROR");
          ex.setArguments(interfacesURL.getFile());
          throw ex;
        }
      }

      loadFile(interfacesURL);
    }
    catch (MalformedURLException e)
    {
      if ((new File(fileName)).exists())
      {
        // determine the interfaces parser
        _interfacesParser = new IniFileParser();
        if (!_interfacesParser.probe(fileName))
        {
          _interfacesParser = new InterfacesFileParser();
          if (!_interfacesParser.probe(fileName))
          {
            _fileName = null;
            SCException ex = new SCException("MSG_FORMAT_ERROR");
            ex.setArguments(fileName);
            throw ex;
          }
        }
        loadFile();
      }
      else
      {
        _fileName = null;
        SCException ex = new SCException("MSG_FILE_NOT_FOUND");
        ex.setArguments(fileName);
        throw ex;
      }
    }

    parseLines();
  }

  /**
   * Both the vector reset here and the one in the no-argument loadFile are repeated by the stream
   * overload.
   */
  public void loadFile(java.net.URL fileLocation)
    throws IOException
  {
    _lines = new Vector();
    _subjects = new Vector();
    _variables = new Vector();
    _values = new Vector();

    loadFile(fileLocation.openStream());
  }

  public void loadFile()
    throws IOException
  {
    _lines = new Vector();
    _subjects = new Vector();
    _variables = new Vector();
    _values = new Vector();

    loadFile(new FileInputStream(_fileName));
  }

  /**
   * Keeps every line verbatim, including blanks and comments, so that saveFile can write the file
   * back unchanged apart from edits. Closing the reader also closes the supplied stream.
   */
  public void loadFile(InputStream is)
    throws IOException
  {
    _lines = new Vector();
    _subjects = new Vector();
    _variables = new Vector();
    _values = new Vector();

    BufferedReader reader = new BufferedReader(new InputStreamReader(is));
    String textIn = "";
    while (true)
    {
      textIn = reader.readLine();
      if (textIn == null)
        break;
      _lines.addElement(textIn);
    }

    reader.close();
  }

  protected boolean createFile()
  {
    return (_interfacesParser.createFile(_fileName));
  }

  /**
   * Tracks the most recent subject header while scanning lines in order. An assignment that
   * appears before any header is passed with a null subject, and addValue rejects it.
   */
  protected void parseLines()
  {
    String line = null;
    String subject = null;
    for (int i = 0; i < _lines.size(); i++)
    {
      line = (String)_lines.elementAt(i);
      if (_interfacesParser.isBlankLine(line) || _interfacesParser.isCommentLine(line))
        continue;
      else if (isaSubject(line))
        subject = _interfacesParser.getSubject(line);
      else if (isanAssignment(line))
        addAttributes(subject,line);
    }
  }

  /**
   * The parser fills attributes[0] with the name and attributes[1] with the value. makeAssignment
   * is false because the text already exists in _lines.
   */
  protected boolean addAttributes(String subject,String line)
  {
    String[] attributes = new String[2];
    if (_interfacesParser.addAttributes(subject,line,attributes))
      return (addValue(subject,attributes[0],attributes[1],false));
    return (false);
  }

  public boolean setValue(String subject,String variable,String value)
  {
    boolean ret_val = addValue(subject,variable,value,true);
    if (_saveOnChange)
      saveFile();

    return (ret_val);
  }


  /**
   * Returns false for a null or empty subject or variable. A subject seen for the first time gets
   * new, empty key and value vectors appended, which keeps the three vectors aligned.
   */
  protected boolean addValue(String subject,String variable,String value,boolean makeAssignment)
  {
    if ((subject == null) || (subject.length() == 0))
      return (false);
    if ((variable == null) || (variable.length() == 0))
      return (false);

    if (!_subjects.contains(subject))
    {
      _subjects.addElement(subject);
      _variables.addElement(new Vector());
      _values.addElement(new Vector());
    }
    int index = _subjects.indexOf(subject);
    Vector keys = (Vector)_variables.elementAt(index);
    Vector vals = (Vector)_values.elementAt(index);
    if (!keys.contains(variable))
    {
      keys.addElement(variable);
      // The placeholder only grows vals so that the setElementAt below is in range; it is replaced
      // immediately.
      vals.addElement(_values); // need dummy element
    }
    // A variable that appears twice in one subject keeps its last value.
    vals.setElementAt(value,keys.indexOf(variable));

    if (makeAssignment)
      setLine(subject,variable,value);

    return (true);
  }

  protected boolean isaSubject(String line)
  {
    return (_interfacesParser.isaSubject(line));
  }

  /**
   * A missing subject header is appended at the end of _lines. The assignment then replaces an
   * existing "variable=" line or is inserted just after the subject's last assignment. With lines
   * [A], x=1, blank, [B] and a parser that treats x=1 as an assignment, setting y=2 under A
   * inserts at index 2, before the blank line.
   */
  protected void setLine(String subject,String variable,String value)
  {
    int subject_index = findSubjectLine(subject);
    if (subject_index == -1)
    {
      // The new header is written with the parser's refined form of the subject.
      addSubjectLine(refineSubject(subject));
      subject_index = _lines.size() - 1;
    }
    int end_index = endOfSubject(subject_index);
    int assignment = findAssignmentBetween(variable,subject_index,end_index);
    if (assignment == -1)
      _lines.insertElementAt(variable+"="+value,end_index);
    else
      _lines.setElementAt(variable+"="+value,assignment);
  }

  protected String refineSubject(String subject)
  {
    return (_interfacesParser.refineSubject(subject));
  }

  protected int findAssignmentLine(String subject,String variable)
  {
    int subject_index = findSubjectLine(subject);
    return (findAssignmentBetween(variable,subject_index,endOfSubject(subject_index)));
  }

  /**
   * Scans from start inclusive to finish exclusive and matches only an exact "variable=" prefix,
   * so a line written as "x = 1" is not found for variable x.
   */
  protected int findAssignmentBetween(String variable,int start,int finish)
  {
    String line = null;
    for (int i = start; i < finish; i++)
    {
      line = (String)_lines.elementAt(i);
      if (line.startsWith(variable+"="))
        return (i);
    }

    return (-1);
  }

  protected void addSubjectLine(String subject)
  {
    _lines.addElement("["+subject+"]");
  }

  /**
   * Matches the exact bracketed text of a whole line and returns the first hit, or -1 if there is
   * none.
   */
  protected int findSubjectLine(String subject)
  {
    String target = "["+subject+"]";
    for (int i = 0; i < _lines.size(); i++)
    {
      if (target.equals(((String)_lines.elementAt(i))))
        return (i);
    }
    return (-1);
  }

  /**
   * Returns one past the last assignment before the next header, so trailing blanks and comments
   * fall outside the subject. A header with no assignments yields subjectLine+1.
   */
  protected int endOfSubject(int subjectLine)
  {
    int ret_val = subjectLine + 1;

    if (subjectLine >= _lines.size())
      return (_lines.size());

    for (int i = subjectLine + 1; i < _lines.size(); i++)
    {
      if (isanAssignment((String)_lines.elementAt(i)))
        ret_val = i+1;
      if (isaSubject((String)_lines.elementAt(i)))
        return (ret_val);
    }

    return (ret_val);
  }

  protected boolean isanAssignment(String line)
  {
    return (_interfacesParser.isAttributes(line));
  }

  /**
   * Returns a shallow copy, so adding or removing elements in the result leaves _lines unchanged.
   */
  public Vector getLines()
  {
    return ((Vector)_lines.clone());
  }

  /**
   * Names come back in insertion order. An unknown subject gives an empty array, not null.
   */
  public String[] getVariables(String subject)
  {
    int index = _subjects.indexOf(subject);
    if (index != -1)
    {
      Vector keys = (Vector)_variables.elementAt(index);
      String[] ret_val = new String[keys.size()];
      keys.copyInto(ret_val);
      return (ret_val);
    }
    else
      return (new String[0]);
  }

  public String[] getSubjects()
  {
    String[] ret_val = new String[_subjects.size()];
    _subjects.copyInto(ret_val);
    return (ret_val);
  }


  /**
   * Returns an empty string, never null, for an unknown subject or key.
   */
  public String getValue(String subject,String key)
  {
    int index = _subjects.indexOf(subject);
    if (index == -1)
      return ("");

    Vector vals = (Vector)_values.elementAt(index);
    index = ((Vector)_variables.elementAt(index)).indexOf(key);
    if (index != -1)
      return ((String)vals.elementAt(index));
    else
      return ("");
  }

  public void deleteValue(String subject,String key)
  {
    int index = _subjects.indexOf(subject);
    if (index == -1)
      return;

    Vector vals = (Vector)_values.elementAt(index);
    Vector keys = (Vector)_variables.elementAt(index);
    index = keys.indexOf(key);
    if (index != -1)
    {
      vals.removeElementAt(index);
      keys.removeElementAt(index);
      // The index entries were removed above, but _lines still holds the assignment, so the search
      // can find it.
      index = findAssignmentLine(subject,key);
      if (index != -1)
        _lines.removeElementAt(index);
      // Removing the last variable of a subject also removes its header and block from _lines.
      if (keys.size() == 0)
        deleteSubject(subject);
      if (_saveOnChange)
        saveFile();
    }
  }

  public void deleteSubject(String subject)
  {
    int index = _subjects.indexOf(subject);
    if (index == -1)
      return;

    _values.removeElementAt(index);
    _variables.removeElementAt(index);
    _subjects.removeElementAt(index);

    int subject_index = findSubjectLine(subject);
    int subject_end = endOfSubject(subject_index);

    // Each removal shifts later lines down, so the same position is removed repeatedly. A header
    // at 3 with an end of 6 removes the lines that started at 3, 4 and 5.
    for (index = subject_index; index < subject_end; index++)
      _lines.removeElementAt(subject_index);

    if (_saveOnChange)
      saveFile();
  }

  /**
   * Writes each line followed by the platform line separator. writeBytes keeps only the low byte
   * of each char. An IOException is logged and printed rather than thrown.
   */
  public void saveFile()
  {
    try
    {
      DataOutputStream outFile = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(_fileName)));
      for (int i = 0; i < _lines.size(); i++)
        outFile.writeBytes(((String)_lines.elementAt(i))+System.getProperty("line.separator"));
      outFile.close();
    }
    catch (IOException e)
    {
      LogFile.println("SyInterfacesDriverBase save failed: "+e.getMessage(),2,"INTERFACES.SAVE");
      e.printStackTrace();
    }
  }

  protected void finalize() {}

  /**
   * In this base class the lookup methods below return null.
   */
  public static SyInterfacesEntry getServer(String serverName, String serviceType) {
    return null;
  }

  public java.util.Enumeration forService(String serviceType) {
    return null;
  }

  /**
   * Returns the named attribute.  This base implementation
   * does nothing.
   *
   * @return always null.
   */
  public String getAttribute (String attributeName) {
    return null;
  }

  /**
   * This method is used to test this class.  Dumps the Interfaces
   * file's contents.
   *
   * @param args name of the Interfaces file to process.
   */
  public static void main(String[] args)
  {
    if (args.length != 1)
    {
      System.out.println("SyInterfacesDriverBase <filename>");
      System.exit(0);
      return;
    }

    SyInterfacesDriverBase driver = null;
    try
    {
      driver = new SyInterfacesDriverBase(args[0]);
    }
    catch (SCException e)
    {
      System.out.println(e.getLocalizedMessage());
    }
    catch (Exception e)
    {
      System.out.println(e.getLocalizedMessage());
    }

    // driver is still null if the constructor threw, and the message has already been printed.
    if (driver == null)
      return;

    String[] subjects = driver.getSubjects();
    String[] attributes = null;

    for (int i = 0; i < subjects.length; i++)
    {
      System.out.println(subjects[i]);
      attributes = driver.getVariables(subjects[i]);
      for (int j = 0; j < attributes.length; j++)
        System.out.println("  "+attributes[j]+" = "+driver.getValue(subjects[i],attributes[j]));
    }
  }
}
