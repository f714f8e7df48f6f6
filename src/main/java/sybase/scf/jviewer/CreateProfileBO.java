/*
 * Shows a dialog that creates a new connection profile. The constructor sets up the base dialog
 * with no item, no VSO and no action buttons, titles it from the shared bundle and adds one page.
 * The page loads its widgets from a GUI page class and wires them to itself, so OK stays disabled
 * while the name is blank. When OK is confirmed, onOk rejects blank or duplicate names, picks the
 * provider chosen in the combo and builds a ConnectionProfile. The provider then edits that
 * profile, which is saved if the edit is accepted and dropped if not.
 */
package sybase.scf.jviewer;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import sybase.scf.bo.BOPageBase;
import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.bo.ConnectionProfile;
import sybase.scf.bo.sctBaseProvider;
import sybase.scf.go.GOJPage;
import sybase.scf.resources.sc.SCResourceConstants;
import sybase.scf.util.LogFile;
import sybase.scf.util.SCBundleMgr;
import sybase.scf.util.SCSettings;

public class CreateProfileBO extends BOTabDialogBase{

    /**
     * The vector holds sctBaseProvider objects, as the page casts them. The page is built before
     * initialize(newProfTitle) runs and is added only after it.
     */
    public CreateProfileBO(Frame frame, boolean flag, Vector vector) {
        super(frame, flag, 2);
        setBOItem(null);
        setVSO(null);
        setActionButtons(false);
        String newProfTitle = SCSettings.bundleMgr.getString("STR_NEW_PROF_TITLE");
        CreateProfileBOPage pg = new CreateProfileBOPage(this, vector);
        initialize(newProfTitle);
        addBOItem(pg);
    }

    /**
     * Displaying this dialog goes through render instead of the inherited show.
     */
    public void show() {
        render();
    }


