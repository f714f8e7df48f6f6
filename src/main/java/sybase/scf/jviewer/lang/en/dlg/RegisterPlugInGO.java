/*
 * Builds and manages a fixed-layout form for picking a plug-in class or JAR file, with a file
 * field, a browse button, a load-on-startup checkbox and several labels. Every size and position
 * is given in dialog units, which DURectangle turns into pixels from the current font's metrics
 * and DUPositionComponent applies to each component. The constructor calls create, which runs
 * createTheForm; that method sets the font first, because the dialog-unit conversion reads it.
 * destroy tears the form down and ends the process when the main-form flag was set through
 * setMainForm.
 */
package sybase.scf.jviewer.lang.en.dlg;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.Window;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import sybase.scf.go.GOJPage;

public class RegisterPlugInGO extends GOJPage
{

	/* Converts dialog units into pixels based on the average character size of the current font. */
	public Rectangle DURectangle(int DUX, int DUY, int DUWidth, int DUHeight)
	{
		String alphaString = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz" ;
		FontMetrics fm = getFontMetrics(getFont()) ; 
		// The average width is the pixel width of the 52 letters divided by 52, taken as a whole
		// number of pixels; if no metrics are available both averages are 0, so every rectangle
		// comes out empty.
		double avgCharWidth = fm != null ? fm.stringWidth( alphaString ) / alphaString.length() : 0 ;
		double avgCharHeight = fm != null ? fm.getHeight() / 2.0 : 0 ;

		// One horizontal unit is a quarter of the average character width and, since the height
		// was halved, one vertical unit is an eighth of the font height. For example, with an
		// average width of 7 and a height of 16 (so 8), the text field's (10, 40, 175, 15) becomes
		// x = round(17.5) = 18, y = 80, width = round(306.25) = 306, height = 30.
		return new Rectangle((int) Math.round (avgCharWidth * DUX / 4), (int) Math.round(avgCharHeight * DUY / 4),
			(int) Math.round(avgCharWidth * DUWidth / 4), (int) Math.round( avgCharHeight * DUHeight / 4));
	}
	
	/**
	 * Places a component from dialog units, shifting it by the container insets and growing it to
	 * its minimum size, so an empty rectangle from missing font metrics still yields a usable
	 * component.
	 */
	public void DUPositionComponent(Component c, int DUX, int DUY, int DUWidth, int DUHeight, Insets insets)
	{
		Rectangle bounds = DURectangle(DUX, DUY, DUWidth, DUHeight) ;
	
		// The form itself is sized from its own origin, so insets only shift the child components.
		if (c != this)
		{
			if (null != insets)
			{
				bounds.x += insets.left ;	/* makes room for frame border */
				bounds.y += insets.top ;	/* makes room for menu bar */
			}
		}
		
		// Width and height are raised separately, so a component keeps its computed size on one
		// axis while growing on the other.
		Dimension minSize = c.getMinimumSize() ;
		if (bounds.width < minSize.width) bounds.width = minSize.width ;
		if (bounds.height < minSize.height) bounds.height = minSize.height ;
		c.setBounds(bounds) ; 
	}

    /**
     * Marked transient, so Java serialization leaves these components out; they are created with
     * the object and added to the form in createTheForm.
     */
    public transient JTextField JTextField_pluginFile = new JTextField() ;
    public transient JCheckBox JCheckBox_loadOnStartup = new JCheckBox() ;
    public transient JButton JButton_browse = new JButton() ;
    public transient JLabel com_sun_java_swing_JLabel_11_1 = new JLabel() ;
    public transient JLabel com_sun_java_swing_JLabel_11_2 = new JLabel() ;
    public transient JLabel JLabel_title = new JLabel() ;
    public transient JLabel com_sun_java_swing_JLabel_11_3 = new JLabel() ;

