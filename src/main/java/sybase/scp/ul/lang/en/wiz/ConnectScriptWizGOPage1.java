/*
 * Builds a fixed-layout wizard page with a picture box, a welcome text, a drop-down for picking an
 * event and a text area for that event's script. The constructor calls create, which runs
 * createTheForm: it sets the page font, adds all six children, then sizes the page and each child
 * through DUPositionComponent, which turns dialog units into pixels with DURectangle using the
 * page font's metrics. Each child is set up in its own try block, so a failure is printed and the
 * rest are still built. destroy releases the page and ends the process for a page flagged as main
 * form.
 */
package sybase.scp.ul.lang.en.wiz;

import java.awt.AWTEvent;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.TextArea;
import java.awt.Window;

import powersoft.powerj.ui.MultiLineLabel;
import powersoft.powerj.ui.PictureBox;

import sybase.scf.go.GOPage;

public class ConnectScriptWizGOPage1 extends GOPage
{
  /**
   * When true, destroy ends the whole process after releasing the page.
   */
  protected boolean __mainForm;
  public PictureBox pictureBox1 = new PictureBox();
  public MultiLineLabel welcomeMultiLineLabel = new MultiLineLabel();
  public Label eventlabel = new Label();
  public Label scriptlabel = new Label();
  public TextArea scriptTxtArea = new TextArea();
  public Choice eventChoice = new Choice();

  /**
   * Converts dialog units to pixels: x and width scale by a quarter of the average character
   * width, y and height by a quarter of half the font height. With an average width of 7 and a
   * height of 15, a width of 319 becomes round(7*319/4) = 558 and a height of 136 becomes
   * round(7.5*136/4) = 255.
   */
  public Rectangle DURectangle(int x, int y, int w, int h)
  {
    int cx, cy;
    double rx = 0.0, ry = 0.0, ax, ay, ac, ad;
    String fs = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
    FontMetrics fm = getFontMetrics(getFont());
    // Both operands are ints, so the average is truncated before scaling: a string width of 370
    // gives 7, not 7.12. Without font metrics every result is zero.
    rx = (fm != null) ? fm.stringWidth(fs)/fs.length() : 0;
    ry = (fm != null) ? fm.getHeight()/2.0 : 0;
    ax = (rx * x) / 4.0;
    ay = (ry * y) / 4.0;
    ac = (rx * w) / 4.0;
    ad = (ry * h) / 4.0;
    cx = (int) Math.round(ax);
    cy = (int) Math.round(ay);
    w  = (int) Math.round(ac);
    h  = (int) Math.round(ad);
    return new Rectangle(cx, cy, w, h);
  }

  public void DUPositionComponent(Component c, int x, int y, int w, int h, Insets ins)
  {
    Rectangle rect = DURectangle(x, y, w, h);
    // Children are shifted by the insets so they sit inside the border. The page itself is not
    // shifted, since its bounds are in its parent's coordinates.
    if (c != this && ins != null)
    {
      rect.x += ins.left;
      rect.y += ins.top;
    }
    c.setBounds(rect);
  }

  public void setMainForm(boolean flag)
  {
    __mainForm = flag;
  }

  public boolean isMainForm()
  {
    return __mainForm;
  }

  public boolean create() throws Exception
  {
    boolean retValue = true;
    // retValue is always true here, so the result is createTheForm's, and any exception it throws
    // goes to the caller.
    return (retValue && createTheForm());
  }

  public synchronized boolean destroy()
  {
    // The cast to Object lets the instanceof test compile whatever GOPage extends.
    if ((Object)this instanceof Window)
      ((Window)(Object)this).dispose();
    else
      removeNotify();
    if (isMainForm())
    {
      // System.exit below ends the JVM, so the return is reached only by pages not flagged as main
      // form.
      System.gc();
      System.runFinalization();
      System.exit(0);
    }
    return true;
  }

  public ConnectScriptWizGOPage1()
  {
    super();
    try
    {
      // A failure while building the form is only printed, so the page is still constructed,
      // possibly with children left unplaced.
      create();
    }
    catch (Exception exc)
    {
      System.err.println(exc.toString() + " " + exc.getMessage());
    }
  }

  /* Passes events on to the superclass */
  public void processEvent(AWTEvent e)
  {
    super.processEvent(e);
    return;
  }

