/*
 * Options page for test scripts that moves tables between an unselected list and a selected,
 * ordered list. Each list's model of names is kept parallel to a Vector of ids, so position i in
 * the model and position i in its Vector describe the same table. The select and unselect buttons
 * move names and ids together, and the default button refills the selected list with every default
 * table in its given order. OK and Cancel forward to the parent dialog, which reads the result
 * through getOrderTblNames and getOrderTblIds.
 */
package sybase.scp.ul.bo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.bo.MessageBox;
import sybase.scp.ul.MessageText;

/**
 * This property page provides the basic screen for setting the test scripts options.  
 * @see TestScriptsOptionsDialog
 */
class TestScriptsOptionsBOPage1 extends UlBOPageBase implements ActionListener, ListSelectionListener {


	/**
	 * Index-aligned with _defaultTblIds. Both stay null when no default tables are passed, and the
	 * default button then only clears the lists.
	 */
	private String[] _defaultTblNames;
	private String[] _defaultTblIds;
	private JButton _okBtn;
	private JButton _cancelBtn;
	private JButton _selectBtn;
	private JButton _unselectBtn;
	private JButton _defaultBtn;
	private JList _selectList;
	private JList _unselectList;
	private DefaultListModel _selectListModel;
	private DefaultListModel _unselectListModel;
    private Vector _unselectIds = new Vector();
    /**
     * Parallel to _selectListModel, in the order the user built. getOrderTblIds returns this
     * Vector.
     */
    private Vector _selectIds = new Vector();

    //------------------------------------
    
    /**
     * Creates the Test Scripts Options page.
     *
     * @param parentDlg 	 The parent dialog.
     * @param tables		 Default table names.
     * @param tablesIds		 Default table ids.
     * @param unselTables	 Unselected table names.
     * @param unselTablesIds Unselected table ids.
     */
    public TestScriptsOptionsBOPage1(BOTabDialogBase parentDlg, Vector tables, 
            Vector tablesIds, Vector unselTables, Vector unselTablesIds) throws Exception{
        super( parentDlg, "dlg.TestScriptsOptionsDialogLayout", MessageText.getString("MST_TEST_OPTIONS_PAGE1"));
        
        _defaultTblNames = null;
        _defaultTblIds = null;
		_okBtn = (JButton) getField(_jlayout, "okBtn");
		_cancelBtn = (JButton) getField(_jlayout, "cancelBtn");
		_selectBtn = (JButton) getField(_jlayout, "selectBtn");
		_unselectBtn = (JButton) getField(_jlayout, "unselectBtn");
		_defaultBtn = (JButton) getField(_jlayout, "defaultBtn");
		
        JScrollPane selectPane = (JScrollPane) getField(_jlayout, "selectPane");
        JScrollPane unselectPane = (JScrollPane) getField(_jlayout, "unselectPane");
		
		_unselectListModel = new DefaultListModel();
		_unselectList = new JList(_unselectListModel);
		_unselectList.setBackground(unselectPane.getBackground());
		_unselectList.setForeground(unselectPane.getForeground());
		_unselectList.setModel(_unselectListModel);
		unselectPane.getViewport().setView(_unselectList);
		_selectListModel = new DefaultListModel();
		_selectList = new JList(_selectListModel);
		_selectList.setBackground(selectPane.getBackground());
		_selectList.setForeground(selectPane.getForeground());
		_selectList.setModel(_selectListModel);
		selectPane.getViewport().setView(_selectList);

		_okBtn.addActionListener(this);
        _cancelBtn.addActionListener(this);
        _selectBtn.addActionListener(this);
        _unselectBtn.addActionListener(this);
        _defaultBtn.addActionListener(this);
        _unselectList.addListSelectionListener(this);
        _selectList.addListSelectionListener(this);
		// With no default tables, an info message is shown but the page is still built. Otherwise
		// the two Vectors must have the same size: copyInto throws IndexOutOfBoundsException when
		// tablesIds is longer, and a shorter one leaves null ids.
		int totalTbls = tables.size();
		if(totalTbls == 0){
		    MessageBox.showInfo(getFrame(), MessageText.getString("MSG_NO_SYNCHTBL"));
		}else{
		    _defaultTblNames = new String[totalTbls];
		    _defaultTblIds = new String[totalTbls];
		    tables.copyInto( _defaultTblNames );
		    tablesIds.copyInto( _defaultTblIds );
		}
		// Names and ids are copied separately, so they stay aligned only if unselTables and
		// unselTablesIds match in length and order. The selected list starts empty.
		Enumeration enume = unselTables.elements( );
		while( enume.hasMoreElements( ) ){
		    _unselectListModel.addElement(enume.nextElement( ));
		}
		enume = unselTablesIds.elements( );
		while( enume.hasMoreElements( ) ){
		    _unselectIds.addElement(enume.nextElement( ));
		}
    }