	/**
	 * Read by destroy to decide whether closing this form also exits the JVM.
	 */
	protected boolean __mainForm = false;

/**
 * Sets mainForm indicator that causes process Exit on close.
 *
 * @param mainForm Set true if this dialog is the main form.
 * @see #isMainForm()
 */
    public void setMainForm(boolean mainForm)
    {
        __mainForm = mainForm;
    }
/**
 * Returns true if this form is the main form.
 *
 * @return Yes if form is main
 * @see #setMainForm(boolean)
 */
    public boolean isMainForm()
    {
        return __mainForm;
    }
	public boolean create()
		throws Exception
	{
		// createTheForm is called here and its result is returned; any exception from it goes to
		// the caller.
		boolean created = false ;
		if (created == false)
		    created = createTheForm();
		return created ;
	}
    /**
     * Synchronized so two concurrent calls cannot both tear down the form and run the exit path at
     * the same time.
     */
    public synchronized boolean destroy()
    {
        // Casting through Object lets this instanceof test compile whatever type GOJPage is; a
        // window is disposed, anything else only has its native peer released through
        // removeNotify.
        if ((Object) this instanceof Window)
        {
            Window f = (Window )(Object)this ;
            f.dispose();
        }
        else
            removeNotify();

        // For the main form the process ends with status 0 after a collection and finalization
        // pass, so true is returned only when the form is not the main one.
        if (isMainForm())
        {
            System.gc();
            System.runFinalization();
            System.exit(0);
        }
        return true ;
    }

    /**
     * The whole form is built during construction; a failure is printed to standard error and the
     * object is still returned, possibly with only some components set up.
     */
    public RegisterPlugInGO()
    {
        try
        {
            create();
        }
        catch (Exception e)
        {
            System.err.println (e.toString() + " " + e.getMessage());
        }
    }

