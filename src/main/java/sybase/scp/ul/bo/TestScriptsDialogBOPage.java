/*
 * Dry-runs the synchronization scripts stored in the ul_script tables against a connection and
 * reports the outcome in a read-only text area. The constructor reads user names from ul_user into
 * a combo box and table ids and names from ul_table into two pairs of parallel vectors, one kept
 * as loaded and one holding the current test order. The Test button runs testScripts, which walks
 * a fixed sequence of synchronization events. For each event it looks up the connection-level
 * script and, through testTblScript, each table's script in the chosen order, then prepares it and
 * usually executes it with the selected user bound as a parameter. Every failure is counted in
 * _numErrors and printed beneath the line that announced the script, and a summary line ends the
 * run.
 */
package sybase.scp.ul.bo;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JTextArea;

import sybase.scf.bo.BOPageBase;
import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.bo.MessageBox;
import sybase.scf.util.LogFile;
import sybase.scp.ul.MessageText;
import sybase.scp.ul.UlException;
import sybase.scp.ul.so.UlConnection;
import sybase.scp.ul.so.UlResultSet;

/**
 * Dialog page that acts as its own listener for the three buttons, the user combo's selection
 * changes and the combo's key events; actionPerformed tells the buttons apart by comparing the
 * event source.
 */
class TestScriptsDialogBOPage extends UlBOPageBase implements ActionListener, ItemListener, KeyListener
{
    /**
     * Name bound as the user parameter when the selected user is the empty string, and the single
     * item added to an empty combo when the question in actionPerformed returns 2.
     */
    final private String DEFAULT_USER = "<default user>";

    /**
     * Looked up by name from the layout loaded by the superclass constructor, so these names must
     * match the ones in that layout.
     */
    private JButton _closeBtn, _testBtn, _optionsBtn;
    private JTextArea _textArea;
    private JComboBox _userComboBox;
    /**
     * Connection passed in by the caller and used for every metadata lookup, script query and
     * prepared statement on this page.
     */
    private UlConnection _ulConn;
    /**
     * Set to zero at the start of each testScripts run and raised by one for every SQLException
     * thrown while preparing, binding or executing a script; failed lookup queries are only logged
     * and are not counted.
     */
    private int _numErrors;
    /**
     * Value bound to parameter 1 of non-connection scripts; the constructor, itemStateChanged and
     * the empty-combo path of actionPerformed all refresh it from the combo's current selection.
     */
    private String _userName;
    /**
     * Table ids as decimal strings in the order ul_table returned them; with _defaultTblNames it
     * forms the baseline order handed to the options dialog and is never reordered.
     */
    private Vector _defaultTblIds = new Vector();
    private Vector _defaultTblNames = new Vector();
    /**
     * Ids and names at the same index describe the same table, so these two vectors must always be
     * replaced together; ids are kept as strings because testTblScript concatenates them straight
     * into its query, and their order decides the order of every per-table event.
     */
    private Vector _orderTblIds = new Vector();
    private Vector _orderTblNames = new Vector();

