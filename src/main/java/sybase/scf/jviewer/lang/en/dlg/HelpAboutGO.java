/*
 * Builds a fixed about-box page. The constructor calls create, which runs createTheForm to add
 * nine child components with absolute bounds given in dialog units. DURectangle turns dialog units
 * into pixels using the form's current font metrics. DUPositionComponent applies those pixels,
 * shifted by a copy of the form's insets that is taken once before any child is placed. The font
 * is set before that, so every size follows that 12-point font. Only destroy reads the mainForm
 * flag, and a true value there ends the whole JVM after the page is torn down.
 */
package sybase.scf.jviewer.lang.en.dlg;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.Window;
import java.beans.Beans;
import java.io.IOException;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;

import sybase.scf.go.GOJPage;
import sybase.scf.go.GOLine;

public class HelpAboutGO extends GOJPage 
{
  /**
   * transient keeps a field out of default Java serialization; of the nine component fields only
   * jlabel_icon, goline_1 and jtexta_copyright lack it.
   */
  public transient JButton jbutton_ok = new JButton();
  public transient JLabel jlabel_version = new JLabel();
  public JLabel jlabel_icon = new JLabel();
  public transient JLabel jlabel_1 = new JLabel();
  public transient JLabel jlabel_2 = new JLabel();
  public transient JLabel jlabel_3 = new JLabel();
  public transient JLabel jlabel_4 = new JLabel();
  /**
   * Stays null until createTheForm fills it through instantiateBean.
   */
  public GOLine goline_1 = null;
  public JTextArea jtexta_copyright = new JTextArea();
  /**
   * Defaults to false; only destroy reads it.
   */
  protected boolean            __mainForm;

  /**
  * DURectangle - return a Rectangle based on Dialog Units: 1/4 of an
  * average character's width horizontally and 1/8 of the font's height
  * vertically rounded to ints.
  */
  public Rectangle DURectangle(int x, int y, int width, int height)
  {
    // Holds all 52 letters in both cases, so the average reflects upper and lower case widths.
    String SampleString = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
    FontMetrics fm = getFontMetrics(getFont());
    // Both operands are int, so the average width is truncated before it becomes a double; e.g. a
    // sample width of 370 gives 370 / 52 = 7, not 7.115. With no metrics both factors are 0 and
    // every rectangle comes out empty.
    double ACW = (fm != null) ? (fm.stringWidth(SampleString)/ SampleString.length()) : 0; 
    // Half the line height; multiplying by units / 4 below gives the documented 1/8 of the height
    // per unit.
    double MCH = (fm != null) ? ((double)fm.getHeight() / 2.0) : 0; 
    // Worked: with ACW 7 and MCH 7.5, the OK button's (170, 153, 55, 13) becomes x round(297.5) =
    // 298, y round(286.875) = 287, width round(96.25) = 96 and height round(24.375) = 24 pixels.
    return new Rectangle((int)Math.round(ACW * x / 4.0),
                         (int)Math.round(MCH * y / 4.0),
                         (int)Math.round(ACW * width / 4.0),
                         (int)Math.round(MCH * height / 4.0));
  }

