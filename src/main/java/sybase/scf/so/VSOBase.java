/*
 * Provides a lightweight handle to a stored object: each instance holds an SORef obtained from
 * SOInstanceMgr, and nearly every operation is forwarded through thisRSO() to the RSOBase that
 * this ref returns. The constructors either register a given or temporary name under a parent, or
 * resolve a slash-separated long name by walking containers down from a fresh RootVSO. remove and
 * removeFromInstanceMgr set the ref to null. After that the name getters return empty strings, but
 * any method that goes through thisRSO() needs the ref to still be set.
 */
package sybase.scf.so;

import java.util.StringTokenizer;
import java.util.Vector;

import sybase.scf.util.LogFile;
import sybase.scf.util.SCException;
import sybase.scf.util.SCInternalException;
import sybase.scf.util.SCToolkit;

public abstract class VSOBase
{
  /**
   * Every forwarded call goes through this ref; it is null after remove or removeFromInstanceMgr.
   */
  private SORef m_soRef;
  /**
   * Starts as null and is read only by equals, as a second ref that counts as a match.
   */
  private SORef m_orig_soRef = null;
  /**
   * A single shared root handle, created when the class is initialized.
   */
  public static final RootVSO root_ = new RootVSO();


  public VSOBase(String name, VSOBase parent)
  {
    // A null name is replaced by a temporary name from SOInstanceMgr.tempName(), so every handle
    // is registered under some name.
    if (name == null)
    {
      m_soRef = SOInstanceMgr.getSORef(SOInstanceMgr.tempName(), this, parent);
    }
    else
    {
      m_soRef = SOInstanceMgr.getSORef(name, this, parent);
    }
  }

  public VSOBase(String name, SORef parentRef)
  {
    if (name == null)
    {
      m_soRef = SOInstanceMgr.getSORef(SOInstanceMgr.tempName(), this, parentRef);
    }
    else
    {
      m_soRef = SOInstanceMgr.getSORef(name, this, parentRef);
    }
  }

  /**
   * Takes the parent's SORef, so parent must not be null.
   */
  VSOBase(String name, RSOBase parent)
  {
    if (name == null)
    {
      m_soRef = SOInstanceMgr.getSORef(SOInstanceMgr.tempName(), 
                                       this, parent.getSORef());
    }
    else
    {
      m_soRef = SOInstanceMgr.getSORef(name, this, parent.getSORef());
    }
  }

  // Resolves a long name of the form /root/... by walking down the container tree
  public VSOBase(String target) throws Exception
  {

    String source = SCToolkit.concat(target, "");
    Vector v = new Vector();
    // With delimiters excluded, StringTokenizer drops empty tokens, so "/root/a/b" and "root//a/b"
    // both give [root, a, b].
    StringTokenizer tokenList = new StringTokenizer(source, "/", false);
    while (tokenList.hasMoreTokens())
    {
      v.addElement(tokenList.nextToken());
    }

    VSOBase object = null;
    VSOBase soObject = null;

    SORef soRef = null;
    String soName = null;

    int len = v.size();

    // A single token such as "/root" names nothing below the root and is rejected.
    if (len < 2)
    {
      SOException soe = new SOException("Internal error:  contructing object %0!.");
      soe.setArguments(target);
      SOException soe2 = new SOException("Internal error:  incorrect syntax for longname.");
      soe.chainException(soe2);
      throw soe;
    }

    if (!((String) v.elementAt(0)).equals("root"))
    {
      SOException soe = new SOException("Internal error:  constructing object %0!.");
      soe.setArguments(target);
      SOException soe2 = new SOException("Longname must start with '/root'.");
      soe.chainException(soe2);
      throw soe;
    }

    // The walk starts at a new root and casts each step to VSOBaseContainer; for "/root/a/b", item
    // "a" is fetched from root and then "b" from "a".
    object = new RootVSO();

    for (int i = 1; i < len; i++)
    {
      LogFile.println("Getting item " + (String) v.elementAt(i) + 
                      " from " + object.getLongName());
      try
      {
        soObject = ((VSOBaseContainer) object).getItem((String) v.elementAt(i));
      }
      catch (Exception e)
      {
        SOException soe = new SOException("Internal error:  constructing object %0!.");
        soe.setArguments(target);
        soe.chainException(e);
        throw soe;
      }

      // A lookup that returns null is reported as a chained NoSuchObjectException instead of
      // ending the walk silently.
      if (soObject == null)
      {
        SOException soe = new SOException("Internal error:  constructing object %0!.");
        soe.setArguments(target);
        NoSuchObjectException nsoe = new NoSuchObjectException("");
        soe.chainException(nsoe);
        throw soe;
      }

      object = soObject;
    }

    // Registers this handle under the last token's name and the parent ref of the item that was
    // found.
    m_soRef = SOInstanceMgr.getSORef((String) v.elementAt(len - 1), this, object.getParentRef());

    if (m_soRef == null)
    {
      throw new SCInternalException();
    }


  }