    // Methods for ActionListener
    
    public void actionPerformed(ActionEvent ev) {
    	Object src = ev.getSource();
    	
    	if(src.equals(_okBtn)){
    	    // When no table is chosen but defaults exist, OK first asks a question and calls the
    	    // parent's onOk only if showQuestion returns 2; any other answer returns without
    	    // calling it. Without defaults, OK goes straight through with an empty order.
    	    if( _selectIds.size( ) == 0 && _defaultTblNames != null ){
		int style = MessageBox.showQuestion(getFrame(), MessageText.getString("MSG_NO_ORDER_QUESTION"));
    	    	if(style == 2){
    	    	    parentDialog.onOk( );
    	    	}
    	    	return;
    	    }
    	    parentDialog.onOk( ); 
    	}// cancle button
    	else if(src.equals(_cancelBtn)){
    	    parentDialog.onCancel( );
    	}// Default button
    	else if(src.equals(_defaultBtn)){//default is all the tables
    	    //if there is no synctbl associated with scripts, skip the following block.
    	    _unselectListModel.removeAllElements();
    	    _selectListModel.removeAllElements();
    	    _unselectIds.removeAllElements();
    	    _selectIds.removeAllElements();
    	    // Both lists are cleared first, so after Default every default table sits in the
    	    // selected list in its original order and none is left unselected.
    	    if( (_defaultTblIds == null) || (_defaultTblNames == null) )
    	        return;
            for (int i = 0; i < _defaultTblNames.length; i++) {
                _selectListModel.addElement(_defaultTblNames[i]);
                _selectIds.addElement(_defaultTblIds[i]);
	    }
	}// Select button
	else if(src.equals(_selectBtn)){
	    if(_unselectList.getSelectedIndex() == -1){
    	    	return;
	    }
	    Object[] array = _unselectList.getSelectedValues();
	    int[] indexArray = _unselectList.getSelectedIndices();
      	    for (int i = 0; i < array.length; i++){
	        String str = (String)array[i];
                _selectListModel.addElement(str);
                // removeElement drops the first equal name, so names and ids stay aligned only
                // while table names are unique.
                _unselectListModel.removeElement(str);
	    }// for
      	    // Ids are copied by position before any are removed, and removal runs from the highest
      	    // index down so lower indices stay valid. Example: selecting positions 1 and 3 of ids
      	    // [a,b,c,d] appends b and d to _selectIds, then removes 3 and 1, leaving [a,c].
      	    for (int i = 0; i < indexArray.length; i++) {
                _selectIds.addElement(_unselectIds.elementAt(indexArray[i]));
            }// for
      	    for (int i = indexArray.length-1; i >=0; i--) {
                _unselectIds.removeElementAt(indexArray[i]);
            }// for
	}// unselect button
	else if(src.equals(_unselectBtn)){
	    if(_selectList.getSelectedIndex() == -1){
		  return;
	    }
	    // Mirrors the select branch: the names go to the end of the unselected list, and their ids
	    // follow by position, removed from _selectIds highest index first.
	    Object[] array = _selectList.getSelectedValues();
	    int[] indexArray = _selectList.getSelectedIndices();
	    for(int i=0; i<array.length; i++){
               	_unselectListModel.addElement(array[i]);
               	_selectListModel.removeElement (array[i]);
            }// for
	    for (int i = 0; i < indexArray.length; i++) {
                _unselectIds.addElement(_selectIds.elementAt(indexArray[i]));
	    }// for
	    for (int i = indexArray.length-1; i >=0; i--) {
                _selectIds.removeElementAt(indexArray[i]);
	    }// for
	}
    }

	/**
	 * @see ListSelectionListener#valueChanged(ListSelectionEvent)
	 */
	public void valueChanged(ListSelectionEvent e) {
		
	}

    public Vector getOrderTblNames( ){
        Vector names = new Vector();
        Enumeration enume = _selectListModel.elements( );
        while( enume.hasMoreElements() ){
            names.addElement(enume.nextElement( ));
        }
        return names;
    }
    
    public Vector getOrderTblIds( ){
        // Returns the field itself, so later moves on this page change what the caller holds.
        return _selectIds;
    }
    
}
