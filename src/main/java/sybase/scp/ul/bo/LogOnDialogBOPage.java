/*
 * Builds the logon form from a named layout and fills the server list and the host, port and
 * credential fields with defaults from a UlConnectionInfo. The page switches which fields are
 * enabled between network mode (driver 0) and local data-source mode (driver 1). Button clicks and
 * Enter presses go to the parent dialog's onOk or onCancel. On OK it writes the entered values
 * back into the same UlConnectionInfo object that the constructor received, so that object holds
 * the user's choices once the dialog closes.
 */
package sybase.scp.ul.bo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.util.SCException;
import sybase.scf.util.SyInterfacesEntry;
import sybase.scp.ul.MessageText;
import sybase.scp.ul.so.UlConnection;
import sybase.scp.ul.so.UlConnectionInfo;

/**
 * Logon dialog used to connect to a UltraLite database<p>
 */
class LogOnDialogBOPage
extends UlBOPageBase
implements ActionListener,
           ItemListener,
           KeyListener,
           TextListener
{
    /**
     * Groups the network and local radio buttons so that selecting one deselects the other.
     */
    private ButtonGroup _buttonGrp;

    private JButton _okBtn;
    private JButton _cancelBtn;
    private JRadioButton _checkboxODBC;
    private JRadioButton _checkboxJDBC;
    private JTextField _uidField;
    private JPasswordField _pwdField;
    private JTextField _hostField;
    private JTextField _portField;
    private JTextField _dbNameField;
    private JTextField _dataSourceField;
    private JLabel _serverLabel;
    private JLabel _hostLabel;
    private JLabel _portLabel;
    private JLabel _dbNameLabel;
    private JLabel _dataSourceLabel;
    private JComboBox _serverNameChoice;

    /**
     * Becomes false when the interfaces driver cannot list servers. In that case the server combo
     * box stays disabled, and choosing network mode puts focus on the host field instead.
     */
    private boolean _hasChoices;
    /**
     * Supplies the initial field values and the fallback host and port, and receives the entered
     * values in onOk.
     */
    private UlConnectionInfo _connInfo;
    private String _odbcDataSource;


    /**
     * Constructs a log on dialog page object.
     * <p>
     * @param dialog reference to the parent dialog.
     * @param pageName the name of this page.
     * @param connInfo a UlConnectionInfo object used to get default values for JDBC connection
     */
    public LogOnDialogBOPage(BOTabDialogBase dialog, String pageName, UlConnectionInfo connInfo)
    throws Exception
    {
        // Every getField lookup below finds a control by name in this layout, and each cast
        // expects that control to have the matching Swing type.
        super(dialog, "dlg.LogOnDialogLayout", pageName);

        _hasChoices = true;

        _connInfo = connInfo;


        // finding fields in page layout...
        // Buttons
        _okBtn=(JButton)getField(_jlayout,"okBtn");
        _cancelBtn=(JButton)getField(_jlayout,"cancelBtn");

        // TextFields
        _uidField=(JTextField)getField(_jlayout,"uidField");
        _pwdField=(JPasswordField)getField(_jlayout,"pwdField");
        _hostField=(JTextField)getField(_jlayout,"hostField");
        _portField=(JTextField)getField(_jlayout,"portField");
        _dbNameField=(JTextField)getField(_jlayout,"dbNameField");

        // CheckBox
        _checkboxJDBC = (JRadioButton)getField(_jlayout,"checkboxJDBC");
        _checkboxODBC = (JRadioButton)getField(_jlayout,"checkboxODBC");

        // data source Field
        _dataSourceField = (JTextField)getField(_jlayout,"dataSourceField");

        // ChoiceLists
        _serverNameChoice=(JComboBox)getField(_jlayout,"serverNameChoice");

        // Labels
        _serverLabel = (JLabel)getField(_jlayout, "serverLabel");
        _hostLabel = (JLabel)getField(_jlayout, "hostLabel");
        _portLabel = (JLabel)getField(_jlayout, "portLabel");
        _dbNameLabel = (JLabel)getField(_jlayout, "dbNameLabel");
        _dataSourceLabel = (JLabel)getField(_jlayout, "dataSourceLabel");

        try
        {           
            // If getServers throws SCException, no server names are added, so the combo box holds
            // only the "other" entry added below.
            String [] serverNames = UlConnection.getInterfacesDriver().getServers();
            for (int i = 0; i < serverNames.length; i++)
                _serverNameChoice.addItem(serverNames[i]);
            _hasChoices = true; 
        }
        catch (SCException e)
        {
            _hasChoices = false; 
        }

        // The "other" entry is always appended last, so the combo box is never empty. onOk turns
        // this entry back into an empty server name.
        _serverNameChoice.addItem(MessageText.getString("UL_OTHER"));

        // populate fields with defaults
        String defaultMachine = _connInfo.machine;
        String defaultPort = _connInfo.portNumber;
        // Looks up host and port for the item selected first, which is the first listed server.
        // When the lookup returns null or throws anything, the host and port from the connection
        // info stay in place.
        try
        {
            SyInterfacesEntry entry;
            entry = UlConnection.getInterfacesDriver().getEntry((String)_serverNameChoice.getSelectedItem());
            if (entry != null)
            {
                defaultMachine = entry.getHost();
                defaultPort = entry.getPort();
            }
        } catch (Exception e) {}            
        _hostField.setText(defaultMachine);
        _portField.setText(defaultPort);

        // Disables the server combo box when the server list could not be read.
        enableControl(_serverNameChoice, _hasChoices);

        // setup listeners
        _okBtn.addActionListener(this);
        _cancelBtn.addActionListener(this);

        _checkboxJDBC.addItemListener(this);
        _checkboxODBC.addItemListener(this);
        // Changing the server selection goes to itemStateChanged, which refills the host and port
        // fields.
        _serverNameChoice.addItemListener(this);

        // Network(JDBC) and Local(ODBC) buttons belong in the same group
        _buttonGrp = new ButtonGroup();
        _buttonGrp.add(_checkboxJDBC);
        _buttonGrp.add(_checkboxODBC);

        // Enter key to process dialog
        _okBtn.addKeyListener(this);
        // Enter on any control registered here is handled in keyPressed.
        _cancelBtn.addKeyListener(this);
        _serverNameChoice.addKeyListener(this);
        _uidField.addKeyListener(this);
        _pwdField.addKeyListener(this);
        _hostField.addKeyListener(this);
        _portField.addKeyListener(this);
        _dataSourceField.addKeyListener(this);

        // While this flag is set, the user cannot choose the local data-source option, so only
        // network logon is possible.
        if(Utils.MSVM)
        {
            //
            // ODBC not supported under Microsoft VM
            //
            enableControl(_checkboxODBC, false);
            enableControl(_dataSourceField, false);
        }
        _uidField.requestFocus();
        _uidField.setText(_connInfo.userId);
        _pwdField.setText(_connInfo.password);
        // Driver 0 restores network mode with the saved server, host, port and database. Any other
        // value selects the local data-source mode.
        if(_connInfo.driver == 0)
        {
            _checkboxODBC.setSelected(false);
            // On a non-editable combo box, a name that is not in the list leaves the current
            // selection unchanged. The lookup below then uses whichever server is still selected.
            _serverNameChoice.setSelectedItem(_connInfo.serverName);
            defaultMachine = _connInfo.machine;
            defaultPort = _connInfo.portNumber;

            try
            {
                SyInterfacesEntry entry;
                entry = UlConnection.getInterfacesDriver().getEntry((String)_serverNameChoice.getSelectedItem());
                if (entry != null)
                {
                    defaultMachine = entry.getHost();
                    defaultPort = entry.getPort();
                }
            } catch (Exception e) {}
            
            // Host and port are written again because the saved server name may select a different
            // entry than the first item used above.
            _hostField.setText(defaultMachine);
            _portField.setText(defaultPort);
            _dbNameField.setText(_connInfo.databaseName);
        }
        else
        {
            // Selecting this button fires itemStateChanged, which disables the network fields and
            // enables the data-source field.
            _checkboxODBC.setSelected(true);
            _dataSourceField.setText(_connInfo.dataSource);
        }
    }


    /**
     * Process after initialization.
     */
    public void onInitDialog()
    {
        _uidField.requestFocus();
    }

 
    /**
     * Invoked when a button is pressed.<p>
     *
     * @param evt an ActionEvent object.
     */
    public void actionPerformed(ActionEvent evt)
    {
        Object source = evt.getSource();

        // Events from sources other than the two buttons are ignored.
        if (source.equals(_okBtn))
        {
            parentDialog.onOk();
        }
        else if (source.equals(_cancelBtn))
        {
            parentDialog.onCancel();
        }
    }

    /**
     * Interface method implementation for handling text events on the GUI.<p>
     *
     * @param evt a TextEvent object.
     */
    public void textValueChanged(TextEvent evt)
    {
    }

    /**
     * Handles Enter key
     * @param evt a KeyEvent object
     */
    public void keyPressed(KeyEvent evt)
    {
        // Enter on the OK or Cancel button always acts. Enter in the combo box or a text field
        // submits only while the OK button is enabled.
        if (evt.getKeyCode() == KeyEvent.VK_ENTER)
        {
            Object source = evt.getSource();
            if (source.equals(_okBtn))
            {
                parentDialog.onOk();
            }
            else if (source.equals(_cancelBtn))
            {
                parentDialog.onCancel();
            }
            else if(source.equals(_serverNameChoice) && _okBtn.isEnabled())
            {
                parentDialog.onOk();
            }
            else if(source.equals(_uidField) && _okBtn.isEnabled())
            {
                parentDialog.onOk();
            }
            else if(source.equals(_pwdField) && _okBtn.isEnabled())
            {
                parentDialog.onOk();
            }
            else if(source.equals(_hostField) && _okBtn.isEnabled())
            {
                parentDialog.onOk();
            }
            else if(source.equals(_portField) && _okBtn.isEnabled())
            {
                parentDialog.onOk();
            }
            else if(source.equals(_dbNameField) && _okBtn.isEnabled())
            {
                parentDialog.onOk();
            }
            else if(source.equals(_dataSourceField) && _okBtn.isEnabled())
            {
                parentDialog.onOk();
            }
        }
    }


    /**
     * Method required to complete class implementation of interface KeyListener.
     */
    public void keyReleased(KeyEvent evt)
    {
    }


    /**
     * Method required to complete class implementation of interface KeyListener.
     */
    public void keyTyped(KeyEvent evt)
    {
    }

    /**
     * Interface method implementation for handling item state change events on the GUI.<p>
     *
     * @param evt an ItemEvent object.
     */
    public void itemStateChanged(ItemEvent evt)
    {
        // In network mode every network control is enabled, but the server combo box only if a
        // server list was loaded. Focus goes to the combo box, or to the host field when there is
        // no list.
        if (evt.getSource() == _checkboxJDBC && evt.getStateChange() == ItemEvent.SELECTED)
        {
            _serverLabel.setEnabled(true);
            _serverNameChoice.setEnabled(_hasChoices);
            _hostLabel.setEnabled(true);
            _hostField.setEnabled(true);
            _portLabel.setEnabled(true);
            _portField.setEnabled(true);
            _dbNameLabel.setEnabled(true);
            _dbNameField.setEnabled(true);
            _dataSourceLabel.setEnabled(false);
            _dataSourceField.setEnabled(false);
            if(!_hasChoices) {
                _hostField.requestFocus();
            }
            else {
                _serverNameChoice.requestFocus();
            }
        }
        else if (evt.getSource() == _checkboxODBC && evt.getStateChange() == ItemEvent.SELECTED)
        {
            // Local mode disables all network controls and enables only the data-source label and
            // field.
            _serverLabel.setEnabled(false);
            _serverNameChoice.setEnabled(false);
            _hostLabel.setEnabled(false);
            _hostField.setEnabled(false);
            _portLabel.setEnabled(false);
            _portField.setEnabled(false);
            _dbNameLabel.setEnabled(false);
            _dbNameField.setEnabled(false);
            _dataSourceLabel.setEnabled(true);
            _dataSourceField.setEnabled(true);
            _dataSourceField.requestFocus();
        }
        else if (evt.getSource() == _serverNameChoice)
        {
            // A combo box selection change fires both a deselect and a select event. Both run this
            // branch and read the current selection, so they give the same host and port. The
            // connection info's machine and port are the fallback when no entry is found.
            String defaultMachine = _connInfo.machine;
            String defaultPort = _connInfo.portNumber;
            try
            {
                SyInterfacesEntry entry;
                entry = UlConnection.getInterfacesDriver().getEntry((String)_serverNameChoice.getSelectedItem());
                if (entry != null)
                {
                    defaultMachine = entry.getHost();
                    defaultPort = entry.getPort();
                }
            } catch (Exception e) {}            
            _hostField.setText(defaultMachine);
            _portField.setText(defaultPort);

            // An empty host, for example after choosing the "other" entry with no saved machine,
            // moves focus to the host field for typing.
            if(_hostField.getText().equals(""))
            {
                _hostField.requestFocus();
            }
        }
    }

    /**
     * Stores the entered values in the connection info when OK is pressed.
     * <p>
     * @return always <code>true</code>.
     */
    public boolean onOk()
    {
        // User ID, password and database name are copied whichever mode is selected.
        _connInfo.userId = _uidField.getText();
        _connInfo.password = _pwdField.getText();
        _connInfo.databaseName = _dbNameField.getText();

        // Local mode stores driver 1 and the data source, and it clears server name, machine and
        // port.
        if (_checkboxODBC.isSelected())
        {
            _connInfo.driver = 1;
            _connInfo.serverName = "";
            _connInfo.machine = "";
            _connInfo.portNumber = "";
            _connInfo.dataSource = _dataSourceField.getText();
        }
        else
        {
            _connInfo.driver = 0;
            _connInfo.machine = _hostField.getText();
            _connInfo.portNumber = _portField.getText();
            _connInfo.serverName = (String)_serverNameChoice.getSelectedItem();
            // Example: choosing the "other" entry stores "" as the server name, not the entry's
            // display text.
            if (_connInfo.serverName.equals(MessageText.getString("UL_OTHER")))
                _connInfo.serverName = "";
            _odbcDataSource = "";
        }
        // Returns true unconditionally, because this method checks none of the entered values.
        return true;  
    }
}
