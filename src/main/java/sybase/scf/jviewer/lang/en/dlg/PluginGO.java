/*
 * Builds a plug-in management page. The constructor calls create, which runs createTheForm to add
 * four buttons, a checkbox, a caption label and a panel that holds a multi-column list bean.
 * Positions are given in dialog units and converted with the page's 12-point font (DURectangle).
 * DUPositionComponent shifts them by a copy of the page's insets and widens them to each
 * component's minimum size. The list bean is created by class name and placed in a CardLayout
 * panel rather than positioned directly, and every top-level child gets a resize rectangle on the
 * page's ResizePercentLayout at the end. destroy tears the page down and exits the JVM for a form
 * tagged main.
 */
package sybase.scf.jviewer.lang.en.dlg;

import java.awt.AWTEvent;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.Window;
import java.beans.Beans;
import java.io.IOException;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import powersoft.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJMultiList;
import sybase.scf.go.GOJPage;

public class PluginGO extends GOJPage 
{
  /**
   * Among the component fields, only jpanel_listPanel lacks transient, so it is the one kept by
   * default Java serialization.
   */
  public transient JButton JButton_load = new JButton();
  public transient JButton JButton_unload = new JButton();
  public transient JButton JButton_register = new JButton();
  public transient JButton JButton_close = new JButton();
  public transient JCheckBox JCheckBox_loadOnStartup = new JCheckBox();
  /**
   * The caption label above the list.
   */
  public transient JLabel com_sun_java_swing_JLabel_11_1 = new JLabel();
  public JPanel jpanel_listPanel = new JPanel();
  /**
   * Null until createTheForm creates it; it lives inside jpanel_listPanel, not directly on the
   * page.
   */
  public transient GOJMultiList GOJMultiList_plugins = null;
  /**
   * Defaults to false; only destroy reads it.
   */
  protected boolean                __mainForm;

  /**
  * DURectangle - return a Rectangle based on Dialog Units: 1/4 of an
  * average character's width horizontally and 1/8 of the font's height
  * vertically rounded to ints.
  */
  public Rectangle DURectangle(int x, int y, int width, int height)
  {
    String SampleString = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
    FontMetrics fm = getFontMetrics(getFont());
    // Integer division truncates the average character width to whole pixels, e.g. 364 / 52 = 7;
    // null metrics make both factors 0 and every rectangle empty.
    double ACW = (fm != null) ? (fm.stringWidth(SampleString)/ SampleString.length()) : 0; 
    // Half the font height, so after the division by 4 below, y and height scale by height / 8 per
    // unit.
    double MCH = (fm != null) ? ((double)fm.getHeight() / 2.0) : 0; 
    // Worked: with ACW 7 and MCH 7.5, the Load button's (330, 25, 70, 15) becomes x round(577.5) =
    // 578, y round(46.875) = 47, width round(122.5) = 123 and height round(28.125) = 28 pixels.
    return new Rectangle((int)Math.round(ACW * x / 4.0),
                         (int)Math.round(MCH * y / 4.0),
                         (int)Math.round(ACW * width / 4.0),
                         (int)Math.round(MCH * height / 4.0));
  }

  /**
  * DUPositionComponent - position the component ComponentToSet with location
  * (x, y), size width x height and offset to be relative to the working
  * Insets. Sizing information is specfied in Dialog Units. The size is never
  * made smaller than the component's minimum size.
  */
  public void DUPositionComponent(Component ComponentToSet,
                                  int x, int y, int width, int height,
                                  Insets WorkingInsets)
  {
    // Units come from the page's font, not the child's, so all children share one grid.
    Rectangle newBounds = DURectangle(x, y, width, height);
    // Only children are shifted by the left and top insets; the page's own size is set unshifted.
    if(ComponentToSet != this && WorkingInsets != null)
    {
      newBounds.x += WorkingInsets.left;
      newBounds.y += WorkingInsets.top;
    }
    // The clamp works on each dimension separately and only ever grows: a computed 123 x 28 with a
    // minimum of 80 x 30 ends as 123 x 30, so a small font cannot shrink a control below its
    // minimum size.
    Dimension minSize = ComponentToSet.getMinimumSize();
    if(newBounds.width < minSize.width)
      newBounds.width = minSize.width;
    if(newBounds.height < minSize.height)
      newBounds.height = minSize.height;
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
      // Uses this class's own loader, so the named class has to be reachable from it.
      rv = Beans.instantiate(getClass().getClassLoader(), className);
    }
    catch(ClassNotFoundException nx)
    {
      // Logged only; the method then returns null.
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
    // SecurityException and any other Throwable are dropped silently, so a null result may leave
    // nothing on stderr.
    return rv;
  }
  public boolean create() throws Exception
  {
    boolean rv = true;

    // rv starts true, so createTheForm always runs and its value is returned; its exceptions pass
    // straight to the caller.
    rv = rv && createTheForm();
    return rv;
  }
  /**
   * Synchronized on the page, so concurrent calls run one at a time.
   */
  public synchronized boolean destroy()
  {
    // Casting through Object keeps the instanceof legal whatever GOJPage's type is. A Window is
    // disposed; anything else only releases its native peer.
    if (((Object)this) instanceof Window)
      ((Window)(Object)this).dispose();
    else
      removeNotify();

    // The main form collects garbage, runs finalization and exits with status 0; the return is
    // reached only when the flag is false.
    if (isMainForm())
    {
      System.gc();
      System.runFinalization();
      System.exit(0);
    }
    return true;
  }