  /**
   * Registers this instance as the root through SOInstanceMgr.setRoot; the flag itself is not
   * read.
   */
  protected VSOBase(boolean isRoot)
  {
    m_soRef = SOInstanceMgr.setRoot(this);
  }

  public String getName()
  {
    // A handle whose ref has been released reports an empty name instead of failing.
    if (m_soRef == null)
    {
      return new String("");
    }
    else
    {
      return m_soRef.getName();
    }
  }

  public String getDisplayName()
  {
    if (m_soRef == null)
    {
      return new String("");
    }
    else
    {
      return (thisRSO().getDisplayName());
    }
  }

  /**
   * The relative path is joined onto this object's long name.
   */
  public String getRelativeName(String relativePath)
  {
    return (SCToolkit.concat(getLongName(), relativePath));
  }

  public String getSimpleName()
  {
    return getName();
  }

  public String getLongName()
  {
    if (m_soRef == null)
    {
      return new String("");
    }
    else
    {
      return m_soRef.getLongName();
    }
  }
  public void setName(String name) throws Exception
  {
    thisRSO().setName(name);
  }

  public void setSOName(String name) throws Exception
  {
    thisRSO().setSOName(name);
  }

  public boolean nameExists(String name)
  {
    return thisRSO().nameExists(name);
  }

  SORef getSORef()
  {
    return (m_soRef);
  }

  public VSOBase getVSOforParent()
  {
    return thisRSO().getVSOforParent() ;
  }
  public VSOBase getNewVSOforParent()
  {
    return thisRSO().getVSOforParent() ;
  }

  public void load(boolean unconditional)
    throws NoSuchObjectException, Exception
  {
    thisRSO().load(unconditional);
  }

  public void load(Object loadData) throws Exception
  {
    thisRSO().load(loadData);
  }

  public boolean isLoaded()
  {
    return thisRSO().isLoaded();
  }

  public void deploy() throws Exception
  {
    thisRSO().deploy();
  }

  public void create() throws Exception
  {
    thisRSO().create();
  }

  /**
   * Once the ref is null, the name getters return empty strings and finalize passes null to
   * releaseSORef.
   */
  public void remove() throws Exception
  {
    thisRSO().remove();

    // release the SORef
    m_soRef=null;

  }

  void setModifiable(boolean modifiable)
  {
    thisRSO().setModifiable(modifiable);
  }

  public boolean isModifiable()
  {
    return thisRSO().isModifiable();
  }

  /**
   * Both parent accessors read the ref directly, so they need a handle that has not been removed.
   */
  public String getParentName()
  {
    return m_soRef.getParent().getName();
  }

  public String getParentType()
  {
    return thisRSO().getVSOforParent().getType() ;
  }

  SORef getParentRef()
  {
    return m_soRef.getParent();
  }

  public void addSOEventListener(SOEventListener l)
  {
    thisRSO().addSOEventListener(l);
  }

  public void removeSOEventListener(SOEventListener l)
  {
    thisRSO().removeSOEventListener(l);
  }

  /**
   * Hands the ref back to SOInstanceMgr when the handle is collected.
   */
  protected void finalize()
  {
   SOInstanceMgr.releaseSORef(m_soRef);
  }

  /**
   * The single point of forwarding: it resolves the backing RSOBase from the current ref.
   */
  protected RSOBase thisRSO()
  {
    return (m_soRef.getRSO());
  }

  /**
   * Uses the runtime class name, so each subclass reports its own fully qualified type.
   */
  public String getType()
  {
    return this.getClass().getName();
  }

  /**
   * Two handles are equal when they hold the same SORef instance, or when obj's ref matches
   * m_orig_soRef; obj is cast, so it must be a VSOBase.
   */
  public boolean equals(Object obj)
  {

    if (getSORef() == ((VSOBase) obj).getSORef()) 
    {
      return(true);
    }

    //allow comparison of a removed object
    //with a non removed object
    if ( m_orig_soRef == ((VSOBase) obj).getSORef() ) 
    {
      return(true);
    }

    return(false);
  }


  /**
   * Each concrete subclass supplies the RSOBase that backs a given ref.
   */
  protected abstract RSOBase createInstance(SORef ref);

  public Object getConnection() 
  {
    return (thisRSO().getConnection());
  }

  public void removeFromInstanceMgr()
  {
    thisRSO().removeFromInstanceMgr();
    m_soRef = null;
  }
}
