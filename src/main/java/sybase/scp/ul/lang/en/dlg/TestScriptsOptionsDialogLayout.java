/*
 * Builds a fixed-size Swing form with two scroll panes side by side, ">>" and "<<" buttons in the
 * gap between them, a caption over each pane, and Default, OK and Cancel buttons along the bottom.
 * Every bound is given in font-relative dialog units. The constructor calls create, which calls
 * createTheForm. createTheForm sets the font before placing anything, because DURectangle converts
 * units from that font's metrics, and then positions each child through DUPositionComponent,
 * offset by the form's cloned insets. The container has no layout manager, so those computed pixel
 * bounds stay as set. The flag from setMainForm makes destroy terminate the JVM.
 */
package sybase.scp.ul.lang.en.dlg;

import java.awt.Component;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.Window;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;

import sybase.scf.go.GOJPage;

public class TestScriptsOptionsDialogLayout extends GOJPage {
  /**
   * Written only by setMainForm; when true, destroy calls System.exit after disposing the form.
   */
  protected boolean __mainForm;
  public JButton okBtn = new JButton();
  public JButton cancelBtn = new JButton();
  public JButton selectBtn = new JButton();
  public JButton unselectBtn = new JButton();
  public JScrollPane unselectPane = new JScrollPane();
  public JScrollPane selectPane = new JScrollPane();
  public JLabel unselectLabel = new JLabel();
  public JLabel selectLabel = new JLabel();
  public JButton defaultBtn = new JButton();

  //Converts dialog units (x and width in quarters of the average character width,
  //y and height in eighths of the font height) to pixels using the current font.

  public Rectangle DURectangle(int x, int y, int width, int height) {
    String s = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
    FontMetrics fm=getFontMetrics(getFont());
    // Integer division truncates the average width before it becomes a double: 390 px over 52
    // letters is 7.5 but yields 7. Missing metrics make both factors 0 and every rectangle empty
    // at the origin.
    double characterWidth=(fm!=null?fm.stringWidth(s)/s.length():0);
    double characterHeight=(fm!=null?fm.getHeight()/2.0:0);
    // Example with an average width of 7 and a height factor of 8: okBtn's (215, 180, 50, 15)
    // becomes x 376 (1505/4 = 376.25 rounded), y 360, width 88 (87.5 rounded up by Math.round),
    // height 30.
    return new Rectangle((int)Math.round(characterWidth*x/4.0),
                          (int)Math.round(characterHeight*y/4.0),
                          (int)Math.round(characterWidth*width/4.0),
                          (int)Math.round(characterHeight*height/4.0));
  }

