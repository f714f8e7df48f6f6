/*
 * Find dialog panel built from AWT components: a "Find what" label and text field, a Match case
 * checkbox, and Next, Previous and Close buttons. The constructor calls create, which builds and
 * places the controls. Positions are given in dialog units, which DURectangle and
 * DUPositionComponent turn into pixels from the current font metrics. The controls are public
 * fields, so code outside the panel can reach them. destroy tears the panel down and, when it is
 * flagged as the main form, ends the JVM.
 */
package sybase.scf.editor.lang.en;

import java.awt.AWTEvent;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.TextField;
import java.awt.Window;

import powersoft.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOPage;

public class FindBoxGO extends GOPage {

	public Label					label_1	= new Label();
	public TextField				_patternText	= new TextField();
	public Button					_nextBtn	= new Button();
	public Button					_previousBtn	= new Button();
	public Button					_closeBtn	= new Button();
	public Checkbox					_matchCaseChk	= new Checkbox();
	
	/**
	 * Converts dialog units to pixels. One horizontal unit is a quarter of the average character
	 * width, and one vertical unit is an eighth of the font height. The average uses integer
	 * division, so it is truncated. For example, if the alphabet measures 364 px (average 7) and
	 * the font is 16 px high (d1 is 8), then x=140 gives 245 px and y=20 gives 40 px. With no font
	 * metrics, every value is 0.
	 */
	public java.awt.Rectangle DURectangle( int x, int y, int width, int height )
	{
		String test = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
		java.awt.FontMetrics fontmetrics = getFontMetrics(getFont());
		double d = fontmetrics != null ? fontmetrics.stringWidth(test) / test.length() : 0;
		double d1 = fontmetrics != null ? ( double )fontmetrics.getHeight() / 2D : 0.0D;
		java.awt.Rectangle rectangle = new java.awt.Rectangle( (int)Math.round(( d * ( double)x) / 4.0D )
										 , (int)Math.round(( d1 * ( double)y ) / 4D)
										 , (int)Math.round(( d * ( double)width ) / 4D)
										 , (int)Math.round(( d1 * ( double)height ) / 4D));
		return rectangle;
	}

	/**
	 * Insets are added only for child components; the form places itself with the raw converted
	 * bounds.
	 */
	public void DUPositionComponent( Component component, int x, int y, int width, int height, Insets insets )
	{
		java.awt.Rectangle rectangle = DURectangle(x, y, width, height);
		if( component != this && insets != null )
		{
			rectangle.x += insets.left;
			rectangle.y += insets.top;
		}
		component.setBounds(rectangle);
	}



	/**
	 * When true, destroy shuts down the whole JVM.
	 */
	protected boolean	__mainForm;

	public void setMainForm( boolean bool ) {
		__mainForm = bool;
	}

	public boolean isMainForm() {
		return __mainForm;
	}

	public boolean create() throws Exception {
		return true && createTheForm();
	}

	/**
	 * Disposes the panel if it is a Window and otherwise releases its native peer. For the main
	 * form it then runs garbage collection and finalization and calls System.exit, so in that case
	 * it does not return.
	 */
	public synchronized boolean destroy()
	{
		if( ( Object )this instanceof Window )
			( ( Window )( Object )this ).dispose();
		else
			removeNotify();
		if( isMainForm() )
		{
			System.gc();
			System.runFinalization();
			System.exit(0);
		}
		return true;
	}

	
	/**
	 * Exceptions from create are only printed to stderr and not rethrown, so the caller may get a
	 * partly built form.
	 */
	public FindBoxGO()
	{
		try
		{
			create();
		}
		catch( Exception e )
		{
			System.err.println(e.toString() + " " + e.getMessage());
		}
	}

    public void processEvent( AWTEvent event ) 
	{
        super.processEvent(event);
    }	 

      




