package sybase.scp.ul.bo;

import java.awt.Choice;
import java.awt.Image;
import java.awt.TextArea;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Enumeration;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ul.MessageText;
import sybase.scp.ul.so.ConnectScriptVSO;
import sybase.scp.ul.so.ConnectScriptsCtrVSO;

/**
 * This class represents a business object layer representation of the page of the ConnectScriptWiz.
 * It holds the event and script input.
 */
class ConnectScriptWizBOPage1 extends UlBOPageBase implements ItemListener
{
    // table of Strings (names) of event scripts that can be created on
    private Choice _eventChoice;

    // data entry area for actual script
    private TextArea _scriptTxtArea;

    /**
     * get the fields of the page layout, then initialize class components appropriately.
     */
    public ConnectScriptWizBOPage1(BOTabDialogBase parent, Image imgPage) throws Exception
    {
        // call base class constructor
        super(parent, "wiz.ConnectScriptWizGOPage1", imgPage, MessageText.getString("MSG_CONNSCRIPT_WIZ_PAGEs"));

        // now set up all other needed variables
        _eventChoice = (Choice)getField(_layout, "eventChoice");
        // Programmatic addItem and select calls do not fire itemStateChanged, so only a user
        // selection clears the script text.
        _eventChoice.addItemListener(this);
        _scriptTxtArea = (TextArea)getField(_layout, "scriptTxtArea");

        // initialize table of names of events that can be created on
        _eventChoice.addItem("begin_connection");
        _eventChoice.addItem("begin_download");
        _eventChoice.addItem("begin_synchronization");
        _eventChoice.addItem("begin_upload");
        _eventChoice.addItem("end_connection");
        _eventChoice.addItem("end_download");
        _eventChoice.addItem("end_synchronization");
        _eventChoice.addItem("end_upload");
        _eventChoice.addItem("handle_error");
        _eventChoice.select(0);

        // get list of script events already created
        Enumeration vsos = ((ConnectScriptsCtrVSO)((ConnectScriptVSO)parentDialog.getVSO()).getVSOforParent()).open(1);
        if (vsos != null) {
            // remove each vso from list of names that can be selected
            while (vsos.hasMoreElements()) {			
                ConnectScriptVSO vso = (ConnectScriptVSO)vsos.nextElement();
                _eventChoice.remove(vso.getDisplayName());
            }
        }
    
        // The first remaining event is reselected after the removals. If all nine events already
        // have scripts, the list is empty and select(0) throws IllegalArgumentException.
        _eventChoice.select(0);

        //
        // turn on the wizard buttons needed for this page
        //
        _btnLayoutBitMask |= 0x10;
        // Bits are OR-ed in rather than assigned, so bits already in the mask are kept.
        // ConnectScriptWiz passes the result to setWizardButtonLayout.
        _btnLayoutBitMask |= 0x100;
        _btnLayoutBitMask |= 1;
    }

    /**
     * the state of a component having changed, determine which one and what to do about it.
     */
    public void itemStateChanged(ItemEvent e)
    {
        if (e.getSource() == _eventChoice
            && e.getStateChange() == ItemEvent.SELECTED)
        {
            // Choosing a different event discards any script text typed so far.
            _scriptTxtArea.setText("");
        } 
    }

    /**
     * Return name of selected event script
     */
    String getEventName()
    {
    	// Returns null when the list has no selection.
    	return _eventChoice.getSelectedItem();
    }

    /**
     * Return text of connection script
     */
    String getScript()
    {
    	return _scriptTxtArea.getText();
    }

}