    /**
     * Fails with UlException when ul_user is missing, and SQLExceptions from the user lookup
     * propagate; problems reading ul_table are only logged, which leaves the table vectors empty
     * and sends testScripts down its connection-only branch.
     */
    public TestScriptsDialogBOPage(BOTabDialogBase parentDialog, UlConnection ulConn) throws Exception
    {
        super(parentDialog, "dlg.TestScriptsDialogLayout", MessageText.getString("MSG_TEST_TITLE"));
        _ulConn = ulConn;

        _closeBtn = (JButton) getField(_jlayout, "closeBtn");
        _testBtn = (JButton) getField(_jlayout, "testBtn");
        _optionsBtn = (JButton) getField(_jlayout, "optionsBtn");
        _textArea = (JTextArea) getField(_jlayout, "textArea");
        _userComboBox = (JComboBox) getField(_jlayout, "userComboBox");

        // The page itself receives all widget events and routes them by source inside
        // actionPerformed and itemStateChanged.
        _closeBtn.addActionListener(this);
        _testBtn.addActionListener(this);
        _optionsBtn.addActionListener(this);
        _userComboBox.addItemListener(this);
        _userComboBox.addKeyListener(this);
        // The area only shows test progress and errors written by testScripts and testTblScript,
        // so user edits are not allowed.
        _textArea.setEditable(false);

        // check the existence of ul_user table and add user names
        // to _userComboBox if ul_user table and rows exist

        UlResultSet resultSet = new UlResultSet(_ulConn.getTables("ul_user"));
        // The metadata result has a row only when a table named ul_user exists, so hasNextRow
        // works as an existence test; the result set is closed before the next query reuses the
        // variable.
        boolean foundTbl = resultSet.hasNextRow();
        resultSet.close();
        if (foundTbl)
        {
            // Each user name becomes a combo item; the combo selects the first item added, so
            // after this loop the first name returned is the current selection.
            resultSet = new UlResultSet(_ulConn, "select name from ul_user");
            while (resultSet.hasNextRow())
                _userComboBox.addItem(resultSet.getColumnString(1));
            resultSet.close();
        }
        else
        {
            // Without ul_user there are no users to bind, so construction is aborted and the page
            // is never shown.
            throw new UlException("ERR_BAD_SETUP_SCRIPT", "ul_user");
        }

        // Null when ul_user exists but has no rows, since an empty combo has no selection.
        _userName = (String) _userComboBox.getSelectedItem();

        // check the existence of ul_table and add tables

        _userName = (String) _userComboBox.getSelectedItem();
        // ul_table is optional: any SQLException in this block is logged and the page stays usable
        // with whatever rows were read before the failure.
        try
        {
            resultSet = new UlResultSet(_ulConn.getTables("ul_table"));
            foundTbl = resultSet.hasNextRow();
            resultSet.close();
            if (foundTbl)
            {
                // The count is read with next() because exactly one row is expected; a count of
                // zero skips the row query and leaves all four vectors empty.
                resultSet = new UlResultSet(_ulConn, "select count(*) from ul_table");
                resultSet.next();
                int count = resultSet.getColumnInt(1);
                resultSet.close();
                if (count != 0)
                {
                    resultSet = new UlResultSet(_ulConn, "select table_id, name from ul_table");
                    while (resultSet.hasNextRow())
                    {
                        // Each row is appended to both pairs so the default and test orders start
                        // identical; for rows (3, "A") and (7, "B") both id vectors become ["3",
                        // "7"] and both name vectors ["A", "B"].
                        int tableId = resultSet.getColumnInt(1);
                        String tableName = resultSet.getColumnString(2);
                        _defaultTblNames.addElement(tableName);
                        _orderTblNames.addElement(tableName);
                        _defaultTblIds.addElement(String.valueOf(tableId));
                        _orderTblIds.addElement(String.valueOf(tableId));
                    }
                    resultSet.close();
                }
            }
        }
        catch (SQLException e)
        {
            // Logged at level 2; the constructor still returns normally so the page can test
            // connection-level scripts.
            LogFile.println(MessageText.toString(e), 2);
        }
    }

    /**
     * Handles the three buttons: Close ends the dialog through the parent's OK path, Test runs the
     * script check, and Options lets the user reorder the tables.
     */
    public void actionPerformed(ActionEvent e)
    {
        boolean messageDone = false;
        Object source = e.getSource();

        if (source.equals(_closeBtn))
        {
            // Closing goes through the parent dialog's onOk rather than disposing the page
            // directly.
            parentDialog.onOk();
        }
        else if (source.equals(_testBtn))
        {
            // Disabled for the duration of the synchronous test run and re-enabled once it
            // returns, so the button cannot start a second run from within the first.
            _testBtn.setEnabled(false);
            // With no users there is nothing to bind, so the user is asked instead; only a return
            // value of 2 adds DEFAULT_USER, and this click never runs the tests either way, so a
            // second click is needed.
            if (_userComboBox.getItemCount() == 0)
            {
                String message = MessageText.getString("MSG_REQ_USER_NAME_QUESTION");
                int ret = MessageBox.showQuestion(getFrame(), message);
                if (2 == ret)
                    _userComboBox.addItem(DEFAULT_USER);
                // Refreshes the name from the combo, which is still empty, and so null, unless
                // DEFAULT_USER was just added.
                _userName = (String) _userComboBox.getSelectedItem();
                messageDone = true;
            }
            if (!messageDone)
                testScripts();
            _testBtn.setEnabled(true);
        }
        else if (source.equals(_optionsBtn))
        {
            // options
            TestScriptsOptionsDialog testScriptsOptionsDialog = new TestScriptsOptionsDialog(getFrame());
            // The dialog receives both the loaded order and the current order; isOkClicked is read
            // as soon as init returns, and only then are both order vectors replaced, keeping ids
            // and names paired by index.
            testScriptsOptionsDialog.init(_defaultTblNames, _defaultTblIds, _orderTblNames, _orderTblIds);
            if (testScriptsOptionsDialog.isOkClicked())
            {
                _orderTblNames = testScriptsOptionsDialog.getOrderTblNames();
                _orderTblIds = testScriptsOptionsDialog.getOrderTblIds();
            }
            ((Window) testScriptsOptionsDialog.getGO()).dispose();
        }
    }

    public void keyPressed(KeyEvent e)
    {
    }

    public void keyReleased(KeyEvent e)
    {
    }

    public void keyTyped(KeyEvent e)
    {
    }

