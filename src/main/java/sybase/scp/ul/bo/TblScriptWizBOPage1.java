/*
 * Wizard page where the user picks a table script event and edits its script. The constructor
 * fills the event list with twenty fixed names and removes the events that the parent
 * synchronization table already has scripts for. It then selects the first remaining event and
 * fills the text area. itemStateChanged repeats that filling whenever another event is chosen, and
 * TblScriptWiz reads the result through getEventName and getScript on Finish. Only upload_cursor
 * and download_cursor get a default script from the VSO; every other event starts with empty text.
 */
package sybase.scp.ul.bo;

import java.awt.Choice;
import java.awt.Frame;
import java.awt.Image;
import java.awt.TextArea;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Enumeration;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.bo.MessageBox;
import sybase.scf.so.VSOBaseContainer;
import sybase.scf.util.LogFile;
import sybase.scp.ul.MessageText;
import sybase.scp.ul.so.SynchTableVSO;
import sybase.scp.ul.so.TblScriptVSO;

/**
 * This wizard page lets the user choose the event and the script
 * of a new synchronization table script in UltraLite.
 */
class TblScriptWizBOPage1 extends UlBOPageBase implements ItemListener {

    private Choice       _eventChoice;
    private TextArea     _scriptTxtArea;
    /**
     * Taken from the parent dialog's VSO, so TblScriptWiz must call setVSO before it builds this
     * page.
     */
    private TblScriptVSO  _tblScriptVSO;
    private SynchTableVSO  _synchTblVSO;

	//----------------------------------

    /*
     * Create the Page and initialize the VSO.
     */
    public TblScriptWizBOPage1( BOTabDialogBase parentDlg, Image imgLoading ) throws Exception {
        super( parentDlg, "wiz.TblScriptWizGOPage1", imgLoading, 
                MessageText.getString("MSG_TBLSCRIPT_WIZ_PAGEs"));
        _eventChoice = (Choice)getField(_layout, "eventChoice");
        _eventChoice.addItemListener( this );
        _scriptTxtArea = (TextArea)getField(_layout, "scriptTxtArea");
        _eventChoice.addItem("download_cursor");
        _eventChoice.addItem("download_delete_cursor");
        _eventChoice.addItem("new_row_cursor");
        _eventChoice.addItem("old_row_cursor");
        _eventChoice.addItem("upload_cursor");
        _eventChoice.addItem("begin_download");
        _eventChoice.addItem("begin_download_deletes");
        _eventChoice.addItem("begin_download_rows");
        _eventChoice.addItem("begin_synchronization");
        _eventChoice.addItem("begin_upload");
        _eventChoice.addItem("begin_upload_deletes");
        _eventChoice.addItem("begin_upload_rows");
        _eventChoice.addItem("end_download");
        _eventChoice.addItem("end_download_deletes");
        _eventChoice.addItem("end_download_rows");
        _eventChoice.addItem("end_synchronization");
        _eventChoice.addItem("end_upload");
        _eventChoice.addItem("end_upload_deletes");
        _eventChoice.addItem("end_upload_rows");
        _eventChoice.addItem("resolve_conflict");
        //retrieve tbl scripts that are already created
        _tblScriptVSO = (TblScriptVSO)parentDialog.getVSO();
        _synchTblVSO = _tblScriptVSO.getParent( );
        // Each existing script whose display name lacks the default_ prefix has its event removed,
        // so an event cannot be offered twice. A null enumeration leaves all twenty events in
        // place. Choice.remove throws IllegalArgumentException for a name that is not in the list,
        // which ends the constructor and surfaces in TblScriptWiz.init's error handling.
        Enumeration enume = ((VSOBaseContainer)_synchTblVSO).open( 1 );
        if(enume != null){
            while( enume.hasMoreElements( ) ){
                TblScriptVSO tblScriptVSO = (TblScriptVSO)enume.nextElement( );
                if( !tblScriptVSO.getDisplayName( ).startsWith("default_") )
                    _eventChoice.remove( tblScriptVSO.getDisplayName( ) );
            }
        }
        //fill in the default script of the first event
        _eventChoice.select(0);
        // A programmatic select fires no item event, so the text is filled here with the same rule
        // that itemStateChanged applies. If every event had been removed, select(0) on the empty
        // Choice would already have thrown IllegalArgumentException.
        String eventName = getEventName();
        if( eventName.equals("upload_cursor") ||
                eventName.equals("download_cursor")){
            try{
                _scriptTxtArea.setText(_tblScriptVSO.getDefaultScript( eventName ));
            }catch(Exception ex){
                LogFile.println(ex.toString());
                Frame myFrame = getFrame( );
                String errorText = MessageText.toString(ex);
                LogFile.println(errorText, 2);
                if (myFrame != null) {
                    MessageBox.showError(myFrame, errorText);
                }
            }
        }else{
            _scriptTxtArea.setText("");
        }
        // wizard buttons shown on this page
        _btnLayoutBitMask |= 0x10;
        _btnLayoutBitMask |= 0x100;
        _btnLayoutBitMask |= 1;
    }

    /**
     * Listen to the item selection from the Choice.
     * If an eventName is selected set the scriptTxtArea accordingly.
     */
    public void itemStateChanged( ItemEvent ev ){
        // The handler reacts only to the SELECTED half of a change on the event list. It replaces
        // the text once per choice, overwriting anything the user typed.
        if( ev.getSource() == _eventChoice &&
                (ev.getStateChange() == ItemEvent.SELECTED) ){
            String eventName = getEventName();
            if( eventName.equals("upload_cursor") ||
                    eventName.equals("download_cursor")){
                try{
                    _scriptTxtArea.setText(_tblScriptVSO.getDefaultScript( eventName ));
                }catch(Exception ex){
                    LogFile.println(ex.toString());
                    Frame myFrame = getFrame( );
                    String errorText = MessageText.toString(ex);
                    LogFile.println(errorText, 2);
                    if (myFrame != null) {
                        MessageBox.showError(myFrame, errorText);
                    }
                }
            }else{
                _scriptTxtArea.setText("");
            }
        }
    }

    /**
     * Retrieve the event name selected from the Choice.
     */
    public String getEventName( ){
        return _eventChoice.getSelectedItem();
    }

    /**
     * Retrieve the script in scriptTxtArea.
     */
    public String getScript( ){
        return _scriptTxtArea.getText();
    }
}