  /**
  * DUPositionComponent - position the component ComponentToSet with location
  * (x, y), size width x height and offset to be relative to the working
  * Insets. Sizing information is specfied in Dialog Units.
  */
  public void DUPositionComponent(Component ComponentToSet,
                                  int x, int y, int width, int height,
                                  Insets WorkingInsets)
  {
    Rectangle newBounds = DURectangle(x, y, width, height);
    // The form itself is sized without the inset shift; children are moved right and down by the
    // left and top insets. With null insets, children land at the raw pixel position.
    if(ComponentToSet != this && WorkingInsets != null)
    {
      newBounds.x += WorkingInsets.left;
      newBounds.y += WorkingInsets.top;
    }
    // setBounds sticks because createTheForm installs a null layout before any positioning.
    ComponentToSet.setBounds(newBounds);
  }
  public void setMainForm(boolean main)
  {
    __mainForm = main;
  }
  public boolean isMainForm()
  {
    return __mainForm;
  }
  /**
  * instantiateBean - create a bean by class name; returns null on failure.
  */
  protected Object instantiateBean(String className)
  {
    Object rv = null;
    try
    {
      // Loads by name through this class's own class loader, so the bean class must be visible to
      // that loader.
      rv = Beans.instantiate(getClass().getClassLoader(), className);
    }
    catch(ClassNotFoundException nx)
    {
      // Failures are only logged, and the method then returns null.
      System.err.println("Unable to find class " + className);
    }
    catch(IOException iox)
    {
      System.err.println("I/O exception while instantiating class " + className);
    }
    catch(SecurityException se)
    {
    }
    catch(Throwable th)
    {
    }
    // SecurityException and any other Throwable are swallowed without a message, so a null here
    // can come with nothing printed on stderr.
    return rv;
  }
  public boolean create() throws Exception
  {
    boolean rv = true;

    // rv starts true, so createTheForm always runs and its result becomes create's result; its
    // exceptions pass straight to the caller.
    rv = rv && createTheForm();
    return rv;
  }
  /**
   * Synchronized on the page, so concurrent calls run one after another.
   */
  public synchronized boolean destroy()
  {
    // Casting through Object keeps the instanceof legal whatever GOJPage's type is. A Window is
    // disposed; anything else only drops its native peer through removeNotify.
    if (((Object)this) instanceof Window)
      ((Window)(Object)this).dispose();
    else
      removeNotify();

    // For the main form this collects garbage, runs finalizers and exits with status 0, so the
    // return below is reached only for non-main forms.
    if (isMainForm())
    {
      System.gc();
      System.runFinalization();
      System.exit(0);
    }
    return true;
  }