    /**
     * Reads the combo's current selection on every item event, so both the deselect and the select
     * event of one change leave _userName at the new choice.
     */
    public void itemStateChanged(ItemEvent source)
    {
        _userName = (String) _userComboBox.getSelectedItem();
    }

    /**
     * Runs each stored script once in synchronization order and writes progress to the text area.
     * With tables loaded, connection-level scripts are interleaved with per-table loops through
     * testTblScript; with none, only the eight connection-level events run, from begin_connection
     * to end_connection. Every block follows one pattern: query the script, announce it if found,
     * prepare it, bind the user if required, execute, and count any SQLException.
     */
    private void testScripts()
    {
        // The first setText clears output from any earlier run; when there are tables the header
        // below replaces it again.
        _textArea.setText(" " + "\n");
        if (_orderTblNames.size() != 0)
        {
            _textArea.setText("" + "\n " + "Synchronized Tables Order: ");
            // Lists table names in the current test order, which is the order the per-table loops
            // below will follow.
            for (int i = 0; i < _orderTblNames.size(); i++)
                _textArea.append(String.valueOf(_orderTblNames.elementAt(i)) + "  ");
        }
        _textArea.append("" + "\n");

        // Errors are counted per run, so the total in the summary covers this click only.
        _numErrors = 0;
        // An empty selected name is replaced so a non-empty user is bound; a real name is left
        // unchanged.
        if (_userName.equals(""))
            _userName = DEFAULT_USER;

        // Decides between the full event sequence with per-table scripts and the connection-only
        // sequence in the else branch.
        if (_orderTblIds.size() != 0)
        {
            PreparedStatement prepStmt;
            String event, sql, script, message;
            UlResultSet resultSet;

            // begin_connection test
            try
            {
                // Reset for each event so that a failed or empty lookup leaves the script null and
                // the prepare step below is skipped.
                script = null;
                event = "begin_connection";
                // Joins ul_script to ul_connection_script on script_id and filters by event name;
                // only the first row found is used.
                sql = "select script from ul_script, ul_connection_script where ul_script.script_id = ul_connection_script.script_id and event = '" + event + "'";

                // A failing lookup is only logged: it neither counts as an error nor stops the
                // run, and the script stays null.
                try
                {
                    resultSet = new UlResultSet(_ulConn, sql);
                    if (resultSet.hasNextRow())
                    {
                        script = resultSet.getColumnString(1);
                        // Announced before the script is prepared, so any error printed by the
                        // outer catch appears directly under this line.
                        _textArea.append("" + "\n Connect Script: Testing " + event + " ........." + "");
                    }
                    resultSet.close();
                }
                catch (SQLException e)
                {
                    LogFile.println(MessageText.toString(e), 2);
                }

                // No script for the event means no statement, no output and no error; the run
                // moves on to the next event.
                prepStmt = script != null ? _ulConn.prepareStatement(script) : null;
                if (prepStmt != null)
                {
                    // connection event scripts get no user name parameter
                    if (event.indexOf("connection") == -1)
                    {
                        try
                        {
                            // A failed bind is ignored so that a script with no parameter marker
                            // still gets executed.
                            prepStmt.setString(1, _userName);
                        }
                        catch (SQLException e)
                        {
                        }
                    }

                    // Any SQLException from preparing or executing jumps to the outer catch, which
                    // counts it and prints it.
                    prepStmt.execute();
                    prepStmt.close();
                }
            }
            catch (SQLException e)
            {
                // Counted and shown under the announce line; the run carries on with the next
                // event rather than stopping.
                _numErrors++;
                message = MessageText.toString(e);
                _textArea.append("" +
                                 "\n         Error: " + message);
            }

            // begin_synchronization test
            try
            {
                // Same pattern for begin_synchronization; this event name has no "connection" in
                // it, so the user is bound as parameter 1.
                script = null;
                event = "begin_synchronization";
                sql = "select script from ul_script, ul_connection_script where ul_script.script_id = ul_connection_script.script_id and event = '" + event + "'";

                try
                {
                    resultSet = new UlResultSet(_ulConn, sql);
                    if (resultSet.hasNextRow())
                    {
                        script = resultSet.getColumnString(1);
                        _textArea.append("" + "\n Connect Script: Testing " + event + " ........." + "");
                    }
                    resultSet.close();
                }
                catch (SQLException e)
                {
                    LogFile.println(MessageText.toString(e), 2);
                }

                prepStmt = script != null ? _ulConn.prepareStatement(script) : null;
                if (prepStmt != null)
                {
                    // connection event scripts get no user name parameter
                    if (event.indexOf("connection") == -1)
                    {
                        try
                        {
                            prepStmt.setString(1, _userName);
                        }
                        catch (SQLException e)
                        {
                        }
                    }

                    prepStmt.execute();
                    prepStmt.close();
                }
            }
            catch (SQLException e)
            {
                _numErrors++;
                message = MessageText.toString(e);
                _textArea.append("" +
                                 "\n         Error: " + message);
            }

            // Table-level begin_synchronization scripts run after the connection-level one, one
            // table at a time in the current test order.
            for (int i = 0; i < _orderTblIds.size(); i++)
            {
                event = "begin_synchronization";
                testTblScript(event, i);
            }

            // begin_upload test
            try
            {
                // Connection-level begin_upload runs before any table's upload events.
                script = null;
                event = "begin_upload";
                sql = "select script from ul_script, ul_connection_script where ul_script.script_id = ul_connection_script.script_id and event = '" + event + "'";

                try
                {
                    resultSet = new UlResultSet(_ulConn, sql);
                    if (resultSet.hasNextRow())
                    {
                        script = resultSet.getColumnString(1);
                        _textArea.append("" + "\n Connect Script: Testing " + event + " .........");
                    }
                    resultSet.close();
                }
                catch (SQLException e)
                {
                    LogFile.println(MessageText.toString(e), 2);
                }

                prepStmt = script != null ? _ulConn.prepareStatement(script) : null;
                if (prepStmt != null)
                {
                    // connection event scripts get no user name parameter
                    if (event.indexOf("connection") == -1)
                    {
                        try
                        {
                            prepStmt.setString(1, _userName);
                        }
                        catch (SQLException e)
                        {
                        }
                    }

                    prepStmt.execute();
                    prepStmt.close();
                }
            }
            catch (SQLException e)
            {
                _numErrors++;
                message = MessageText.toString(e);
                _textArea.append("" +
                                 "\n         Error: " + message);
            }

            // Per-table begin_upload scripts in test order, before any row events.
            for (int i = 0; i < _orderTblIds.size(); i++)
            {
                event = "begin_upload";
                testTblScript(event, i);
            }

            // For each table in turn, all six row events run before the next table starts; with
            // order A, B every A event precedes every B event.
            for (int i = 0; i < _orderTblIds.size(); i++)
            {
                event = "begin_upload_rows";
                testTblScript(event, i);

                event = "old_row_cursor";
                testTblScript(event, i);

                event = "new_row_cursor";
                testTblScript(event, i);

                event = "resolve_conflict";
                testTblScript(event, i);

                event = "upload_cursor";
                testTblScript(event, i);

                event = "end_upload_rows";
                testTblScript(event, i);
            }

            // Delete events walk the tables in reverse test order; with order A, B, C they run for
            // C, then B, then A.
            for (int i = (_orderTblIds.size() - 1); i >=0; i--)
            {
                event = "begin_upload_deletes";
                testTblScript(event, i);

                event = "end_upload_deletes";
                testTblScript(event, i);
            }

            // Table-level end_upload for every table runs before the connection-level end_upload
            // below.
            for (int i = 0; i < _orderTblIds.size(); i++)
            {
                event = "end_upload";
                testTblScript(event, i);
            }

            // end_upload test
            try
            {
                // Connection-level end_upload closes the upload phase after all table upload and
                // delete events.
                script = null;
                event = "end_upload";
                sql = "select script from ul_script, ul_connection_script where ul_script.script_id = ul_connection_script.script_id and event = '" + event + "'";

                try
                {
                    resultSet = new UlResultSet(_ulConn, sql);
                    if (resultSet.hasNextRow())
                    {
                        script = resultSet.getColumnString(1);
                        _textArea.append("" + "\n Connect Script: Testing " + event + " ........." + "");
                    }
                    resultSet.close();
                }
                catch (SQLException e)
                {
                    LogFile.println(MessageText.toString(e), 2);
                }

                prepStmt = script != null ? _ulConn.prepareStatement(script) : null;
                if (prepStmt != null)
                {
                    // connection event scripts get no user name parameter
                    if (event.indexOf("connection") == -1)
                    {
                        try
                        {
                            prepStmt.setString(1, _userName);
                        }
                        catch (SQLException e)
                        {
                        }
                    }

                    prepStmt.execute();
                    prepStmt.close();
                }
            }
            catch (SQLException e)
            {
                _numErrors++;
                message = MessageText.toString(e);
                _textArea.append("" +
                                 "\n         Error: " + message);
            }

            // begin_download test
            try
            {
                // Connection-level begin_download starts the download phase, before any table's
                // download scripts.
                script = null;
                event = "begin_download";
                sql = "select script from ul_script, ul_connection_script where ul_script.script_id = ul_connection_script.script_id and event = '" + event + "'";

                try
                {
                    resultSet = new UlResultSet(_ulConn, sql);
                    if (resultSet.hasNextRow())
                    {
                        script = resultSet.getColumnString(1);
                        _textArea.append("" + "\n Connect Script: Testing " + event + " ........." + "");
                    }
                    resultSet.close();
                }
                catch (SQLException e)
                {
                    LogFile.println(MessageText.toString(e), 2);
                }

                prepStmt = script != null ? _ulConn.prepareStatement(script) : null;
                if (prepStmt != null)
                {
                    // connection event scripts get no user name parameter
                    if (event.indexOf("connection") == -1)
                    {
                        try
                        {
                            prepStmt.setString(1, _userName);
                        }
                        catch (SQLException e)
                        {
                        }
                    }

                    prepStmt.execute();
                    prepStmt.close();
                }
            }
            catch (SQLException e)
            {
                _numErrors++;
                message = MessageText.toString(e);
                _textArea.append("" +
                                 "\n         Error: " + message);
            }

            // Per-table begin_download scripts in test order, before any table's delete or row
            // events.
            for (int i = 0; i < _orderTblIds.size(); i++)
            {
                event = "begin_download";
                testTblScript(event, i);
            }

            // Unlike upload deletes, download deletes and rows run table by table in forward
            // order, each table's delete events before its row events.
            for (int i = 0; i < _orderTblIds.size(); i++)
            {
                event = "begin_download_deletes";
                testTblScript(event, i);

                event = "download_delete_cursor";
                testTblScript(event, i);

                event = "end_download_deletes";
                testTblScript(event, i);

                event = "begin_download_rows";
                testTblScript(event, i);

                event = "download_cursor";
                testTblScript(event, i);

                event = "end_download_rows";
                testTblScript(event, i);
            }

            // Table-level end_download for every table, before the connection-level end_download.
            for (int i = 0; i < _orderTblIds.size(); i++)
            {
                event = "end_download";
                testTblScript(event, i);
            }

            // end_download test
            try
            {
                script = null;
                event = "end_download";
                sql = "select script from ul_script, ul_connection_script where ul_script.script_id = ul_connection_script.script_id and event = '" + event + "'";

                try
                {
                    resultSet = new UlResultSet(_ulConn, sql);
                    if (resultSet.hasNextRow())
                    {
                        script = resultSet.getColumnString(1);
                        _textArea.append("" + "\n Connect Script: Testing " + event + " ........." + "");
                    }
                    resultSet.close();
                }
                catch (SQLException e)
                {
                    LogFile.println(MessageText.toString(e), 2);
                }

                prepStmt = script != null ? _ulConn.prepareStatement(script) : null;
                if (prepStmt != null)
                {
                    // connection event scripts get no user name parameter
                    if (event.indexOf("connection") == -1)
                    {
                        try
                        {
                            prepStmt.setString(1, _userName);
                        }
                        catch (SQLException e)
                        {
                        }
                    }

                    prepStmt.execute();
                    prepStmt.close();
                }
            }
            catch (SQLException e)
            {
                _numErrors++;
                message = MessageText.toString(e);
                _textArea.append("" +
                                 "\n         Error: " + message);
            }

            // Table-level end_synchronization runs before the connection-level one, mirroring
            // begin_synchronization, where the connection script ran first.
            for (int i = 0; i < _orderTblIds.size(); i++)
            {
                event = "end_synchronization";
                testTblScript(event, i);
            }

            // end_synchronization test
            try
            {
                script = null;
                event = "end_synchronization";
                sql = "select script from ul_script, ul_connection_script where ul_script.script_id = ul_connection_script.script_id and event = '" + event + "'";

                try
                {
                    resultSet = new UlResultSet(_ulConn, sql);
                    if (resultSet.hasNextRow())
                    {
                        script = resultSet.getColumnString(1);
                        _textArea.append("" + "\n Connect Script: Testing " + event + " ........." + "");
                    }
                    resultSet.close();
                }
                catch (SQLException e)
                {
                    LogFile.println(MessageText.toString(e), 2);
                }

                prepStmt = script != null ? _ulConn.prepareStatement(script) : null;
                if (prepStmt != null)
                {
                    // connection event scripts get no user name parameter
                    if (event.indexOf("connection") == -1)
                    {
                        try
                        {
                            prepStmt.setString(1, _userName);
                        }
                        catch (SQLException e)
                        {
                        }
                    }

                    prepStmt.execute();
                    prepStmt.close();
                }
            }
            catch (SQLException e)
            {
                _numErrors++;
                message = MessageText.toString(e);
                _textArea.append("" +
                                 "\n         Error: " + message);
            }

            // end_connection test
            try
            {
                // end_connection matches the "connection" check, so like begin_connection it runs
                // without a bound user.
                script = null;
                event = "end_connection";
                sql = "select script from ul_script, ul_connection_script where ul_script.script_id = ul_connection_script.script_id and event = '" + event + "'";

                try
                {
                    resultSet = new UlResultSet(_ulConn, sql);
                    if (resultSet.hasNextRow())
                    {
                        script = resultSet.getColumnString(1);
                        _textArea.append("" + "\n Connect Script: Testing " + event + " ........." + "");
                    }
                    resultSet.close();
                }
                catch (SQLException e)
                {
                    LogFile.println(MessageText.toString(e), 2);
                }

                prepStmt = script != null ? _ulConn.prepareStatement(script) : null;
                if (prepStmt != null)
                {
                    // connection event scripts get no user name parameter
                    if (event.indexOf("connection") == -1)
                    {
                        try
                        {
                            prepStmt.setString(1, _userName);
                        }
                        catch (SQLException e)
                        {
                        }
                    }

                    prepStmt.execute();
                    prepStmt.close();
                }
            }
            catch (SQLException e)
            {
                _numErrors++;
                message = MessageText.toString(e);
                _textArea.append("" +
                                 "\n         Error: " + message);
            }
        }
        else
        {
            // Connection-only branch: with no tables loaded, the same per-event pattern runs for
            // the eight connection-level events in the order used above, with no per-table loops
            // between them.
            PreparedStatement prepStmt;
            String event, sql, script, message;
            UlResultSet resultSet;

            // begin_connection test
            try
            {
                script = null;
                event = "begin_connection";
                sql = "select script from ul_script, ul_connection_script where ul_script.script_id = ul_connection_script.script_id and event = '" + event + "'";

                try
                {
                    resultSet = new UlResultSet(_ulConn, sql);
                    if (resultSet.hasNextRow())
                    {
                        script = resultSet.getColumnString(1);
                        _textArea.append("" + "\n Connect Script: Testing " + event + " ........." + "");
                    }
                    resultSet.close();
                }
                catch (SQLException e)
                {
                    LogFile.println(MessageText.toString(e), 2);
                }

                prepStmt = script != null ? _ulConn.prepareStatement(script) : null;
                if (prepStmt != null)
                {
                    // connection event scripts get no user name parameter
                    if (event.indexOf("connection") == -1)
                    {
                        try
                        {
                            prepStmt.setString(1, _userName);
                        }
                        catch (SQLException e)
                        {
                        }
                    }

                    prepStmt.execute();
                    prepStmt.close();
                }
            }
            catch (SQLException e)
            {
                _numErrors++;
                message = MessageText.toString(e);
                _textArea.append("" +
                                 "\n         Error: " + message);
            }

            // begin_synchronization test
            try
            {
                script = null;
                event = "begin_synchronization";
                sql = "select script from ul_script, ul_connection_script where ul_script.script_id = ul_connection_script.script_id and event = '" + event + "'";

                try
                {
                    resultSet = new UlResultSet(_ulConn, sql);
                    if (resultSet.hasNextRow())
                    {
                        script = resultSet.getColumnString(1);
                        _textArea.append("" + "\n Connect Script: Testing " + event + " ........." + "");
                    }
                    resultSet.close();
                }
                catch (SQLException e)
                {
                    LogFile.println(MessageText.toString(e), 2);
                }

                prepStmt = script != null ? _ulConn.prepareStatement(script) : null;
                if (prepStmt != null)
                {
                    // connection event scripts get no user name parameter
                    if (event.indexOf("connection") == -1)
                    {
                        try
                        {
                            prepStmt.setString(1, _userName);
                        }
                        catch (SQLException e)
                        {
                        }
                    }

                    prepStmt.execute();
                    prepStmt.close();
                }
            }
            catch (SQLException e)
            {
                _numErrors++;
                message = MessageText.toString(e);
                _textArea.append("" +
                                 "\n         Error: " + message);
            }

            // begin_upload test
            try
            {
                // Upload with no tables: begin_upload is followed directly by end_upload.
                script = null;
                event = "begin_upload";
                sql = "select script from ul_script, ul_connection_script where ul_script.script_id = ul_connection_script.script_id and event = '" + event + "'";

                try
                {
                    resultSet = new UlResultSet(_ulConn, sql);
                    if (resultSet.hasNextRow())
                    {
                        script = resultSet.getColumnString(1);
                        _textArea.append("" + "\n Connect Script: Testing " + event + " ........." + "");
                    }
                    resultSet.close();
                }
                catch (SQLException e)
                {
                    LogFile.println(MessageText.toString(e), 2);
                }

                prepStmt = script != null ? _ulConn.prepareStatement(script) : null;
                if (prepStmt != null)
                {
                    // connection event scripts get no user name parameter
                    if (event.indexOf("connection") == -1)
                    {
                        try
                        {
                            prepStmt.setString(1, _userName);
                        }
                        catch (SQLException e)
                        {
                        }
                    }

                    prepStmt.execute();
                    prepStmt.close();
                }
            }
            catch (SQLException e)
            {
                _numErrors++;
                message = MessageText.toString(e);
                _textArea.append("" +
                                 "\n         Error: " + message);
            }

            // end_upload test
            try
            {
                script = null;
                event = "end_upload";
                sql = "select script from ul_script, ul_connection_script where ul_script.script_id = ul_connection_script.script_id and event = '" + event + "'";

                try
                {
                    resultSet = new UlResultSet(_ulConn, sql);
                    if (resultSet.hasNextRow())
                    {
                        script = resultSet.getColumnString(1);
                        _textArea.append("" + "\n Connect Script: Testing " + event + " ........." + "");
                    }
                    resultSet.close();
                }
                catch (SQLException e)
                {
                    LogFile.println(MessageText.toString(e), 2);
                }

                prepStmt = script != null ? _ulConn.prepareStatement(script) : null;
                if (prepStmt != null)
                {
                    // connection event scripts get no user name parameter
                    if (event.indexOf("connection") == -1)
                    {
                        try
                        {
                            prepStmt.setString(1, _userName);
                        }
                        catch (SQLException e)
                        {
                        }
                    }

                    prepStmt.execute();
                    prepStmt.close();
                }
            }
            catch (SQLException e)
            {
                _numErrors++;
                message = MessageText.toString(e);
                _textArea.append("" +
                                 "\n         Error: " + message);
            }

            // begin_download test
            try
            {
                // Download with no tables: begin_download is followed directly by end_download.
                script = null;
                event = "begin_download";
                sql = "select script from ul_script, ul_connection_script where ul_script.script_id = ul_connection_script.script_id and event = '" + event + "'";

                try
                {
                    resultSet = new UlResultSet(_ulConn, sql);
                    if (resultSet.hasNextRow())
                    {
                        script = resultSet.getColumnString(1);
                        _textArea.append("" + "\n Connect Script: Testing " + event + " ........." + "");
                    }
                    resultSet.close();
                }
                catch (SQLException e)
                {
                    LogFile.println(MessageText.toString(e), 2);
                }

                prepStmt = script != null ? _ulConn.prepareStatement(script) : null;
                if (prepStmt != null)
                {
                    // connection event scripts get no user name parameter
                    if (event.indexOf("connection") == -1)
                    {
                        try
                        {
                            prepStmt.setString(1, _userName);
                        }
                        catch (SQLException e)
                        {
                        }
                    }

                    prepStmt.execute();
                    prepStmt.close();
                }
            }
            catch (SQLException e)
            {
                _numErrors++;
                message = MessageText.toString(e);
                _textArea.append("" +
                                 "\n         Error: " + message);
            }

            // end_download test
            try
            {
                script = null;
                event = "end_download";
                sql = "select script from ul_script, ul_connection_script where ul_script.script_id = ul_connection_script.script_id and event = '" + event + "'";

                try
                {
                    resultSet = new UlResultSet(_ulConn, sql);
                    if (resultSet.hasNextRow())
                    {
                        script = resultSet.getColumnString(1);
                        _textArea.append("" + "\n Connect Script: Testing " + event + " ........." + "");
                    }
                    resultSet.close();
                }
                catch (SQLException e)
                {
                    LogFile.println(MessageText.toString(e), 2);
                }

                prepStmt = script != null ? _ulConn.prepareStatement(script) : null;
                if (prepStmt != null)
                {
                    // connection event scripts get no user name parameter
                    if (event.indexOf("connection") == -1)
                    {
                        try
                        {
                            prepStmt.setString(1, _userName);
                        }
                        catch (SQLException e)
                        {
                        }
                    }

                    prepStmt.execute();
                    prepStmt.close();
                }
            }
            catch (SQLException e)
            {
                _numErrors++;
                message = MessageText.toString(e);
                _textArea.append("" +
                                 "\n         Error: " + message);
            }

            // end_synchronization test
            try
            {
                script = null;
                event = "end_synchronization";
                sql = "select script from ul_script, ul_connection_script where ul_script.script_id = ul_connection_script.script_id and event = '" + event + "'";

                try
                {
                    resultSet = new UlResultSet(_ulConn, sql);
                    if (resultSet.hasNextRow())
                    {
                        script = resultSet.getColumnString(1);
                        _textArea.append("" + "\n Connect Script: Testing " + event + " ........." + "");
                    }
                    resultSet.close();
                }
                catch (SQLException e)
                {
                    LogFile.println(MessageText.toString(e), 2);
                }

                prepStmt = script != null ? _ulConn.prepareStatement(script) : null;
                if (prepStmt != null)
                {
                    // connection event scripts get no user name parameter
                    if (event.indexOf("connection") == -1)
                    {
                        try
                        {
                            prepStmt.setString(1, _userName);
                        }
                        catch (SQLException e)
                        {
                        }
                    }

                    prepStmt.execute();
                    prepStmt.close();
                }
            }
            catch (SQLException e)
            {
                _numErrors++;
                message = MessageText.toString(e);
                _textArea.append("" +
                                 "\n         Error: " + message);
            }

            // end_connection test
            try
            {
                // Last connection-level event of the run; it is unbound because its name contains
                // "connection".
                script = null;
                event = "end_connection";
                sql = "select script from ul_script, ul_connection_script where ul_script.script_id = ul_connection_script.script_id and event = '" + event + "'";

                try
                {
                    resultSet = new UlResultSet(_ulConn, sql);
                    if (resultSet.hasNextRow())
                    {
                        script = resultSet.getColumnString(1);
                        _textArea.append("" + "\n Connect Script: Testing " + event + " ........." + "");
                    }
                    resultSet.close();
                }
                catch (SQLException e)
                {
                    LogFile.println(MessageText.toString(e), 2);
                }

                prepStmt = script != null ? _ulConn.prepareStatement(script) : null;
                if (prepStmt != null)
                {
                    // connection event scripts get no user name parameter
                    if (event.indexOf("connection") == -1)
                    {
                        try
                        {
                            prepStmt.setString(1, _userName);
                        }
                        catch (SQLException e)
                        {
                        }
                    }

                    prepStmt.execute();
                    prepStmt.close();
                }
            }
            catch (SQLException e)
            {
                _numErrors++;
                message = MessageText.toString(e);
                _textArea.append("" +
                                 "\n         Error: " + message);
            }
        }

        // The summary is appended after both branches, so it always reports the error count for
        // this run, even when no script was found.
        _textArea.append("" +
                         "\n\n Scripts testing completed. " +
                         _numErrors + " Error(s) found. ");
    }