    /**
     * Passes every event straight to the superclass, adding no handling of its own.
     */
    public void processEvent(AWTEvent e)
    {
        super.processEvent(e);
    }
/**
 * Construct and intialize the components of this form.
 *
 * @return true if no error occured.
 */
    private boolean createTheForm()
        throws Exception
    {
        boolean created = false ;
        // The font must be set before any positioning, since DURectangle measures getFont to
        // convert dialog units.
        Font _dlgF = new Font( "Dialog", Font.PLAIN, 12 ) ;
        setFont(_dlgF) ;
        created = true ;
        // A copy of the insets is used for every child, so all of them are shifted by the same
        // border values taken at this point.
        Insets insets = (Insets) getInsets().clone() ;
        setBackground( SystemColor.control ) ;
        setForeground( SystemColor.controlText ) ;
        // With no layout manager the bounds set by DUPositionComponent stay as given; a layout
        // manager would replace them.
        setLayout(null) ;
        add(JTextField_pluginFile) ;
        add(JCheckBox_loadOnStartup) ;
        add(JButton_browse) ;
        add(com_sun_java_swing_JLabel_11_1) ;
        add(com_sun_java_swing_JLabel_11_2) ;
        add(JLabel_title) ;
        add(com_sun_java_swing_JLabel_11_3) ;
        // Sizes the form to 265 by 78 dialog units; with the sample metrics above that is 464 by
        // 156 pixels.
        DUPositionComponent(this, 0, 0, 265, 78, insets) ;
        // Each component is set up in its own try block, so a failure prints a stack trace and the
        // remaining components are still configured; the result stays true either way.
        try
        {
            DUPositionComponent(JTextField_pluginFile, 10, 40,
                                175, 15, insets) ;
            JTextField_pluginFile.setHorizontalAlignment(SwingConstants.LEFT) ;
            JTextField_pluginFile.setOpaque(true) ;
            JTextField_pluginFile.setDoubleBuffered(false) ;
            JTextField_pluginFile.setFont(new Font("SansSerif",
                                                   Font.PLAIN, 12)) ;
            JTextField_pluginFile.setBackground( SystemColor.window ) ;
            JTextField_pluginFile.setForeground( SystemColor.windowText ) ;
            JTextField_pluginFile.setEnabled(true) ;
            JTextField_pluginFile.setVisible(true) ;
		}
        catch (Exception e) { e.printStackTrace() ; }
        try
        {
            // Placed below the file field (y 40 plus height 15 gives 55), with a 5-unit gap.
            DUPositionComponent(JCheckBox_loadOnStartup, 10, 60,
                                155, 15, insets) ;
            JCheckBox_loadOnStartup.setText("Automatically load on startup") ;
            // The checkbox starts checked, so loading on startup is the default choice.
            JCheckBox_loadOnStartup.setSelected(true) ;
            JCheckBox_loadOnStartup.setVerticalAlignment(SwingConstants.CENTER) ;
            JCheckBox_loadOnStartup.setHorizontalAlignment(SwingConstants.LEFT) ;
            JCheckBox_loadOnStartup.setVerticalTextPosition(SwingConstants.CENTER) ;
            JCheckBox_loadOnStartup.setHorizontalTextPosition(SwingConstants.RIGHT) ;
            JCheckBox_loadOnStartup.setActionCommand("Automatically load on startup") ;
            JCheckBox_loadOnStartup.setBorderPainted(false) ;
            JCheckBox_loadOnStartup.setMargin(new Insets(2, 2, 2, 2)) ;
            JCheckBox_loadOnStartup.setAutoscrolls(false) ;
            JCheckBox_loadOnStartup.setOpaque(true) ;
            JCheckBox_loadOnStartup.setDoubleBuffered(false) ;
            JCheckBox_loadOnStartup.setFont( _dlgF ) ;
            JCheckBox_loadOnStartup.setBackground( SystemColor.control ) ;
            JCheckBox_loadOnStartup.setForeground( SystemColor.windowText ) ;
            JCheckBox_loadOnStartup.setEnabled(true) ;
            JCheckBox_loadOnStartup.setVisible(true) ;
		}
        catch (Exception e) { e.printStackTrace() ; }
        try
        {
            // Sits to the right of the file field, which ends at 10 + 175 = 185, leaving a 10-unit
            // gap.
            DUPositionComponent(JButton_browse, 195, 40,
                                66, 15, insets) ;
            JButton_browse.setHorizontalAlignment(AbstractButton.CENTER) ;
            JButton_browse.setText("Browse...") ;
            JButton_browse.setVerticalAlignment(SwingConstants.CENTER) ;
            JButton_browse.setHorizontalAlignment(AbstractButton.CENTER) ;
            JButton_browse.setVerticalTextPosition(SwingConstants.CENTER) ;
            JButton_browse.setHorizontalTextPosition(SwingConstants.RIGHT) ;
            JButton_browse.setActionCommand("Browse...") ;
            JButton_browse.setMargin(new Insets(2, 14, 2, 14)) ;
            JButton_browse.setAutoscrolls(false) ;
            JButton_browse.setOpaque(true) ;
            JButton_browse.setDoubleBuffered(false) ;
            JButton_browse.setFont( _dlgF ) ;
            JButton_browse.setBackground( SystemColor.control ) ;
            JButton_browse.setForeground( SystemColor.controlText ) ;
            JButton_browse.setEnabled(true) ;
            JButton_browse.setVisible(true) ;
		}
        catch (Exception e) { e.printStackTrace() ; }
        try
        {
            DUPositionComponent(com_sun_java_swing_JLabel_11_1, 10, 25,
                                160, 15, insets) ;
            com_sun_java_swing_JLabel_11_1.setText("Plug-in Java class file or JAR file:") ;
            com_sun_java_swing_JLabel_11_1.setVerticalAlignment(SwingConstants.CENTER) ;
            com_sun_java_swing_JLabel_11_1.setHorizontalAlignment(SwingConstants.LEFT) ;
            com_sun_java_swing_JLabel_11_1.setVerticalTextPosition(SwingConstants.CENTER) ;
            com_sun_java_swing_JLabel_11_1.setHorizontalTextPosition(SwingConstants.RIGHT) ;
            com_sun_java_swing_JLabel_11_1.setAutoscrolls(false) ;
            com_sun_java_swing_JLabel_11_1.setDoubleBuffered(false) ;
            com_sun_java_swing_JLabel_11_1.setFont( _dlgF ) ;
            com_sun_java_swing_JLabel_11_1.setBackground( SystemColor.control ) ;
            com_sun_java_swing_JLabel_11_1.setForeground( SystemColor.windowText ) ;
            com_sun_java_swing_JLabel_11_1.setEnabled(true) ;
            com_sun_java_swing_JLabel_11_1.setVisible(true) ;
		}
        catch (Exception e) { e.printStackTrace() ; }
        try
        {
            // The two instruction labels sit at y 0 and y 10, and the field label at y 25, so the
            // text reads top to bottom above the input row.
            DUPositionComponent(com_sun_java_swing_JLabel_11_2, 10, 0,
                                250, 10, insets) ;
            com_sun_java_swing_JLabel_11_2.setText("Register the new plug-in by specifying the plug-in Java class file") ;
            com_sun_java_swing_JLabel_11_2.setVerticalAlignment(SwingConstants.CENTER) ;
            com_sun_java_swing_JLabel_11_2.setHorizontalAlignment(SwingConstants.LEFT) ;
            com_sun_java_swing_JLabel_11_2.setVerticalTextPosition(SwingConstants.CENTER) ;
            com_sun_java_swing_JLabel_11_2.setHorizontalTextPosition(SwingConstants.RIGHT) ;
            com_sun_java_swing_JLabel_11_2.setAutoscrolls(false) ;
            com_sun_java_swing_JLabel_11_2.setDoubleBuffered(false) ;
            com_sun_java_swing_JLabel_11_2.setFont( _dlgF ) ;
            com_sun_java_swing_JLabel_11_2.setBackground( SystemColor.control ) ;
            com_sun_java_swing_JLabel_11_2.setForeground( SystemColor.windowText ) ;
            com_sun_java_swing_JLabel_11_2.setEnabled(true) ;
            com_sun_java_swing_JLabel_11_2.setVisible(true) ;
		}
        catch (Exception e) { e.printStackTrace() ; }
        try
        {
            DUPositionComponent(JLabel_title, 190, 60,
                                75, 15, insets) ;
            JLabel_title.setText("Register Plug-In") ;
            JLabel_title.setVerticalAlignment(SwingConstants.CENTER) ;
            JLabel_title.setHorizontalAlignment(SwingConstants.LEFT) ;
            JLabel_title.setVerticalTextPosition(SwingConstants.CENTER) ;
            JLabel_title.setHorizontalTextPosition(SwingConstants.RIGHT) ;
            JLabel_title.setAutoscrolls(false) ;
            JLabel_title.setDoubleBuffered(false) ;
            JLabel_title.setFont( _dlgF ) ;
            JLabel_title.setBackground( SystemColor.control ) ;
            JLabel_title.setForeground( SystemColor.controlText ) ;
            JLabel_title.setEnabled(true) ;
            // The title label is positioned and given text but hidden, so it takes part in the
            // layout without being drawn.
            JLabel_title.setVisible(false) ;
		}
        catch (Exception e) { e.printStackTrace() ; }
        try
        {
            DUPositionComponent(com_sun_java_swing_JLabel_11_3, 10, 10,
                                200, 10, insets) ;
            com_sun_java_swing_JLabel_11_3.setText("or the plug-in JAR file.") ;
            com_sun_java_swing_JLabel_11_3.setVerticalAlignment(SwingConstants.CENTER) ;
            com_sun_java_swing_JLabel_11_3.setHorizontalAlignment(SwingConstants.LEFT) ;
            com_sun_java_swing_JLabel_11_3.setVerticalTextPosition(SwingConstants.CENTER) ;
            com_sun_java_swing_JLabel_11_3.setHorizontalTextPosition(SwingConstants.RIGHT) ;
            com_sun_java_swing_JLabel_11_3.setAutoscrolls(false) ;
            com_sun_java_swing_JLabel_11_3.setDoubleBuffered(false) ;
            com_sun_java_swing_JLabel_11_3.setFont( _dlgF ) ;
            com_sun_java_swing_JLabel_11_3.setBackground( SystemColor.control ) ;
            com_sun_java_swing_JLabel_11_3.setForeground( SystemColor.windowText ) ;
            com_sun_java_swing_JLabel_11_3.setEnabled(true) ;
            com_sun_java_swing_JLabel_11_3.setVisible(true) ;
		}
        catch (Exception e) { e.printStackTrace() ; }
        // The result is true once the font is set; exceptions thrown before the per-component
        // blocks propagate to create instead.
        return created ;
    }
}
