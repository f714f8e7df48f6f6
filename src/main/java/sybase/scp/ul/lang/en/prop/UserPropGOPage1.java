/*
 * Builds a fixed-layout Swing property page for a user: an editable user-name text field and a
 * user-ID label, each with a caption, under an untitled top label and a separator. Construction
 * runs create, which runs createTheForm. That method fixes the font, takes a snapshot of the
 * insets, adds the children and places each one with DUPositionComponent. DUPositionComponent
 * converts dialog units to pixels through DURectangle, whose scale comes from the font's metrics,
 * so the font has to be set first. destroy releases the page and stops the JVM when the page is
 * marked as the main form.
 */
package sybase.scp.ul.lang.en.prop;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.Window;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import sybase.scf.go.GOJPage;

public class UserPropGOPage1 extends GOJPage
{
    public JLabel jlabel1 = new JLabel();
    /**
     * Read by destroy: when true, destroy calls System.exit(0) after releasing the page.
     */
    protected boolean __mainForm;
    public JSeparator separator = new JSeparator();
    public JLabel userNameLabel = new JLabel();
    public JTextField userNameTxtFld = new JTextField();
    public JLabel userIdLabel = new JLabel();
    public JLabel userIdLabelFld = new JLabel();

/**
   * Converts dialog units to a pixel rectangle based on the current font metrics.
   */
  public Rectangle DURectangle(int i, int j, int k, int l)
  {
    String stdTxt = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
    FontMetrics fm = this.getFontMetrics(this.getFont());
    // The average width of 52 letters is computed in int arithmetic, so any fraction is dropped;
    // without metrics both bases become 0.
    double cw = fm != null ? fm.stringWidth(stdTxt)/stdTxt.length() : 0;
    double ch = fm != null ? (fm.getHeight()/2.0) : 0;
    // Dividing by 4 makes one unit a quarter of the average width or of half the height. Example:
    // cw 6 and ch 7.5 turn the text field's 125,90,110,15 into 188,169,165,28 px.
    return (new Rectangle(( int ) Math.round(cw*i/4.0),
              ( int ) Math.round(ch*j/4.0),
              ( int ) Math.round(cw*k/4.0),
              ( int ) Math.round(ch*l/4.0)
              ));
  }

  /**
   * This method assumes that the insets have already gotten sorted. It positions a component.
   * If the component being positioned is not the form, then the component bounds will be adjusted
   * by the top and left insets. One would typically use this method, for putting components on a form.
   *
   * @param c - component that should be moved.
   * @param i - x
   * @param j - y
   * @param k - w
   * @param l - h
   * @param insets - insets to be used as an adjust to x,y coordinates. Can be null.
   */

  public void DUPositionComponent(Component c, int i, int j, int k, int l, Insets insets)
  {
    Rectangle rect = DURectangle(i, j, k, l);
    // Only children get the left and top inset offset; the form itself keeps the raw converted
    // origin, and sizes are never changed.
    if (c != this && insets != null)  // if not form
    {
      rect.x+=insets.left;
      rect.y+=insets.top;
    }
    c.setBounds(rect);
  }

  public void setMainForm(boolean tf) {
    __mainForm = tf;
  }

  public boolean isMainForm() {
    return __mainForm;
  }


  // logical start to loading
  public boolean create() throws Exception {
    boolean result = true;
    // The short-circuit stops at the first false step; createTheForm returns true or throws.
    result = result && createTheForm();
    return(result);
  }

  public synchronized boolean destroy() {
    boolean result = true;
    // Disposes a Window, or otherwise releases the native peer of the page cast to JComponent.
    if (((Object) this) instanceof Window) ((Window) (Object) this).dispose();
    else ((JComponent)this).removeNotify();
    // Main form only: the JVM exits with status 0, so in that case this method never returns.
    if (this.isMainForm()) {
      System.gc();
      System.runFinalization();
      System.exit(0);
    }
    return(result);
  }

  // default constructor
  public UserPropGOPage1() {
    super();
    try {
      // Exceptions from the build are printed and swallowed, which can leave a partly built page.
      create();
    } catch(Exception ex) {
      System.err.println(ex.toString() + " " + ex.getMessage());
    }
  }

  public void processEvent(AWTEvent evt) {
      super.processEvent(evt);
  }

