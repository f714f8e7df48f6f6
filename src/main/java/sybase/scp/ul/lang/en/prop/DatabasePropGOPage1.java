/*
 * Builds a fixed-layout Swing property page with three captions (Database, Type, Version) beside
 * three value labels that start empty, under an untitled top label and a separator. The
 * constructor calls create, which calls createTheForm. That method sets the font, takes a snapshot
 * of the insets, adds every child and then places each one through DUPositionComponent.
 * DUPositionComponent converts dialog units to pixels through DURectangle, which scales them by
 * the current font's metrics, so the font has to be set before any positioning. destroy releases
 * the page and, when the page is flagged as the main form, ends the whole JVM.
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
import javax.swing.SwingConstants;

import sybase.scf.go.GOJPage;

public class DatabasePropGOPage1 extends GOJPage
{
    /**
     * Set through setMainForm and read only by destroy: when true, destroy exits the JVM instead
     * of only releasing this page.
     */
    protected boolean __mainForm;
    /**
     * The children are public, so they are reachable from outside this class; the Fld labels get
     * no text in this class, while the captions get theirs in createTheForm.
     */
    public JSeparator separator = new JSeparator();
    public JLabel jlabel1 = new JLabel();
    public JLabel dbLabel = new JLabel();
    public JLabel typeLabel = new JLabel();
    public JLabel verLabel = new JLabel();
    public JLabel dbLabelFld = new JLabel();
    public JLabel typeLabelFld = new JLabel();
    public JLabel verLabelFld = new JLabel();