  private boolean createTheForm() throws Exception
  {
    Font f;
    Rectangle rect;
    boolean retValue = true;
    Insets ins;

    f = new Font("Dialog", Font.PLAIN, 12);
    // The font must be set before any position is converted, because DURectangle measures
    // getFont().
    setFont(f);

    ins = (Insets)getInsets().clone();

    this.setBackground(SystemColor.control);
    this.setForeground(SystemColor.controlText);
    // With no layout manager, the bounds set below are the ones the children keep.
    this.setLayout(null);
    this.add(pictureBox1);
    this.add(welcomeMultiLineLabel);
    this.add(eventlabel);
    this.add(scriptlabel);
    this.add(scriptTxtArea);
    this.add(eventChoice);
    DUPositionComponent(this, 0, 0, 319, 136, ins);

    try
    {
      DUPositionComponent(pictureBox1, 8, 6, 82, 125, ins);
      pictureBox1.setFont(f);

    pictureBox1.setBackground(Color.lightGray);
    pictureBox1.setForeground(Color.black);

      pictureBox1.setEnabled(true);
      pictureBox1.setVisible(true);
      // Gives the picture box the same size DUPositionComponent has just set, repeating the
      // conversion.
      rect = DURectangle(0, 0, 82, 125);
      pictureBox1.setSize(rect.width, rect.height);
      pictureBox1.setImagePosition(0);
    }
    catch (Exception e12)
    {
      e12.printStackTrace();
    }
    try
    {
      DUPositionComponent(welcomeMultiLineLabel, 100, 10, 212, 20, ins);
      welcomeMultiLineLabel.setText("The Add Connection Script Wizard allows you to add a new connection script.");
      welcomeMultiLineLabel.setAlignment(Label.LEFT);
      welcomeMultiLineLabel.setFont(f);

    welcomeMultiLineLabel.setBackground(Color.lightGray);
    welcomeMultiLineLabel.setForeground(Color.black);

      welcomeMultiLineLabel.setEnabled(true);
      welcomeMultiLineLabel.setVisible(true);
    }
    catch (Exception e18)
    {
      e18.printStackTrace();
    }
    try
    {
      DUPositionComponent(eventlabel, 100, 35, 212, 12, ins);
      eventlabel.setText("What event is the script for?");
      eventlabel.setAlignment(Label.LEFT);
      eventlabel.setFont(f);

    eventlabel.setBackground(Color.lightGray);
    eventlabel.setForeground(Color.black);

      eventlabel.setEnabled(true);
      eventlabel.setVisible(true);
    }
    catch (Exception e24)
    {
      e24.printStackTrace();
    }
    try
    {
      DUPositionComponent(scriptlabel, 100, 70, 212, 12, ins);
      scriptlabel.setText("What is the script for the new event?");
      scriptlabel.setAlignment(Label.LEFT);
      scriptlabel.setFont(f);

    scriptlabel.setBackground(Color.lightGray);
    scriptlabel.setForeground(Color.black);

      scriptlabel.setEnabled(true);
      scriptlabel.setVisible(true);
    }
    catch (Exception e30)
    {
      e30.printStackTrace();
    }
    try
    {
      DUPositionComponent(scriptTxtArea, 110, 90, 200, 42, ins);
      scriptTxtArea.setFont(f);

    scriptTxtArea.setBackground(Color.white);
    scriptTxtArea.setForeground(SystemColor.controlText);

      scriptTxtArea.setEnabled(true);
      scriptTxtArea.setVisible(true);
    }
    catch (Exception e35)
    {
      e35.printStackTrace();
    }
    try
    {
      // The drop-down sits at y 50, between the event label at 35 and the script label at 70, and
      // is indented 10 units past the labels. The text area ends at 90 + 42 = 132 units, inside
      // the page's 136.
      DUPositionComponent(eventChoice, 110, 50, 200, 14, ins);
      eventChoice.setFont(f);

      eventChoice.setBackground(Color.white);
      eventChoice.setForeground(SystemColor.controlText);

      eventChoice.setEnabled(true);
      eventChoice.setVisible(true);
    }
    catch (Exception e6)
    {
      e6.printStackTrace();
    }
    return retValue;
  }
}
