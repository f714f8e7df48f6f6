/*
 * Builds a fixed-size Swing form with a user-name label and combo box, a scrollable text area, and
 * Test, Close and Options... buttons, with every bound given in font-relative dialog units. The
 * constructor calls create, which calls createTheForm. createTheForm sets the form's font first,
 * because DURectangle measures that font to turn dialog units into pixels, and then places each
 * child through DUPositionComponent. Children of the form are shifted by the form's cloned insets,
 * while the text area is placed against the scroll pane's insets. The flag set through setMainForm
 * decides whether destroy also terminates the JVM.
 */
package sybase.scp.ul.lang.en.dlg;

import java.awt.Color;
import java.awt.Component;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.Window;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;

import powersoft.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class TestScriptsDialogLayout extends GOJPage {
  /**
   * Written only by setMainForm; when true, destroy calls System.exit after disposing the form.
   */
  protected boolean __mainForm;
  public JButton closeBtn = new JButton();
  public JScrollPane scrollPane = new JScrollPane();
  public JTextArea textArea = new JTextArea();
  public JLabel userLabel = new JLabel();
  public JButton testBtn = new JButton();
  public JButton optionsBtn = new JButton();
  public JComboBox userComboBox = new JComboBox();

  //Converts dialog units (x and width in quarters of the average character width,
  //y and height in eighths of the font height) to pixels using the current font.

  public Rectangle DURectangle(int x, int y, int width, int height) {
    String s = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
    FontMetrics fm=getFontMetrics(getFont());
    // The average width is an integer division, truncated before it becomes a double: 364 px over
    // the 52 letters gives 7, and 390 px would also give 7. With no font metrics both factors are
    // 0, so every rectangle collapses to zero size at the origin.
    double characterWidth=(fm!=null?fm.stringWidth(s)/s.length():0);
    double characterHeight=(fm!=null?fm.getHeight()/2.0:0);
    // Worked example with an average width of 7 and a font height of 16 (factor 8): closeBtn's
    // (275, 210, 60, 15) becomes x 481 (1925/4 = 481.25 rounded), y 420, width 105, height 30.
    return new Rectangle((int)Math.round(characterWidth*x/4.0),
                          (int)Math.round(characterHeight*y/4.0),
                          (int)Math.round(characterWidth*width/4.0),
                          (int)Math.round(characterHeight*height/4.0));
  }

  public void DUPositionComponent(Component comp, int x, int y, int width, int height, java.awt.Insets insets) {
    Rectangle r = DURectangle(x, y, width, height);
    // The form's own bounds skip the offset, since the insets are its own border. Children are
    // pushed inside that border, and null insets leave the raw conversion unchanged.
    if ((comp != this) && (insets != null)) {
      r.x += insets.left;
      r.y += insets.top;
    }
    comp.setBounds(r);
  }

  public void setMainForm(boolean b) {
    __mainForm =b;
  }

  public boolean isMainForm() { return __mainForm; }

  /**
   * In the shown code createTheForm always returns true, so a failure reaches the caller only as
   * an exception.
   */
  public boolean create() throws Exception {
    boolean retVal = true;
    retVal = retVal && createTheForm();
    return retVal;
  }


// Top Level Form: TestScriptsDialogLayout
//
  public TestScriptsDialogLayout() {
    try {
      // Any exception is printed to stderr and swallowed, so the constructor can return a partly
      // built form.
      create();
    } catch (Exception e) {
      System.err.println(e.toString()+" "+e.getMessage());
    }
  }

  public void processEvent(java.awt.AWTEvent e) {
    super.processEvent(e);
  }

  public synchronized boolean destroy() {
    // The cast goes through Object because the compile-time type need not be a Window. A Window is
    // disposed, and any other container only releases its native peer through removeNotify.
    if (((Object)this) instanceof Window) ((Window)(Object)this).dispose(); else removeNotify();
    // System.exit does not return, so the method returns true only when the main-form flag is
    // false.
    if (isMainForm()) {
      System.gc();
      System.runFinalization();
      System.exit(0);
    }
    return true;
  }

  private boolean createTheForm() throws Exception {
    // This must run before any DUPositionComponent call, because DURectangle measures getFont().
    // Style 0 is plain.
    java.awt.Font font = new java.awt.Font("Dialog", 0, 12);
    setFont(font);
    boolean retVal=true;
    // One copy of the form's insets is taken before children are added and reused as the offset
    // for every direct child.
    java.awt.Insets insets = (Insets)getInsets().clone();
    setBackground(SystemColor.control);
    setForeground(SystemColor.controlText);
    ResizePercentLayout rpl = new ResizePercentLayout();
    setLayout(rpl);
    add(closeBtn);
    add(scrollPane);
    // The text area is made the viewport's view rather than a direct child of the form, which is
    // why it is positioned against the scroll pane below.
    scrollPane.getViewport().add(textArea);
    add(userLabel);
    add(testBtn);
    add(optionsBtn);
    add(userComboBox);
    // Sizes the form itself to 425 by 246 dialog units. With the 7/8 metrics above that is 744 by
    // 492 pixels.
    DUPositionComponent(this, 0, 0, 425, 246, insets);
    // Each control is set up in its own try block, so an exception in one is printed and the
    // remaining controls are still configured.
    try {
      //============ Control for closeBtn
      DUPositionComponent(closeBtn, 275, 210, 60, 15, insets);
      closeBtn.setText("Close");
      closeBtn.setVerticalAlignment(JButton.CENTER);
      closeBtn.setHorizontalAlignment(JButton.CENTER);
      closeBtn.setVerticalTextPosition(JButton.CENTER);
      closeBtn.setHorizontalTextPosition(JButton.RIGHT);
      closeBtn.setMargin(new Insets(2, 14, 2, 14));
      closeBtn.setFont(font);
      closeBtn.setBackground(SystemColor.control);
      closeBtn.setForeground(SystemColor.controlText);
      closeBtn.setEnabled(true);
      closeBtn.setVisible(true);
    } catch (Exception e) { e.printStackTrace(); }
    java.awt.Font scrollPane_font;
    scrollPane_font = font;
    // This stays null if the scroll pane block throws before its last line, and the text area is
    // then placed without any inset offset.
    java.awt.Insets scrollPane_insets=null;

    try {
      //============ Control for scrollPane
      DUPositionComponent(scrollPane, 30, 45, 370, 150, insets);
      scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
      scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
      scrollPane.setFont(scrollPane_font);
      scrollPane.setBackground(SystemColor.window);
      scrollPane.setForeground(SystemColor.windowText);
      scrollPane.setEnabled(true);
      scrollPane.setVisible(true);
      scrollPane_insets = scrollPane.getInsets();
    } catch (Exception e) { e.printStackTrace(); }

    try {
      //============ Control for textArea
      DUPositionComponent(textArea, 5, 4, 361, 140, scrollPane_insets);
      textArea.setFont(scrollPane_font);
      textArea.setBackground(Color.white);
      textArea.setForeground(Color.black);
      textArea.setEnabled(true);
      textArea.setVisible(true);
    } catch (Exception e) { e.printStackTrace(); }

    try {
      //============ Control for userLabel
      DUPositionComponent(userLabel, 30, 10, 60, 15, insets);
      userLabel.setText("User Name:");
      userLabel.setVerticalAlignment(JLabel.CENTER);
      userLabel.setHorizontalAlignment(JLabel.LEFT);
      userLabel.setVerticalTextPosition(JLabel.CENTER);
      userLabel.setHorizontalTextPosition(JLabel.RIGHT);
      userLabel.setFont(font);
      userLabel.setBackground(SystemColor.control);
      userLabel.setForeground(SystemColor.controlText);
      userLabel.setEnabled(true);
      userLabel.setVisible(true);
    } catch (Exception e) { e.printStackTrace(); }

    try {
      //============ Control for testBtn
      DUPositionComponent(testBtn, 210, 210, 60, 15, insets);
      testBtn.setText("Test");
      testBtn.setVerticalAlignment(JButton.CENTER);
      testBtn.setHorizontalAlignment(JButton.CENTER);
      testBtn.setVerticalTextPosition(JButton.CENTER);
      testBtn.setHorizontalTextPosition(JButton.RIGHT);
      testBtn.setMargin(new Insets(2, 14, 2, 14));
      testBtn.setFont(font);
      testBtn.setBackground(SystemColor.control);
      testBtn.setForeground(SystemColor.controlText);
      testBtn.setEnabled(true);
      testBtn.setVisible(true);
    } catch (Exception e) { e.printStackTrace(); }

    try {
      //============ Control for optionsBtn
      DUPositionComponent(optionsBtn, 340, 210, 60, 15, insets);
      optionsBtn.setText("Options...");
      optionsBtn.setVerticalAlignment(JButton.CENTER);
      optionsBtn.setHorizontalAlignment(JButton.CENTER);
      optionsBtn.setVerticalTextPosition(JButton.CENTER);
      optionsBtn.setHorizontalTextPosition(JButton.RIGHT);
      optionsBtn.setMargin(new Insets(2, 14, 2, 14));
      optionsBtn.setFont(font);
      optionsBtn.setBackground(SystemColor.control);
      optionsBtn.setForeground(SystemColor.controlText);
      optionsBtn.setEnabled(true);
      optionsBtn.setVisible(true);
    } catch (Exception e) { e.printStackTrace(); }

    try {
      //============ Control for userComboBox
      DUPositionComponent(userComboBox, 105, 10, 105, 15, insets);
      userComboBox.setFont(font);
      userComboBox.setBackground(SystemColor.window);
      userComboBox.setForeground(SystemColor.windowText);
      userComboBox.setEnabled(true);
      userComboBox.setVisible(true);
    } catch (Exception e) { e.printStackTrace(); }

    rpl.setResizePercent(closeBtn, new Rectangle(0, 0, 0, 0));
    rpl.setResizePercent(scrollPane, new Rectangle(0, 0, 0, 0));
    rpl.setResizePercent(userLabel, new Rectangle(0, 0, 0, 0));
    rpl.setResizePercent(testBtn, new Rectangle(0, 0, 0, 0));
    rpl.setResizePercent(optionsBtn, new Rectangle(0, 0, 0, 0));
    rpl.setResizePercent(userComboBox, new Rectangle(0, 0, 0, 0));
    // Nothing in this method changes retVal from true.
    return retVal;
  }
  // End of class TestScriptsDialogLayout
}