/**
   * Converts dialog units to a pixel rectangle based on the current font metrics.
   */
  public Rectangle DURectangle(int i, int j, int k, int l)
  {
    String stdTxt = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
    FontMetrics fm = this.getFontMetrics(this.getFont());
    // The average width of the 52 letters is divided int by int, so it is truncated to a whole
    // pixel before it becomes a double.
    double cw = fm != null ? fm.stringWidth(stdTxt)/stdTxt.length() : 0;
    // The vertical base is half the font height; with no metrics both bases are 0 and every
    // rectangle collapses to 0,0,0,0.
    double ch = fm != null ? (fm.getHeight()/2.0) : 0;
    // Each base is divided by 4, so one horizontal unit is a quarter of the average character
    // width. Example: stringWidth 312 gives cw 6, so x=25 becomes round(37.5)=38 px; a height of
    // 15 gives ch 7.5, so y=80 becomes 150 px.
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
    // The form keeps its raw converted origin, and only children are shifted past the border by
    // the left and top insets; width and height are never adjusted.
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


  /**
   * The && short-circuit would skip any later step once a step returns false; createTheForm itself
   * returns true or throws.
   */
  public boolean create() throws Exception {
    boolean result = true;
    result = result && createTheForm();
    return(result);
  }

  public synchronized boolean destroy() {
    boolean result = true;
    // A Window is disposed; otherwise the page is cast to JComponent and only its native peer is
    // released through removeNotify.
    if (((Object) this) instanceof Window) ((Window) (Object) this).dispose();
    else ((JComponent)this).removeNotify();
    // For the main form the process ends here with status 0, so the return below is reached only
    // for other pages.
    if (this.isMainForm()) {
      System.gc();
      System.runFinalization();
      System.exit(0);
    }
    return(result);
  }

  // default constructor
  public DatabasePropGOPage1() {
    super();
    try {
      // A failing build is only printed to standard error, so construction still completes and the
      // page may be partly laid out.
      create();
    } catch(Exception ex) {
      System.err.println(ex.toString() + " " + ex.getMessage());
    }
  }

  /**
   * Delegates unchanged to the superclass and adds no behaviour of its own.
   */
  public void processEvent(AWTEvent evt) {
      super.processEvent(evt);
  }

  private boolean createTheForm() throws Exception
  {
    boolean result = true;
    Font oldFnt = new Font("Dialog", Font.PLAIN, 12);
    // The font must be set before any DUPositionComponent call, because DURectangle measures
    // this.getFont().
    this.setFont(oldFnt);
    // The insets are cloned, so every child is offset by the same snapshot, taken before the form
    // is resized below.
    Insets formInsets = (Insets)this.getInsets().clone();

    this.setBackground((Color)SystemColor.control);
    this.setForeground((Color)SystemColor.controlText);
    // With a null layout manager, the setBounds calls in DUPositionComponent give the final
    // positions, and nothing recomputes them.
    this.setLayout(null);
    this.add(separator);
    this.add(jlabel1);
    this.add(dbLabel);
    this.add(typeLabel);
    this.add(verLabel);
    this.add(dbLabelFld);
    this.add(typeLabelFld);
    this.add(verLabelFld);
    // Layout for this
    this.DUPositionComponent(this,0,0,269,200, formInsets);

    // Each child sits in its own try block, so an exception while styling one prints a stack trace
    // and the remaining children are still laid out.
    try  {
      // Layout for this.separator
      this.DUPositionComponent(this.separator,15,55,240,10,formInsets);
      separator.setFont(oldFnt);
      separator.setBackground(Color.white);
      separator.setForeground(new Color(102,102,153));
      separator.setEnabled(true);
      separator.setVisible(true);
    } catch  (Exception ex2) {
 ex2.printStackTrace(); };

    try  {
      // Layout for this.jlabel1
      this.DUPositionComponent(this.jlabel1,25,10,45,35,formInsets);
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
      // Layout for this.dbLabel
      this.DUPositionComponent(this.dbLabel,25,80,60,12,formInsets);
      dbLabel.setText("Database:");
      dbLabel.setVerticalAlignment(SwingConstants.CENTER);
      dbLabel.setHorizontalAlignment(SwingConstants.LEFT);
      dbLabel.setVerticalTextPosition(SwingConstants.CENTER);
      dbLabel.setHorizontalTextPosition(SwingConstants.RIGHT);
      dbLabel.setFont(oldFnt);
      dbLabel.setBackground((Color)SystemColor.control);
      dbLabel.setForeground((Color)SystemColor.controlText);
      dbLabel.setEnabled(true);
      dbLabel.setVisible(true);
   } catch  (Exception ex2) {
 ex2.printStackTrace(); };

    try  {
      // Layout for this.typeLabel
      this.DUPositionComponent(this.typeLabel,25,115,60,12,formInsets);
      typeLabel.setText("Type:");
      typeLabel.setVerticalAlignment(SwingConstants.CENTER);
      typeLabel.setHorizontalAlignment(SwingConstants.LEFT);
      typeLabel.setVerticalTextPosition(SwingConstants.CENTER);
      typeLabel.setHorizontalTextPosition(SwingConstants.RIGHT);
      typeLabel.setFont(oldFnt);
      typeLabel.setBackground((Color)SystemColor.control);
      typeLabel.setForeground((Color)SystemColor.controlText);
      typeLabel.setEnabled(true);
      typeLabel.setVisible(true);
    } catch  (Exception ex2) {
 ex2.printStackTrace(); };

    try  {
      // Layout for this.verLabel
      this.DUPositionComponent(this.verLabel,25,150,60,12,formInsets);
      verLabel.setText("Version:");
      verLabel.setVerticalAlignment(SwingConstants.CENTER);
      verLabel.setHorizontalAlignment(SwingConstants.LEFT);
      verLabel.setVerticalTextPosition(SwingConstants.CENTER);
      verLabel.setHorizontalTextPosition(SwingConstants.RIGHT);
      verLabel.setFont(oldFnt);
      verLabel.setBackground((Color)SystemColor.control);
      verLabel.setForeground((Color)SystemColor.controlText);
      verLabel.setEnabled(true);
      verLabel.setVisible(true);
    } catch  (Exception ex2) {
 ex2.printStackTrace(); };

    // The value labels are 115 units wide and receive no text here, so they show empty until text
    // is set through the public fields.
    try  {
      // Layout for this.dbLabelFld
      this.DUPositionComponent(this.dbLabelFld,125,80,115,12,formInsets);
      dbLabelFld.setVerticalAlignment(SwingConstants.CENTER );
      dbLabelFld.setHorizontalAlignment(SwingConstants.LEFT);
      dbLabelFld.setVerticalTextPosition(SwingConstants.CENTER);
      dbLabelFld.setHorizontalTextPosition(SwingConstants.RIGHT);
      dbLabelFld.setFont(oldFnt);
      dbLabelFld.setBackground((Color)SystemColor.control);
      dbLabelFld.setForeground((Color)SystemColor.controlText);
      dbLabelFld.setEnabled(true);
      dbLabelFld.setVisible(true);
    } catch  (Exception ex2) {
 ex2.printStackTrace(); };

    try  {
      // Layout for this.typeLabelFld
      this.DUPositionComponent(this.typeLabelFld,125,115,115,12,formInsets);
      typeLabelFld.setVerticalAlignment(SwingConstants.CENTER );
      typeLabelFld.setHorizontalAlignment(SwingConstants.LEFT);
      typeLabelFld.setVerticalTextPosition(SwingConstants.CENTER);
      typeLabelFld.setHorizontalTextPosition(SwingConstants.RIGHT);
      typeLabelFld.setFont(oldFnt);
      typeLabelFld.setBackground((Color)SystemColor.control);
      typeLabelFld.setForeground((Color)SystemColor.controlText);
      typeLabelFld.setEnabled(true);
      typeLabelFld.setVisible(true);
    } catch  (Exception ex2) {
 ex2.printStackTrace(); };

    try  {
      // Layout for this.verLabelFld
      this.DUPositionComponent(this.verLabelFld,125,150,115,12,formInsets);
      verLabelFld.setVerticalAlignment(SwingConstants.CENTER);
      verLabelFld.setHorizontalAlignment(SwingConstants.LEFT);
      verLabelFld.setVerticalTextPosition(SwingConstants.CENTER);
      verLabelFld.setHorizontalTextPosition(SwingConstants.RIGHT);
      verLabelFld.setFont(oldFnt);
      verLabelFld.setBackground((Color)SystemColor.control);
      verLabelFld.setForeground((Color)SystemColor.controlText);
      verLabelFld.setEnabled(true);
      verLabelFld.setVisible(true);
    } catch  (Exception ex2) {
 ex2.printStackTrace(); };

    // Nothing in this method sets result to false, so it returns true unless something outside the
    // per-child try blocks throws.
    return(result);
  }


}
