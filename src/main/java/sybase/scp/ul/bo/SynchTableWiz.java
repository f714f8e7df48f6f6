/*
 * Runs a one-page dialog that lets the user pick tables, then creates a synchronization table for
 * each pick under the invoking container's VSO. init must run first: it builds a temporary
 * SynchTableVSO to get a database connection and to serve as the dialog's VSO. It checks that
 * ul_table exists, and only then builds and renders page 1. onWizardFinish later reads the
 * selections from that page and creates the tables one by one, reporting each failure.
 */
package sybase.scp.ul.bo;

import java.awt.Frame;
import java.awt.Image;

import sybase.scf.bo.MessageBox;
import sybase.scf.bo.sctBaseContainer;
import sybase.scf.so.VSOBase;
import sybase.scf.util.LogFile;
import sybase.scf.util.SCToolkit;
import sybase.scp.ul.MessageText;
import sybase.scp.ul.so.SynchTableVSO;
import sybase.scp.ul.so.UlConnection;
import sybase.scp.ul.so.UlResultSet;

/**
 * new synchronization table wizard
 */
public class SynchTableWiz extends UlBOTabDialogBase
{
	/**
	 * Each init call names its temporary VSO from this counter and then increments it, so the
	 * first wizard uses "10" and the next "11"; the counter is shared by all instances.
	 */
	private static int _numSynchTblCreated = 10;
	
	private sctBaseContainer _parentCtr;	// container from which the wizard was invoked
	
	public SynchTableWiz(Frame appFrame, sctBaseContainer parentCtr)
	{
		super(appFrame, false, 1);
		_parentCtr = parentCtr;
	}
	
	public void init()
	{
		try
		{
			// create a VSOBase to set in the dialog
			// for reference....
			String synchTableName = String.valueOf(_numSynchTblCreated++);
			
			VSOBase vsoTemp = 
						new SynchTableVSO(synchTableName, _parentCtr.getVSO());
			
			UlConnection conn = (UlConnection)vsoTemp.getConnection();
					
			// check that the ul_table table exists
			UlResultSet allResults = new UlResultSet(conn.getTables("ul_table"));
			// The result set is closed before branching, whichever way the check goes.
			boolean hasResult =  allResults.hasNextRow();
			allResults.close();
			if (hasResult) {
				setVSO(vsoTemp);
				Frame frame = getFrame();
				Image image = null;
				
		////////////////////////////////////////////////
		// First page
		////////////////////////////////////////////////
				String imgPage1 = new String( MessageText.getString("IMG_PATH_LOADING") +
													MessageText.getString("IMG_NEW_SYNCHTBL_WIZ"));
				try { image = SCToolkit.loadImage( frame,
										Class.forName("sybase.scp.ul.MessageText"),
										imgPage1);
				} catch (ClassNotFoundException ex) {
						// A missing class is only logged; image stays null and the page is still
						// built.
						String errText = MessageText.toString(ex);
						LogFile.println(errText, 2);
				}
				UlBOPageBase wizPage1 = new SynchTableWizBOPage1(this, image);
				
				initialize(MessageText.getString("MSG_ADD_SYNCHTBL_WIZ_TITLE"));
				addBOPage(wizPage1);
				setWizardButtonLayout( wizPage1, wizPage1.getWizardButtonLayout());
				render();
			}
			else {
				String errText = MessageText.getString("ERR_BAD_SETUP_SCRIPT");
				Frame frame = getFrame();
		
				LogFile.println(errText, 2);
				if (frame != null)
					MessageBox.showError(frame, errText);
			}		
		} catch (Exception e)
		{
			LogFile.println(e.getLocalizedMessage());
			
			Frame frame = getFrame();
			String errText = MessageText.toString(e);
			LogFile.println(errText, 2);
			if (frame != null)
				MessageBox.showError(frame, errText);
		}
	}

	////////////////////////////////////////////////////////////////////////
	// WIZARD LIFE-CYCLE METHODS
	////////////////////////////////////////////////////////////////////////

	public boolean onWizardFinish()
	{
		// assume success until stated otherwise
		boolean bSuccess = true;
		// If the base class rejects the values, this returns false before any table is created.
		boolean bSuperSetValues = super.onWizardFinish();
		if (!bSuperSetValues)
		{
			return !bSuccess;
		}

		// Really do the work.
		SynchTableWizBOPage1 wizPage1 = (SynchTableWizBOPage1)getPage(1);
		String[] synchTables = wizPage1.getNewTables();
		for (int i = 0; i < synchTables.length; i++)
		{
			try
			{
				// Add synchronization table.
				String syncTable = synchTables[i];
				// set and restore the name of the dialog's object
				SynchTableVSO o = (SynchTableVSO)getVSO();
				String desc = o.getName();
				o.setName(syncTable);
				o.setName(desc); 
				SynchTableVSO n = new SynchTableVSO(syncTable, _parentCtr.getVSO());
				// Each table gets its own VSO under the parent container's VSO, and create() is
				// called per table, so earlier tables stay created if a later one fails.
				n.create();
			} 
			catch (Exception e)
			{
				// check for the cause of failure...
				if ( "MSG_DUPLICATE_NAME".equals(e.getMessage()) )
				{
					MessageText msgText = new MessageText(MessageText.getString("ERR_DUPLICATE_SYNCHTBL"),
														synchTables[i]);
					String errText = msgText.toString();
					Frame frame = getFrame();
				
					LogFile.println(errText, 2);
					if (frame != null)
						MessageBox.showError(frame, errText);
				}
				else
				{
					Frame frame = getFrame();
					String errText = MessageText.toString(e);
					LogFile.println(errText, 2);
					if (frame != null)
						MessageBox.showError(frame, errText);
				}
				// A failure closes the dialog and sets the result false, but the loop keeps going:
				// with three selections where the second is a duplicate, the first and third are
				// still attempted.
				closeDialog();
				bSuccess =  false;
			}
		}
		return bSuccess;
	}

	public void onHelp()
	{
		// add help call here...
	}

	public sctBaseContainer getParentCtr()
	{
		return _parentCtr;
	}
}