	/**
	 * The font must be set before any positioning, because DURectangle reads getFont to size the
	 * dialog units. Each control is set up in its own try block, so a failure on one is logged and
	 * the rest are still built. Only exceptions thrown before those blocks reach the caller;
	 * otherwise the result is true.
	 */
	private boolean createTheForm() throws Exception {
		Font font = new Font("Dialog", Font.PLAIN, 12);
		this.setFont(font);
		boolean result = true;
		Insets insets = (Insets) this.getInsets().clone();

		this.setBackground(SystemColor.control);
		this.setForeground(SystemColor.controlText);

		ResizePercentLayout layout = new ResizePercentLayout();
		this.setLayout( layout);

		this.add(label_1);
		this.add(_patternText);
		this.add(_nextBtn);
		this.add(_previousBtn);
		this.add(_closeBtn);
		this.add(_matchCaseChk);
		DUPositionComponent(this, 0, 0, 200, 56, insets);
		try {
			DUPositionComponent(label_1, 10, 2, 45, 12, insets);
			label_1.setText("Find what:");
			label_1.setAlignment(Label.LEFT);
			label_1.setFont(font);
			label_1.setBackground(SystemColor.control);
			label_1.setForeground(SystemColor.controlText);
			label_1.setEnabled(true);
			label_1.setVisible(true);
		} catch (Exception _exc) {
			_exc.printStackTrace();
		}
		try {
			DUPositionComponent(_patternText, 10, 15, 120, 15, insets);
			_patternText.setFont(font);
			_patternText.setBackground(SystemColor.control);
			_patternText.setForeground(SystemColor.controlText);
			_patternText.setEnabled(true);
			_patternText.setVisible(true);
		} catch (Exception _exc) {
			_exc.printStackTrace();
		}
		try {
			DUPositionComponent(_nextBtn, 140, 2, 50, 13, insets);
			_nextBtn.setLabel("Next");
			_nextBtn.setFont(font);
			_nextBtn.setBackground(SystemColor.control);
			_nextBtn.setForeground(SystemColor.controlText);
			_nextBtn.setEnabled(true);
			_nextBtn.setVisible(true);
		} catch (Exception _exc) {
			_exc.printStackTrace();
		}
		try {
			DUPositionComponent(_previousBtn, 140, 20, 50, 13, insets);
			_previousBtn.setLabel("Previous");
			_previousBtn.setFont(font);
			_previousBtn.setBackground(SystemColor.control);
			_previousBtn.setForeground(SystemColor.controlText);
			_previousBtn.setEnabled(true);
			_previousBtn.setVisible(true);
		} catch (Exception _exc) {
			_exc.printStackTrace();
		}
		try {
			DUPositionComponent(_closeBtn, 140, 38, 50, 13, insets);
			_closeBtn.setLabel("Close");
			_closeBtn.setFont(font);
			_closeBtn.setBackground(SystemColor.control);
			_closeBtn.setForeground(SystemColor.controlText);
			_closeBtn.setEnabled(true);
			_closeBtn.setVisible(true);
		} catch (Exception _exc) {
			_exc.printStackTrace();
		}
		try {
			DUPositionComponent(_matchCaseChk, 10, 35, 80, 15, insets);
			_matchCaseChk.setLabel("Match case");
			_matchCaseChk.setFont(font);
			_matchCaseChk.setBackground(SystemColor.control);
			_matchCaseChk.setForeground(SystemColor.controlText);
			_matchCaseChk.setEnabled(true);
			_matchCaseChk.setVisible(true);
		} catch (Exception _exc) {
			_exc.printStackTrace();
		}
		layout.setResizePercent(label_1, new Rectangle(0, 0, 0, 0));
		layout.setResizePercent(_patternText, new Rectangle(0, 0, 0, 0));
		layout.setResizePercent(_nextBtn, new Rectangle(0, 0, 0, 0));
		layout.setResizePercent(_previousBtn, new Rectangle(0, 0, 0, 0));
		layout.setResizePercent(_closeBtn, new Rectangle(0, 0, 0, 0));
		layout.setResizePercent(_matchCaseChk, new Rectangle(0, 0, 0, 0));

		return result;
	}

}