  private boolean createTheForm() throws Exception
  {
    boolean result = true;
    Font oldFnt = new Font("Dialog", Font.PLAIN, 12);
    // This must come before every DUPositionComponent call, since DURectangle measures the current
    // font.
    this.setFont(oldFnt);
    // The cloned snapshot gives all children the same offsets, even after the form is resized
    // below.
    Insets formInsets = (Insets)this.getInsets().clone();

    this.setBackground((Color)SystemColor.control);
    this.setForeground((Color)SystemColor.controlText);
    // With no layout manager, the bounds set by DUPositionComponent stay as given.
    this.setLayout(null);
    this.add(jlabel1);
    this.add(separator);
    this.add(userNameLabel);
    this.add(userNameTxtFld);
    this.add(userIdLabel);
    this.add(userIdLabelFld);
    // Layout for this
    this.DUPositionComponent(this,0,0,265,179, formInsets);

    // Each child has its own try block: a failure while setting one child prints a stack trace and
    // the rest are still built.
    try  {
      // Layout for this.jlabel1
      this.DUPositionComponent(this.jlabel1,20,10,50,35,formInsets);
      jlabel1.setVerticalAlignment(SwingConstants.CENTER );
      jlabel1.setHorizontalAlignment(SwingConstants.LEFT);
      jlabel1.setVerticalTextPosition(SwingConstants.CENTER);
      jlabel1.setHorizontalTextPosition(SwingConstants.RIGHT);
      jlabel1.setFont(oldFnt);
      jlabel1.setBackground((Color)SystemColor.control);
      jlabel1.setForeground((Color)SystemColor.controlText);
      jlabel1.setEnabled(true);
      jlabel1.setVisible(true);
   } catch  (Exception ex2) {
 ex2.printStackTrace(); };

    try  {
      // Layout for this.separator
      this.DUPositionComponent(this.separator,10,55,240,10,formInsets);
      separator.setFont(oldFnt);
      separator.setBackground(Color.white);
      separator.setForeground(new Color(102,102,153));
      separator.setEnabled(true);
      separator.setVisible(true);
   } catch  (Exception ex2) {
 ex2.printStackTrace(); };

    try  {
      // Layout for this.userNameLabel
      this.DUPositionComponent(this.userNameLabel,20,90,60,12,formInsets);
      userNameLabel.setText("User Name:");
      userNameLabel.setVerticalAlignment(SwingConstants.CENTER );
      userNameLabel.setHorizontalAlignment(SwingConstants.LEFT);
      userNameLabel.setVerticalTextPosition(SwingConstants.CENTER);
      userNameLabel.setHorizontalTextPosition(SwingConstants.RIGHT);
      userNameLabel.setFont(oldFnt);
      userNameLabel.setBackground((Color)SystemColor.control);
      userNameLabel.setForeground((Color)SystemColor.controlText);
      userNameLabel.setEnabled(true);
      userNameLabel.setVisible(true);
    } catch  (Exception ex2) {
 ex2.printStackTrace(); };

    try  {
      // Layout for this.userNameTxtFld
      this.DUPositionComponent(this.userNameTxtFld,125,90,110,15,formInsets);
      userNameTxtFld.setHorizontalAlignment(SwingConstants.LEFT);
      userNameTxtFld.setFont(oldFnt);
      userNameTxtFld.setBackground((Color)SystemColor.window);
      userNameTxtFld.setForeground((Color)SystemColor.windowText);
      userNameTxtFld.setEnabled(true);
      userNameTxtFld.setVisible(true);
 } catch  (Exception ex2) {
 ex2.printStackTrace(); };

    try  {
      // Layout for this.userIdLabel
      this.DUPositionComponent(this.userIdLabel,20,130,60,12,formInsets);
      userIdLabel.setText("User ID:");
      userIdLabel.setVerticalAlignment(SwingConstants.CENTER);
      userIdLabel.setHorizontalAlignment(SwingConstants.LEFT);
      userIdLabel.setVerticalTextPosition(SwingConstants.CENTER);
      userIdLabel.setHorizontalTextPosition(SwingConstants.RIGHT);
      userIdLabel.setFont(oldFnt);
      userIdLabel.setBackground((Color)SystemColor.control);
      userIdLabel.setForeground((Color)SystemColor.controlText);
      userIdLabel.setEnabled(true);
      userIdLabel.setVisible(true);
    } catch  (Exception ex2) {
 ex2.printStackTrace(); };

    try  {
      // Layout for this.userIdLabelFld
      this.DUPositionComponent(this.userIdLabelFld,125,130,110,12,formInsets);
      userIdLabelFld.setVerticalAlignment(SwingConstants.CENTER);
      userIdLabelFld.setHorizontalAlignment(SwingConstants.LEFT);
      userIdLabelFld.setVerticalTextPosition(SwingConstants.CENTER);
      userIdLabelFld.setHorizontalTextPosition(SwingConstants.RIGHT);
      userIdLabelFld.setFont(oldFnt);
      userIdLabelFld.setBackground((Color)SystemColor.control);
      userIdLabelFld.setForeground((Color)SystemColor.controlText);
      userIdLabelFld.setEnabled(true);
      userIdLabelFld.setVisible(true);
    } catch  (Exception ex2) {
 ex2.printStackTrace(); };

    // Nothing in this method sets result to false, so it returns true whenever it returns
    // normally.
    return(result);
  }


}