  /**
   * The full component tree exists when the constructor returns; the flag is still false during
   * the build, so setMainForm can only take effect afterwards.
   */
  public PluginGO()
  {
    // Use setMainForm(boolean) to tag this form as main
    try
    {
      create();
    }
    catch (Exception ex)
    {
      // From the caller's side construction never fails: a failed build is printed, and the page
      // keeps whatever was added before the exception.
      System.err.println(ex.toString() + " " + ex.getMessage());
    }
  }
  /**
   * Forwards each event unchanged to the superclass.
   */
  public void processEvent(AWTEvent e)
  {
    super.processEvent(e); 
  }
  private boolean createTheForm() throws Exception
  {
    boolean rv = true;
    // Set before any positioning because DURectangle measures getFont(); all dialog-unit sizes
    // follow this 12-point font.
    Font tempFont = new Font("Dialog", Font.PLAIN, 12);
    setFont(tempFont);
    // Copied once, so every child is offset by the same insets.
    Insets WorkingInsets = (Insets)getInsets().clone();
    setBackground(SystemColor.control);
    setForeground(SystemColor.controlText);
    // Kept in a local so the resize rectangles can be registered on it at the end, after every
    // child is added.
    ResizePercentLayout GOResizePercentLayout = new ResizePercentLayout();
    setLayout(GOResizePercentLayout);
    add(JButton_load);
    add(JButton_unload);
    add(JButton_register);
    add(JButton_close);
    add(JCheckBox_loadOnStartup);
    add(com_sun_java_swing_JLabel_11_1);
    // A CardLayout with zero gaps gives its visible card the panel's whole inner area; the list is
    // the only card, so it is shown and fills the panel.
    CardLayout GOJPanel_listPanelCardLayout = new CardLayout();
    jpanel_listPanel.setLayout(GOJPanel_listPanelCardLayout);
    GOJPanel_listPanelCardLayout.setHgap(0);
    GOJPanel_listPanelCardLayout.setVgap(0);
    add(jpanel_listPanel);
    // Created by class name through Beans; its bounds are left to the card layout, so it gets no
    // DUPositionComponent call.
    GOJMultiList_plugins =(GOJMultiList) instantiateBean("sybase.scf.go.GOJMultiList");
    // The constraint string is the card's name, used for CardLayout lookups such as show.
    jpanel_listPanel.add(GOJMultiList_plugins, "GOJMultiList_plugins");
    // Page size is 407 x 127 units; passing this skips the inset shift.
    DUPositionComponent(this, 0, 0, 407, 127, WorkingInsets);
    try
    {
      // Each child is set up in its own try, so one failure does not stop the rest. The right-hand
      // column shares x 330 and width 70, with rows at y 25, 45, 65 (the checkbox), 85 and 105,
      // each 20 units apart.
      DUPositionComponent(JButton_load, 330, 25, 70, 15, WorkingInsets);
      JButton_load.setHorizontalAlignment(SwingConstants.CENTER);
      JButton_load.setText("Load");
      JButton_load.setVerticalAlignment(SwingConstants.CENTER);
      JButton_load.setHorizontalAlignment(SwingConstants.CENTER);
      JButton_load.setVerticalTextPosition(SwingConstants.CENTER);
      JButton_load.setHorizontalTextPosition(SwingConstants.RIGHT);
      JButton_load.setActionCommand("Load");
      JButton_load.setMargin(new Insets(2, 14, 2, 14));
      JButton_load.setAutoscrolls(false);
      JButton_load.setOpaque(true);
      JButton_load.setDoubleBuffered(false);
      JButton_load.setFont(tempFont);
      JButton_load.setBackground(SystemColor.control);
      JButton_load.setForeground(SystemColor.controlText);
      JButton_load.setEnabled(true);
      JButton_load.setVisible(true);
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    try
    {
      DUPositionComponent(JButton_unload, 330, 45, 70, 15, WorkingInsets);
      JButton_unload.setHorizontalAlignment(SwingConstants.CENTER);
      JButton_unload.setText("Unload");
      JButton_unload.setVerticalAlignment(SwingConstants.CENTER);
      JButton_unload.setHorizontalAlignment(SwingConstants.CENTER);
      JButton_unload.setVerticalTextPosition(SwingConstants.CENTER);
      JButton_unload.setHorizontalTextPosition(SwingConstants.RIGHT);
      JButton_unload.setActionCommand("Unload");
      JButton_unload.setMargin(new Insets(2, 14, 2, 14));
      JButton_unload.setAutoscrolls(false);
      JButton_unload.setOpaque(true);
      JButton_unload.setDoubleBuffered(false);
      JButton_unload.setFont(tempFont);
      JButton_unload.setBackground(SystemColor.control);
      JButton_unload.setForeground(SystemColor.controlText);
      JButton_unload.setEnabled(true);
      JButton_unload.setVisible(true);
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    try
    {
      DUPositionComponent(JButton_register, 330, 85, 70, 15, WorkingInsets);
      JButton_register.setHorizontalAlignment(SwingConstants.CENTER);
      JButton_register.setText("Register...");
      JButton_register.setVerticalAlignment(SwingConstants.CENTER);
      JButton_register.setHorizontalAlignment(SwingConstants.CENTER);
      JButton_register.setVerticalTextPosition(SwingConstants.CENTER);
      JButton_register.setHorizontalTextPosition(SwingConstants.RIGHT);
      JButton_register.setActionCommand("Register...");
      JButton_register.setMargin(new Insets(2, 14, 2, 14));
      JButton_register.setAutoscrolls(false);
      JButton_register.setOpaque(true);
      JButton_register.setDoubleBuffered(false);
      JButton_register.setFont(tempFont);
      JButton_register.setBackground(SystemColor.control);
      JButton_register.setForeground(SystemColor.controlText);
      JButton_register.setEnabled(true);
      JButton_register.setVisible(true);
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    try
    {
      DUPositionComponent(JButton_close, 330, 105, 70, 15, WorkingInsets);
      JButton_close.setHorizontalAlignment(SwingConstants.CENTER);
      JButton_close.setText("Close");
      JButton_close.setVerticalAlignment(SwingConstants.CENTER);
      JButton_close.setHorizontalAlignment(SwingConstants.CENTER);
      JButton_close.setVerticalTextPosition(SwingConstants.CENTER);
      JButton_close.setHorizontalTextPosition(SwingConstants.RIGHT);
      JButton_close.setActionCommand("Close");
      JButton_close.setMargin(new Insets(2, 14, 2, 14));
      JButton_close.setAutoscrolls(false);
      JButton_close.setOpaque(true);
      JButton_close.setDoubleBuffered(false);
      JButton_close.setFont(tempFont);
      JButton_close.setBackground(SystemColor.control);
      JButton_close.setForeground(SystemColor.controlText);
      JButton_close.setEnabled(true);
      JButton_close.setVisible(true);
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    try
    {
      // The checkbox is 80 units wide instead of 70, and its border is not painted.
      DUPositionComponent(JCheckBox_loadOnStartup, 330, 65, 80, 15, WorkingInsets);
      JCheckBox_loadOnStartup.setText("Load on startup");
      JCheckBox_loadOnStartup.setVerticalAlignment(SwingConstants.CENTER);
      JCheckBox_loadOnStartup.setHorizontalAlignment(SwingConstants.LEFT);
      JCheckBox_loadOnStartup.setVerticalTextPosition(SwingConstants.CENTER);
      JCheckBox_loadOnStartup.setHorizontalTextPosition(SwingConstants.RIGHT);
      JCheckBox_loadOnStartup.setActionCommand("Load on startup");
      JCheckBox_loadOnStartup.setBorderPainted(false);
      JCheckBox_loadOnStartup.setMargin(new Insets(2, 2, 2, 2));
      JCheckBox_loadOnStartup.setAutoscrolls(false);
      JCheckBox_loadOnStartup.setOpaque(true);
      JCheckBox_loadOnStartup.setDoubleBuffered(false);
      JCheckBox_loadOnStartup.setFont(tempFont);
      JCheckBox_loadOnStartup.setBackground(SystemColor.control);
      JCheckBox_loadOnStartup.setForeground(SystemColor.windowText);
      JCheckBox_loadOnStartup.setEnabled(true);
      JCheckBox_loadOnStartup.setVisible(true);
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    try
    {
      // The caption spans the list's 305-unit width and sits just above it, from y 5 to 20.
      DUPositionComponent(com_sun_java_swing_JLabel_11_1, 10, 5, 305, 15, WorkingInsets);
      com_sun_java_swing_JLabel_11_1.setText("The following Plug-ins are registered with Examplesoft Central:");
      com_sun_java_swing_JLabel_11_1.setVerticalAlignment(SwingConstants.CENTER);
      com_sun_java_swing_JLabel_11_1.setHorizontalAlignment(SwingConstants.LEFT);
      com_sun_java_swing_JLabel_11_1.setVerticalTextPosition(SwingConstants.CENTER);
      com_sun_java_swing_JLabel_11_1.setHorizontalTextPosition(SwingConstants.RIGHT);
      com_sun_java_swing_JLabel_11_1.setAutoscrolls(false);
      com_sun_java_swing_JLabel_11_1.setDoubleBuffered(false);
      com_sun_java_swing_JLabel_11_1.setFont(tempFont);
      com_sun_java_swing_JLabel_11_1.setBackground(SystemColor.control);
      com_sun_java_swing_JLabel_11_1.setForeground(SystemColor.windowText);
      com_sun_java_swing_JLabel_11_1.setEnabled(true);
      com_sun_java_swing_JLabel_11_1.setVisible(true);
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    // Same Font object as tempFont, shared by the panel and the list.
    Font pnltempFont = tempFont;
    try
    {
      // The panel covers 10 to 315 across and 20 to 120 down, leaving a 15-unit gap before the
      // buttons at 330.
      DUPositionComponent(jpanel_listPanel, 10, 20, 305, 100, WorkingInsets);
      jpanel_listPanel.setOpaque(true);
      jpanel_listPanel.setFont(pnltempFont);
      // The panel uses the window background, while the list inside it is set to the control
      // background.
      jpanel_listPanel.setBackground(SystemColor.window);
      jpanel_listPanel.setForeground(SystemColor.windowText);
      jpanel_listPanel.setEnabled(true);
      jpanel_listPanel.setVisible(true);
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    try
    {
      // The list is styled after it is already inside the panel; it is not positioned here because
      // the card layout sizes it.
      GOJMultiList_plugins.setFirstColumnHasImage(false);
      GOJMultiList_plugins.setAutoscrolls(false);
      GOJMultiList_plugins.setOpaque(true);
      GOJMultiList_plugins.setDoubleBuffered(false);
      GOJMultiList_plugins.setFont(pnltempFont);
      GOJMultiList_plugins.setBackground(SystemColor.control);
      GOJMultiList_plugins.setForeground(SystemColor.controlText);
      GOJMultiList_plugins.setEnabled(true);
      GOJMultiList_plugins.setVisible(true);
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    // Registers one resize rectangle per top-level child: the five controls at x 330 get 100 in
    // the first field, and the caption and list panel at x 10 get all zeros. The list itself is
    // not registered, since it is not a direct child of the page.
    GOResizePercentLayout.setResizePercent(JButton_load, new Rectangle(100, 0, 0, 0));
    GOResizePercentLayout.setResizePercent(JButton_unload, new Rectangle(100, 0, 0, 0));
    GOResizePercentLayout.setResizePercent(JButton_register, new Rectangle(100, 0, 0, 0));
    GOResizePercentLayout.setResizePercent(JButton_close, new Rectangle(100, 0, 0, 0));
    GOResizePercentLayout.setResizePercent(JCheckBox_loadOnStartup, new Rectangle(100, 0, 0, 0));
    GOResizePercentLayout.setResizePercent(com_sun_java_swing_JLabel_11_1, new Rectangle(0, 0, 0, 0));
    GOResizePercentLayout.setResizePercent(jpanel_listPanel, new Rectangle(0, 0, 0, 0));
    // rv is never set false, so a completed build returns true; failures show up as exceptions or
    // printed stack traces.
    return rv;
  }
}