  /**
   * The whole form is built during construction; __mainForm is still false here, so setMainForm
   * has to be called afterwards.
   */
  public HelpAboutGO()
  {
    // Use setMainForm(boolean) to tag this form as main
    try
    {
      create();
    }
    catch (Exception ex)
    {
      // An exception from the build is printed and swallowed, leaving a partly built page;
      // components added before the failure stay added.
      System.err.println(ex.toString() + " " + ex.getMessage());
    }
  }
  /**
   * Forwards every event unchanged to the superclass.
   */
  public void processEvent(AWTEvent e)
  {
    super.processEvent(e); 
  }
  private boolean createTheForm() throws Exception
  {
    boolean rv = true;
    // The font must be set before any DUPositionComponent call, because DURectangle measures
    // getFont(); setting it later would lay out with whatever font the page had before.
    Font tempFont = new Font("Dialog", Font.PLAIN, 12);
    setFont(tempFont);
    // Cloned so the offsets stay fixed for the whole layout even if the page's insets object
    // changes later.
    Insets WorkingInsets = (Insets)getInsets().clone();
    setBackground(SystemColor.control);
    setForeground(SystemColor.controlText);
    // With a null layout no manager moves the children, so the dialog-unit bounds stay as given.
    setLayout(null);
    add(jbutton_ok);
    add(jlabel_version);
    add(jlabel_icon);
    add(jlabel_1);
    add(jlabel_2);
    add(jlabel_3);
    add(jlabel_4);
    // The only child created through Beans by class name instead of in its field initializer.
    goline_1 = (GOLine)instantiateBean("sybase.scf.go.GOLine");
    add(goline_1);
    add(jtexta_copyright);
    // Sizes the page to 232 x 170 units; passing this skips the inset shift.
    DUPositionComponent(this, 0, 0, 232, 170, WorkingInsets);
    try
    {
      // Each child is configured in its own try block, so an exception in one leaves the others
      // set up.
      DUPositionComponent(jbutton_ok, 170, 153, 55, 13, WorkingInsets);
      jbutton_ok.setHorizontalAlignment(SwingConstants.CENTER);
      jbutton_ok.setText("OK");
      jbutton_ok.setVerticalAlignment(SwingConstants.CENTER);
      jbutton_ok.setHorizontalAlignment(SwingConstants.CENTER);
      jbutton_ok.setVerticalTextPosition(SwingConstants.CENTER);
      jbutton_ok.setHorizontalTextPosition(SwingConstants.RIGHT);
      jbutton_ok.setActionCommand("OK");
      jbutton_ok.setMargin(new Insets(2, 14, 2, 14));
      jbutton_ok.setAutoscrolls(false);
      jbutton_ok.setOpaque(true);
      jbutton_ok.setDoubleBuffered(false);
      jbutton_ok.setFont(tempFont);
      jbutton_ok.setBackground(SystemColor.control);
      jbutton_ok.setForeground(SystemColor.controlText);
      jbutton_ok.setEnabled(true);
      jbutton_ok.setVisible(true);
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    try
    {
      // The five text labels share x 60 and width 165 and sit at y 20, 35, 45, 58 and 68; read
      // from top to bottom they are version, 1, 3, 4, 2, not in field order.
      DUPositionComponent(jlabel_version, 60, 20, 165, 10, WorkingInsets);
      jlabel_version.setText("Examplesoft Central Java Edition");
      jlabel_version.setVerticalAlignment(SwingConstants.CENTER);
      jlabel_version.setHorizontalAlignment(SwingConstants.LEFT);
      jlabel_version.setVerticalTextPosition(SwingConstants.CENTER);
      jlabel_version.setHorizontalTextPosition(SwingConstants.RIGHT);
      jlabel_version.setAutoscrolls(false);
      jlabel_version.setDoubleBuffered(false);
      jlabel_version.setFont(tempFont);
      jlabel_version.setBackground(SystemColor.control);
      jlabel_version.setForeground(SystemColor.windowText);
      jlabel_version.setEnabled(true);
      jlabel_version.setVisible(true);
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    try
    {
      // The icon label gets no text or icon here, only a 45 x 60 unit area left of the text column
      // and fixed RGB colours instead of system colours.
      DUPositionComponent(jlabel_icon, 6, 18, 45, 60, WorkingInsets);
      jlabel_icon.setVerticalAlignment(SwingConstants.CENTER);
      jlabel_icon.setHorizontalAlignment(SwingConstants.LEFT);
      jlabel_icon.setVerticalTextPosition(SwingConstants.CENTER);
      jlabel_icon.setHorizontalTextPosition(SwingConstants.RIGHT);
      jlabel_icon.setFont(new Font("Dialog", Font.BOLD, 12));
      jlabel_icon.setBackground(new Color(204, 204, 204));
      jlabel_icon.setForeground(new Color(102, 102, 153));
      jlabel_icon.setEnabled(true);
      jlabel_icon.setVisible(true);
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    try
    {
      DUPositionComponent(jlabel_1, 60, 35, 165, 10, WorkingInsets);
      jlabel_1.setText("Confidential Property of Examplesoft, Inc.");
      jlabel_1.setVerticalAlignment(SwingConstants.CENTER);
      jlabel_1.setHorizontalAlignment(SwingConstants.LEFT);
      jlabel_1.setVerticalTextPosition(SwingConstants.CENTER);
      jlabel_1.setHorizontalTextPosition(SwingConstants.RIGHT);
      jlabel_1.setAutoscrolls(false);
      jlabel_1.setDoubleBuffered(false);
      jlabel_1.setFont(tempFont);
      jlabel_1.setBackground(SystemColor.control);
      jlabel_1.setForeground(SystemColor.windowText);
      jlabel_1.setEnabled(true);
      jlabel_1.setVisible(true);
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    try
    {
      DUPositionComponent(jlabel_2, 60, 68, 165, 10, WorkingInsets);
      jlabel_2.setText("A trademark of Examplesoft Inc.");
      jlabel_2.setVerticalAlignment(SwingConstants.CENTER);
      jlabel_2.setHorizontalAlignment(SwingConstants.LEFT);
      jlabel_2.setVerticalTextPosition(SwingConstants.CENTER);
      jlabel_2.setHorizontalTextPosition(SwingConstants.RIGHT);
      jlabel_2.setAutoscrolls(false);
      jlabel_2.setDoubleBuffered(false);
      jlabel_2.setFont(tempFont);
      jlabel_2.setBackground(SystemColor.control);
      jlabel_2.setForeground(SystemColor.windowText);
      jlabel_2.setEnabled(true);
      jlabel_2.setVisible(true);
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    try
    {
      DUPositionComponent(jlabel_3, 60, 45, 165, 10, WorkingInsets);
      jlabel_3.setText("Copyright Examplesoft, Inc. 1999");
      jlabel_3.setVerticalAlignment(SwingConstants.CENTER);
      jlabel_3.setHorizontalAlignment(SwingConstants.LEFT);
      jlabel_3.setVerticalTextPosition(SwingConstants.CENTER);
      jlabel_3.setHorizontalTextPosition(SwingConstants.RIGHT);
      jlabel_3.setAutoscrolls(false);
      jlabel_3.setDoubleBuffered(false);
      jlabel_3.setFont(tempFont);
      jlabel_3.setBackground(SystemColor.control);
      jlabel_3.setForeground(SystemColor.windowText);
      jlabel_3.setEnabled(true);
      jlabel_3.setVisible(true);
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    try
    {
      DUPositionComponent(jlabel_4, 60, 58, 165, 10, WorkingInsets);
      jlabel_4.setText("All rights reserved.  Examplesoft Central is");
      jlabel_4.setVerticalAlignment(SwingConstants.CENTER);
      jlabel_4.setHorizontalAlignment(SwingConstants.LEFT);
      jlabel_4.setVerticalTextPosition(SwingConstants.CENTER);
      jlabel_4.setHorizontalTextPosition(SwingConstants.RIGHT);
      jlabel_4.setAutoscrolls(false);
      jlabel_4.setDoubleBuffered(false);
      jlabel_4.setFont(tempFont);
      jlabel_4.setBackground(SystemColor.control);
      jlabel_4.setForeground(SystemColor.windowText);
      jlabel_4.setEnabled(true);
      jlabel_4.setVisible(true);
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    try
    {
      DUPositionComponent(goline_1, 6, 84, 222, 5, WorkingInsets);
      goline_1.setLineType(0);
      goline_1.setLineStyle(1);
      goline_1.setOpaque(true);
      goline_1.setFont(tempFont);
      goline_1.setBackground(SystemColor.control);
      goline_1.setForeground(SystemColor.controlText);
      goline_1.setEnabled(true);
      goline_1.setVisible(true);
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    try
    {
      DUPositionComponent(jtexta_copyright, 6, 93, 222, 57, WorkingInsets);
      // Word wrapping breaks the long text at word boundaries to fit the 222-unit width.
      jtexta_copyright.setLineWrap(true);
      jtexta_copyright.setWrapStyleWord(true);
      jtexta_copyright.setText("Unpublished rights reserved under U.S. copyright laws.  This software contains confidential and trade secret information of Examplesoft, Inc.  Use, duplication or disclosure of the software and documentation by the U.S. Government is subject to restrictions set forth in a license agreement between the Government and Examplesoft, Inc. or other written agreement specifying the Goverment's rights to use the software and any applicable FAR provisions, for example, FAR 52.227-19.");
      jtexta_copyright.setOpaque(true);
      jtexta_copyright.setFont(new Font("Dialog", Font.PLAIN, 10));
      jtexta_copyright.setBackground(SystemColor.control);
      jtexta_copyright.setForeground(SystemColor.windowText);
      // Disabled, so the text cannot be edited or focused and is painted in the look-and-feel's
      // disabled colour.
      jtexta_copyright.setEnabled(false);
      jtexta_copyright.setVisible(true);
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    // rv is never set false, so a completed build always returns true; failures surface as
    // exceptions or printed stack traces instead.
    return rv;
  }
}