  public void DUPositionComponent(Component comp, int x, int y, int width, int height, java.awt.Insets insets) {
    Rectangle r = DURectangle(x, y, width, height);
    // The form's own size ignores its insets. Children are shifted past the border, and null
    // insets apply no shift.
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
   * createTheForm as shown always returns true, so only an exception signals failure.
   */
  public boolean create() throws Exception {
    boolean retVal = true;
    retVal = retVal && createTheForm();
    return retVal;
  }


// Top Level Form: TestScriptsOptionsDialogLayout
//
  public TestScriptsOptionsDialogLayout() {
    try {
      // Exceptions are printed and swallowed, so construction completes even if the form is only
      // partly built.
      create();
    } catch (Exception e) {
      System.err.println(e.toString()+" "+e.getMessage());
    }
  }

  public void processEvent(java.awt.AWTEvent e) {
    super.processEvent(e);
  }

  public synchronized boolean destroy() {
    // A Window is disposed. Any other container only drops its native peer through removeNotify,
    // and the Object cast lets the instanceof test compile regardless of the declared type.
    if (((Object)this) instanceof Window) ((Window)(Object)this).dispose(); else removeNotify();
    // Because System.exit never returns, true comes back only for a form not flagged as main.
    if (isMainForm()) {
      System.gc();
      System.runFinalization();
      System.exit(0);
    }
    return true;
  }

  private boolean createTheForm() throws Exception {
    // This has to precede every DUPositionComponent call, since DURectangle reads getFont(). Style
    // 0 is plain.
    java.awt.Font font = new java.awt.Font("Dialog", 0, 12);
    setFont(font);
    boolean retVal=true;
    // Captured once, before children are added, and reused as the offset for every child.
    java.awt.Insets insets = (Insets)getInsets().clone();
    setBackground(SystemColor.control);
    setForeground(SystemColor.controlText);
    // With a null layout Swing never repositions the children, so the bounds set below are final
    // and nothing stretches when the form is resized.
    setLayout(null);
    add(okBtn);
    add(cancelBtn);
    add(selectBtn);
    add(unselectBtn);
    add(unselectPane);
    add(selectPane);
    add(unselectLabel);
    add(selectLabel);
    add(defaultBtn);
    // The form is 344 by 215 dialog units. With the 7/8 metrics above that is 602 by 430 pixels.
    DUPositionComponent(this, 0, 0, 344, 215, insets);
    // Each control gets its own try block, so one failure is printed and the rest are still
    // configured.
    try {
      //============ Control for okBtn
      DUPositionComponent(okBtn, 215, 180, 50, 15, insets);
      okBtn.setText("OK");
      okBtn.setVerticalAlignment(JButton.CENTER);
      okBtn.setHorizontalAlignment(JButton.CENTER);
      okBtn.setVerticalTextPosition(JButton.CENTER);
      okBtn.setHorizontalTextPosition(JButton.RIGHT);
      okBtn.setMargin(new Insets(2, 14, 2, 14));
      okBtn.setFont(font);
      okBtn.setBackground(SystemColor.control);
      okBtn.setForeground(SystemColor.controlText);
      okBtn.setEnabled(true);
      okBtn.setVisible(true);
    } catch (Exception e) { e.printStackTrace(); }

    try {
      //============ Control for cancelBtn
      DUPositionComponent(cancelBtn, 275, 180, 50, 15, insets);
      cancelBtn.setText("Cancel");
      cancelBtn.setVerticalAlignment(JButton.CENTER);
      cancelBtn.setHorizontalAlignment(JButton.CENTER);
      cancelBtn.setVerticalTextPosition(JButton.CENTER);
      cancelBtn.setHorizontalTextPosition(JButton.RIGHT);
      cancelBtn.setMargin(new Insets(2, 14, 2, 14));
      cancelBtn.setFont(font);
      cancelBtn.setBackground(SystemColor.control);
      cancelBtn.setForeground(SystemColor.controlText);
      cancelBtn.setEnabled(true);
      cancelBtn.setVisible(true);
    } catch (Exception e) { e.printStackTrace(); }

    try {
      //============ Control for selectBtn
      DUPositionComponent(selectBtn, 155, 45, 35, 15, insets);
      selectBtn.setText(">>");
      selectBtn.setVerticalAlignment(JButton.CENTER);
      selectBtn.setHorizontalAlignment(JButton.CENTER);
      selectBtn.setVerticalTextPosition(JButton.CENTER);
      selectBtn.setHorizontalTextPosition(JButton.RIGHT);
      selectBtn.setMargin(new Insets(2, 14, 2, 14));
      selectBtn.setFont(font);
      selectBtn.setBackground(SystemColor.control);
      selectBtn.setForeground(SystemColor.controlText);
      selectBtn.setEnabled(true);
      selectBtn.setVisible(true);
    } catch (Exception e) { e.printStackTrace(); }

    try {
      //============ Control for unselectBtn
      DUPositionComponent(unselectBtn, 155, 75, 35, 15, insets);
      unselectBtn.setText("<<");
      unselectBtn.setVerticalAlignment(JButton.CENTER);
      unselectBtn.setHorizontalAlignment(JButton.CENTER);
      unselectBtn.setVerticalTextPosition(JButton.CENTER);
      unselectBtn.setHorizontalTextPosition(JButton.RIGHT);
      unselectBtn.setMargin(new Insets(2, 14, 2, 14));
      unselectBtn.setFont(font);
      unselectBtn.setBackground(SystemColor.control);
      unselectBtn.setForeground(SystemColor.controlText);
      unselectBtn.setEnabled(true);
      unselectBtn.setVisible(true);
    } catch (Exception e) { e.printStackTrace(); }
    java.awt.Font unselectPane_font;
    unselectPane_font = font;

    try {
      //============ Control for unselectPane
      DUPositionComponent(unselectPane, 20, 35, 110, 125, insets);
      unselectPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
      unselectPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
      unselectPane.setFont(unselectPane_font);
      unselectPane.setBackground(SystemColor.window);
      unselectPane.setForeground(SystemColor.windowText);
      unselectPane.setEnabled(true);
      unselectPane.setVisible(true);
      unselectPane.getInsets();
    } catch (Exception e) { e.printStackTrace(); }
    java.awt.Font selectPane_font;
    selectPane_font = font;

    try {
      //============ Control for selectPane
      DUPositionComponent(selectPane, 215, 35, 110, 125, insets);
      selectPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
      selectPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
      selectPane.setFont(selectPane_font);
      selectPane.setBackground(SystemColor.window);
      selectPane.setForeground(SystemColor.windowText);
      selectPane.setEnabled(true);
      selectPane.setVisible(true);
      selectPane.getInsets();
    } catch (Exception e) { e.printStackTrace(); }

    try {
      //============ Control for unselectLabel
      DUPositionComponent(unselectLabel, 20, 15, 110, 12, insets);
      unselectLabel.setText("Synchronized Tables");
      unselectLabel.setVerticalAlignment(JLabel.CENTER);
      unselectLabel.setHorizontalAlignment(JLabel.LEFT);
      unselectLabel.setVerticalTextPosition(JLabel.CENTER);
      unselectLabel.setHorizontalTextPosition(JLabel.RIGHT);
      unselectLabel.setFont(font);
      unselectLabel.setBackground(SystemColor.control);
      unselectLabel.setForeground(SystemColor.controlText);
      unselectLabel.setEnabled(true);
      unselectLabel.setVisible(true);
    } catch (Exception e) { e.printStackTrace(); }

    try {
      //============ Control for selectLabel
      DUPositionComponent(selectLabel, 215, 15, 110, 12, insets);
      selectLabel.setText("Synchronized Table Order");
      selectLabel.setVerticalAlignment(JLabel.CENTER);
      selectLabel.setHorizontalAlignment(JLabel.LEFT);
      selectLabel.setVerticalTextPosition(JLabel.CENTER);
      selectLabel.setHorizontalTextPosition(JLabel.RIGHT);
      selectLabel.setFont(font);
      selectLabel.setBackground(SystemColor.control);
      selectLabel.setForeground(SystemColor.controlText);
      selectLabel.setEnabled(true);
      selectLabel.setVisible(true);
    } catch (Exception e) { e.printStackTrace(); }

    try {
      //============ Control for defaultBtn
      DUPositionComponent(defaultBtn, 155, 180, 50, 15, insets);
      defaultBtn.setText("Default");
      defaultBtn.setVerticalAlignment(JButton.CENTER);
      defaultBtn.setHorizontalAlignment(JButton.CENTER);
      defaultBtn.setVerticalTextPosition(JButton.CENTER);
      defaultBtn.setHorizontalTextPosition(JButton.RIGHT);
      defaultBtn.setMargin(new Insets(2, 14, 2, 14));
      defaultBtn.setFont(font);
      defaultBtn.setBackground(SystemColor.control);
      defaultBtn.setForeground(SystemColor.controlText);
      defaultBtn.setEnabled(true);
      defaultBtn.setVisible(true);
    } catch (Exception e) { e.printStackTrace(); }

    // retVal is never changed here, so the method returns true unless an exception escapes.
    return retVal;
  }
  // End of class TestScriptsOptionsDialogLayout
}
