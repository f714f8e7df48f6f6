package sybase.scp.ul.bo;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Image;
import java.awt.TextComponent;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

import powersoft.powerj.ui.PictureBox;

import sybase.scf.bo.BOPageBase;
import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.go.GOJPage;
import sybase.scf.go.GOPage;
import sybase.scf.util.LogFile;
import sybase.scf.util.SCToolkit;
import sybase.scp.ul.MessageText;

/**
 * This is the base class for all BO pages in UltraLite tabbed dialogs.
 */
public class UlBOPageBase extends BOPageBase {
    
	protected GOPage _layout = null;
	protected GOJPage _jlayout = null;
	/**
	 * Zero unless a subclass sets bits. getWizardButtonLayout returns it unchanged.
	 */
	protected int     _btnLayoutBitMask;

    //---------------------------------------------------------

    /**
     * Initialize the pager
     * @param parentDlg BOTabDialogBase.
     * @param pageFile GOPage name.
     * @param pictureFile Icon image.
     * @param pageName Name of the page.
     */
    public UlBOPageBase(BOTabDialogBase parentDlg, String pageFile,
    		Image pictureFile, String pageName) throws Exception{
    	
        super(parentDlg);
		Object layout = null;
		// The layout is loaded by name with this page class's loader. Anything that is not a
		// GOPage is cast to GOJPage, so exactly one of _layout and _jlayout is set afterwards; any
		// other type throws ClassCastException. For the picture constructors, a GOPage must hold a
		// "pictureBox1" field and a GOJPage a "jlabel1" field.
		layout = MessageText.getBundleMgr().loadClass(this.getClass().getClassLoader(), pageFile);
		if (layout instanceof GOPage) {
			_layout = (GOPage)layout;	
		}
		else {
			_jlayout = (GOJPage)layout;
		}
		
		//use the picture that is passed in, if any
		if ( _layout != null) {
		    ((PictureBox)getField(_layout, "pictureBox1")).setImage(pictureFile);
		}
		else {
		    ((JLabel)getField(_jlayout, "jlabel1")).setIcon(pictureFile != null ? new ImageIcon(pictureFile) : null);
		}
		// The page name falls back to the layout's title and then to a single space, so name is
		// never null.
		name = pageName;
		if (name == null) {
		    if ( _layout != null) {
		        name = _layout.getTitle( );
		    }
		    else {
		        name = _jlayout.getTitle( );
			}
			if( name == null )
			    name = new String(" ");
		}

		// The layout is handed to the base class last, after its fields have been set up.
		if ( _layout != null) {
			setGO(_layout);
		}
		else {
			setGOJPage(_jlayout);
		}
    }
    
    /**
     * Initialize the pager
     * @param parentDlg BOTabDialogBase.
     * @param pageFile GOPage name.
     * @param pictureKey Message key of the icon image file name.
     * @param pageName Name of the page.
     */
    public UlBOPageBase(BOTabDialogBase parentDlg, String pageFile,
            String pictureKey, String pageName) throws Exception{
        
        super(parentDlg);
		Object layout = null;
		layout = MessageText.getBundleMgr().loadClass(this.getClass().getClassLoader(), pageFile);
		if (layout instanceof GOPage) {
			_layout = (GOPage)layout;	
		}
		else {
			_jlayout = (GOJPage)layout;
		}
		//load the picture named by the key
		Frame myFrame = getFrame( );
        Image imgPicture = null;
        // The file path is the loading path followed by the file name looked up under pictureKey.
        String filePath = new String(MessageText.getString("IMG_PATH_LOADING") +
            MessageText.getString(pictureKey));
        try {
            imgPicture = SCToolkit.loadImage(myFrame, Class.forName("sybase.scp.ul.MessageText"), filePath);
        }
        catch (java.lang.ClassNotFoundException ex) {
            // On ClassNotFoundException imgPicture stays null.
            LogFile.println(MessageText.toString(ex), 2);
        }
		if ( _layout != null) {
		    ((PictureBox)getField(_layout, "pictureBox1")).setImage(imgPicture);
		}
		else {
		    ((JLabel)getField(_jlayout, "jlabel1")).setIcon(new ImageIcon(imgPicture));
		}
		
		name = pageName;
		if (name == null) {
			if ( _layout != null) {
				name = _layout.getTitle( );
			}
			else {
				name = _jlayout.getTitle( );
			}
			if( name == null )
				name = new String(" ");
		}

		if ( _layout != null) {
			setGO(_layout);
		}
		else {
			setGOJPage(_jlayout);
		}
    }

    /**
     * Initialize the pager
     * @param parentDlg BOTabDialogBase.
     * @param pageFile GOPage name.
     * @param pageName Name of the page.
     */
    public UlBOPageBase(BOTabDialogBase parentDlg, String pageFile, String pageName) throws Exception{
        
        super(parentDlg);
		Object layout = null;
		layout = MessageText.getBundleMgr().loadClass(this.getClass().getClassLoader(), pageFile);
		if (layout instanceof GOPage) {
			_layout = (GOPage)layout;	
		}
		else {
			_jlayout = (GOJPage)layout;
		}
		name = pageName;
		if (name == null) {
			if ( _layout != null) {
				name = _layout.getTitle( );
			}
			else {
				name = _jlayout.getTitle( );
			}
			if( name == null )
				name = new String(" ");
		}

		if ( _layout != null) {
			setGO(_layout);
		}
		else {
			setGOJPage(_jlayout);
		}
    }
    
    // methods

    public int getWizardButtonLayout() {
        return _btnLayoutBitMask;
    }

    /**
     * Returns the main frame.
     * @return Frame.
     */
    public Frame getFrame() {
        // May be null; callers in this package check before showing a message box.
        return parentDialog.getFrame();
    }

    /**
     * Call this method to enable and disable the Apply button.
     * @param can there is a change in the parent dialog (true/false).
     * @see BOTabDialogBase#setDialogButtonState
     */
    public void enableApplyButton(boolean can) {
        // Passes this page's change state to the parent dialog's Apply button.
        parentDialog.setDialogButtonState(256, can);
    }

    /**
     * Set a component state to editable or not.
     * @param comp Component to set its state.
     * @param editable Boolean: true enabled and editable, false disabled and read-only.
     */
    public void enableControl(Component comp, boolean editable) {
    	
        // Text components are made read-only as well as disabled; other components are only
        // disabled.
        if (comp instanceof TextComponent) {
            ((TextComponent)comp).setEditable(editable);
            comp.setEnabled(editable);            
        } else {
            comp.setEnabled(editable);
        }
    }
}
