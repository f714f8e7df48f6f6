/*
 * Exposes a table event script object through thin forwarding methods: each accessor casts
 * thisRSO() to TblScriptRSO and calls the same method there, so the script text, its id, the
 * parent table and the default cursor script all live in that backing object, which createInstance
 * builds from a reference.
 */
package sybase.scp.ul.so;

import sybase.scf.so.RSOBase;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;

//************************************************************************************************

/**
* TblScriptVSO contains the interface methods for retrieving the script for the event type 
* in an UltraLite table event synchronization script.
*/
public class TblScriptVSO extends VSOBase
{

//********************************************************************************
   public TblScriptVSO(String sname, VSOBase parent)
   {
      super(sname,parent);
   }
//********************************************************************************
   public TblScriptVSO(String sname, SORef sref)
   {
      super(sname,sref);
   }
//********************************************************************************
   public TblScriptVSO(String sname) throws Exception
   {
      super(sname);
   }

   /**
    * Builds the TblScriptRSO that every accessor below forwards to; their casts need the backing
    * object to be of this type.
    */
   public RSOBase createInstance(SORef sref)
   {
       return new TblScriptRSO(sref);
   }
   
//********************************************************************************
public String getDefaultScript( String event )
{
	return( ((TblScriptRSO)thisRSO()).getDefaultScript( event ) );
}
//********************************************************************************

public SynchTableVSO getParent()
{
	return( ((TblScriptRSO)thisRSO()).getParent() );
}

//********************************************************************************
public String getScript()
{
	return( ((TblScriptRSO)thisRSO()).getScript() );
}
/**
 * Only stages the new text and flags it as modified in the backing object; the stored row is
 * updated when that object is deployed.
 */
public void setScript( String script ) throws Exception
{
	((TblScriptRSO)thisRSO()).setScript( script );
}

//********************************************************************************

public int getScriptId()
{
	return( ((TblScriptRSO)thisRSO()).getScriptId() );
}

   
}