    /**
     * Tests one table's script for one event: index selects the table from the parallel order
     * vectors and must be below their size. Cursor scripts are only prepared; others get the user
     * as parameter 1 and the table name as parameter 2 and are then executed. Errors are counted
     * and printed like the connection-level ones.
     */
    private void testTblScript(String event, int index)
    {
        PreparedStatement prepStmt;
        String sql, script, message, tableName;
        UlResultSet resultSet;

        try
        {
            // Reset per call so that a missing or failed lookup skips the prepare step.
            script = null;
            // The table id is concatenated without quotes because it holds a decimal string; for
            // id "7" and event "upload_cursor" the filter reads table_id = 7 and event =
            // 'upload_cursor'.
            sql = "select script from ul_script, ul_table_script where ul_script.script_id = ul_table_script.script_id and table_id = " + _orderTblIds.elementAt(index) + " and event = '" + event + "'";

            try
            {
                // Lookup failures are only logged, not counted, leaving the script null for this
                // table and event.
                resultSet = new UlResultSet(_ulConn, sql);
                if (resultSet.hasNextRow())
                {
                    script = resultSet.getColumnString(1);
                    // Taken from the same index as the id, which relies on the two order vectors
                    // staying paired.
                    tableName = (String) _orderTblNames.elementAt(index);
                    _textArea.append("" + "\n " + tableName + ": Testing " + event + " ........." + "");
                }
                resultSet.close();
            }
            catch (SQLException e)
            {
                LogFile.println(MessageText.toString(e), 2);
            }

            // Preparing alone still reports an SQLException for a script that fails to prepare,
            // which is how cursor events are checked without running them.
            prepStmt = script != null ? _ulConn.prepareStatement(script) : null;
            if (prepStmt != null)
            {
                // cursor scripts are only prepared, not executed
                if (event.indexOf("cursor") == -1)
                {
                    // Events with "cursor" in their name (old_row_cursor, new_row_cursor,
                    // upload_cursor, download_delete_cursor, download_cursor) skip this binding
                    // and execution.
                    try
                    {
                        // A failed bind is ignored so that scripts taking fewer than two
                        // parameters are still executed.
                        prepStmt.setString(1, _userName);
                        prepStmt.setString(2, (String) _orderTblNames.elementAt(index));
                    }
                    catch (SQLException e)
                    {
                    }

                    prepStmt.execute();
                }
            }
            // Closed for both the prepared-only and the executed paths, since only non-cursor
            // scripts enter the block above.
            if (prepStmt != null)
                prepStmt.close();
        }
        catch (SQLException e)
        {
            // Counted into the same total as connection-level failures and printed under this
            // table's announce line.
            _numErrors++;
            message = MessageText.toString(e);
            _textArea.append("" +
                             "\n         Error: " + message);
        }
    }
}