    /**
     * Single page of the dialog, acting as the action listener for the buttons and name field and
     * as the document listener for the name text.
     */
    public class CreateProfileBOPage extends BOPageBase
        implements SCResourceConstants, ActionListener, DocumentListener
    {

        JTextField profEdit;
        JComboBox providerCombo;
        JButton okBtn, cancelBtn;
        /**
         * Provider list passed to the constructor; its order sets the combo order, and onOk
         * searches it by display name.
         */
        Vector providers;
        /**
         * GUI page instance loaded by class name; each widget is fetched from it by field name.
         */
        Object goPg;

        public CreateProfileBOPage(BOTabDialogBase boTabDialogBase, Vector vector) {
            super(boTabDialogBase);

            providers = vector;

            // Any exception here, such as a failed field lookup or cast, is only logged, and
            // construction still finishes.
            try {
                SCBundleMgr bundleMgr = new SCBundleMgr("sybase.scf.jviewer",  (String)null);
                goPg = bundleMgr.loadClass("dlg.CreateProfileGO");

                profEdit = (JTextField)getField(goPg, "nameEdit");
                profEdit.addActionListener(this);
                profEdit.getDocument().addDocumentListener(this);
                providerCombo = (JComboBox)getField(goPg, "providerCombo");

                okBtn = (JButton)getField(goPg, "okButton");
                okBtn.addActionListener(this);
                // Starts disabled; the document listener methods enable it once the name has
                // non-blank text.
                okBtn.setEnabled(false);
                cancelBtn = (JButton)getField(goPg, "cancelButton");
                cancelBtn.addActionListener(this);

                setGOJPage((GOJPage)goPg);

                // Needs providers, which is assigned above, because it reads that vector to fill
                // the combo.
                setupTypeChoice();
                setDefaultButton(okBtn);
            } catch(Exception e) {
                LogFile.println("Exception creating CreateProfileBOPage:" + e);
            }
        }

        public void onInitDialog() {
            profEdit.setRequestFocusEnabled(true);
            profEdit.requestFocus();
        }

        /**
         * Returns false on a blank name, a duplicate name, no matching provider or a failed save.
         * Returns true otherwise, including when the provider's edit is declined and the new
         * profile is dropped.
         */
        public boolean onOk() {
            String profName;
            String type;
            String profFile = null, qualProfName = null;

            // Read the profile name from the edit field.
            profName = profEdit.getText();
            // A blank name returns false without showing any message.
            if ((profName == null) || (profName.trim().equals(""))) {
                return false;
            }

            // The file name is the filtered form of the name, so "my db:1" becomes "my_db_1".
            profFile = filterName(profName);
            // Existing profiles are compared by isSameName against the unfiltered name, not the
            // filtered file name.
            ConnectionProfile profileObjs[] =
                (ConnectionProfile[])new ConnectionProfile().getEntries();
            ConnectionProfile profileObj = null;
            for (int i=0; i < profileObjs.length; i++) {
                if (profileObjs[i].isSameName(profName)) {
                    profileObj = profileObjs[i];
                    break;
                }
            }
            if (profileObj != null) {
                // profileObj already exists
                JOptionPane.showMessageDialog(getParentDialog().getFrame(),
                                              MessageFormat.format(SCSettings.bundleMgr.getString("PROFILE_DUPLICATE_NAME"),
                                                                   new Object[]{profName} ),
                                              errorTitle(),
                                              JOptionPane.ERROR_MESSAGE);
                // Focus goes back to the name field so the user can enter a different name.
                profEdit.requestFocus();
                return false;
            }

            // Extract the name of the plugin from the combo.
            type = (String)providerCombo.getSelectedItem();

            // now locate and invoke the plugin
            sctBaseProvider prov = null;
            // If no display name matches, prov ends as the last provider. It stays null only when
            // the type is blank or when providers is null or empty. With duplicate display names,
            // the first match wins.
            if ((type != null) && (!type.trim().equals(""))) {
                if (providers != null) {
                    // if no display name matches, the last provider is kept
                    for (int i=0; i < providers.size(); ++i) {
                        prov = (sctBaseProvider)providers.elementAt(i);
                        if (type.equalsIgnoreCase( prov.getDisplayName() )) {
                            break;
                        }
                    }
                }
            }
            if (prov == null) {
                String s1 = SCSettings.bundleMgr.getString("PROFILE_NO_SUCH_PLUGIN");
                JOptionPane.showMessageDialog(getParentDialog().getFrame(), s1, errorTitle(), JOptionPane.ERROR_MESSAGE );
                return false;
            }

            // The profile is keyed by the filtered file name but keeps the raw name as its display
            // name.
            profileObj = new ConnectionProfile(profFile);
            profileObj.setName(profName);
            profileObj.setAutoStart(false);
            profileObj.setPluginName(type);


            // A false result from the provider drops the new profile; a true result saves it.
            boolean flag1 = prov.EditConnection(profileObj);
            if (!flag1) {
                profileObj.drop();
            } else {
                try {
                    profileObj.save();
                } catch (Exception e) {
                    String errStr =
                        SCSettings.bundleMgr.getString("MSG_REPOSITORY_SAVE_ERROR");
                    JOptionPane.showMessageDialog(getParentDialog().getFrame(),
                                                  errStr,
                                                  errorTitle(),
                                                  JOptionPane.ERROR_MESSAGE);
                    return false;
                }
            }

            profileObj = null;
            return true;
        }

        // Replaces whitespace, '=' and ':' in the profile name with '_'.
        private String filterName(String name) {
            // A null name passes through unchanged. Each other character is replaced in place, so
            // the length stays the same, for example "a b=c" becomes "a_b_c".
            if (name == null) {
                return null;
            }
            StringBuffer buffer = new StringBuffer(name);
            for (int i = 0; i < buffer.length(); i++) {
                char c = buffer.charAt(i);
                if (c == ' ' || c == '\t' || c == '=' || c == ':' || c == '\n' || c == '\r') {
                    buffer.setCharAt(i, '_');
                }
            }
            return buffer.toString();
        }

        /**
         * Falls back to a fresh SCBundleMgr when the shared one is null.
         */
        private String errorTitle() {
            SCBundleMgr bundleMgr = SCSettings.bundleMgr;
            if (bundleMgr == null) {
                bundleMgr = new SCBundleMgr();
            }
            return bundleMgr.getString("STR_ERROR");
        }

        public void actionPerformed(ActionEvent actionEvent) {
            if (actionEvent.getSource() == okBtn) {
                // route OK and Cancel to the dialog's controller
                getParentDialog().getController().onOk();
            } else if (actionEvent.getSource() == cancelBtn) {
                getParentDialog().getController().onCancel();
            } else if (actionEvent.getSource() == profEdit) {
                // Enter in the name field acts like OK
                if (okBtn.isEnabled()) {
                    // doClick fires this method again with okBtn as the source, which routes to
                    // the controller's onOk.
                    okBtn.doClick();
                }
            }
        }


        /**
         * All three callbacks recompute the same test, so any insert, remove or attribute change
         * keeps OK enabled only while the trimmed text is non-empty.
         */
        public void changedUpdate(DocumentEvent documentEvent) {
            okBtn.setEnabled( (!profEdit.getText().trim().equals("")) );
        }
        public void insertUpdate(DocumentEvent documentEvent) {
            okBtn.setEnabled( (!profEdit.getText().trim().equals("")) );
        }
        public void removeUpdate(DocumentEvent documentEvent) {
            okBtn.setEnabled( (!profEdit.getText().trim().equals("")) );
        }

        /**
         * Clears any existing items and then adds one display name per provider, in vector order.
         */
        void setupTypeChoice() {
            if (providerCombo.getItemCount() > 0) {
                providerCombo.removeAllItems();
            }
            for(int i=0; i < providers.size(); ++i) {
                sctBaseProvider prov = (sctBaseProvider)providers.elementAt(i);
                providerCombo.addItem(prov.getDisplayName());
            }
            // Being non-editable, the combo can only hold provider display names, so the lookup in
            // onOk normally finds a match.
            providerCombo.setEditable(false);
            // With an empty provider list, JComboBox throws IllegalArgumentException here, and the
            // constructor's catch only logs it.
            providerCombo.setSelectedIndex(0);

        }
    }
}
