package sybase.scp.ul.bo;

import java.awt.Choice;
import java.awt.Frame;
import java.awt.Image;
import java.awt.List;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Enumeration;
import java.util.Vector;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.bo.MessageBox;
import sybase.scf.so.VSOBaseContainer;
import sybase.scf.util.LogFile;
import sybase.scf.util.SCSettings;
import sybase.scp.ul.MessageText;
import sybase.scp.ul.so.OwnerVSO;
import sybase.scp.ul.so.SynchTableVSO;
import sybase.scp.ul.so.TableVSO;

/**
 * first page of the new synchronization table wizard
 */
class SynchTableWizBOPage1 extends UlBOPageBase implements ItemListener
{
	/**
	 * Holds the display names of the tables of the selected owner. The selected entries are what
	 * the wizard creates.
	 */
	private List 		_tblList;		// list with all synch table candidates
	
	private Choice 		_ownerChoice;	// list with all owners
	/**
	 * The order matches _ownerChoice, so a choice index picks the OwnerVSO at the same position.
	 */
	private Vector		_owners;		// vector with all OwnerVSOs for this db
	
	public SynchTableWizBOPage1(BOTabDialogBase parent, Image icon) throws Exception					  
	{
		super(parent, 
			"wiz.SynchTableWizGOPage1", 
			icon,
			MessageText.getString("MSG_SYNCHTBL_WIZ_PAGE1"));
		_owners = new Vector();
		
		_tblList = 	(List)getField(_layout, "tblList");
		_tblList.addItemListener(this);
		_ownerChoice = 	(Choice)getField(_layout, "ownerChoice");
		_ownerChoice.addItemListener(this);

		// fill owner list
		SynchTableVSO o = (SynchTableVSO)parentDialog.getVSO();
		
		// get all possible table owners for this database
		VSOBaseContainer ctrVSO = o.getParent().getOwnersCtrVSO();
		// The busy cursor covers loading the owners and the first owner's tables.
		SCSettings.setCursorBusy(true, getFrame());
		Enumeration elems = ctrVSO.open(1);
		if (elems != null)
		{
			while (elems.hasMoreElements())
			{
				OwnerVSO nextOwner = (OwnerVSO)elems.nextElement();
				_owners.addElement(nextOwner);
				_ownerChoice.add(nextOwner.getDisplayName());
			}
			// select the first owner
			_ownerChoice.select(0);
			fillTableList
				(0);
		}
		_btnLayoutBitMask |= 0x10;
		_btnLayoutBitMask |= 1;
		SCSettings.setCursorBusy(false, getFrame());
	}

	public void itemStateChanged(ItemEvent evt)
	{
		// check for a selction on the owner choice
		if ( evt.getSource() == _ownerChoice && evt.getStateChange() == ItemEvent.SELECTED)
		{
				// Cleared first, because fillTableList only appends.
				_tblList.removeAll();
				fillTableList(_ownerChoice.getSelectedIndex());
				return;
		}
		// check for item selected/ deselected in table list
		if ( evt.getSource() == _tblList)
		{		
			// Flag 0x100 is set while at least one table is selected and cleared when none is.
			if ( getNewTables().length == 0)
			{
				_btnLayoutBitMask &= ~0x100;	
				setWizardButtonLayout(_btnLayoutBitMask);
			}
			else
			{ 
				_btnLayoutBitMask |= 0x100;	
				setWizardButtonLayout(_btnLayoutBitMask);
			}
		}
	}

	void fillTableList(int index)
	{
		try
		{
			// If loading fails, the error is shown and the list keeps whatever was added before
			// the failure.
			Enumeration elems = ((OwnerVSO)_owners.elementAt(index)).open(1);
		
			// display table names
			while ( elems.hasMoreElements())
			{
				TableVSO nextTable = (TableVSO)elems.nextElement();				
				_tblList.addItem(nextTable.getDisplayName());
			}
		}
		catch (Exception e)
		{
			Frame frame = getFrame();
			String errText = MessageText.toString(e);
			LogFile.println(errText, 2);
			if (frame != null)
				MessageBox.showError(frame, errText);
		}
	}
	String[] getNewTables()
	{
		// Returns display names. onWizardFinish uses them directly as the new table names.
		return _tblList.getSelectedItems();
	}
}
