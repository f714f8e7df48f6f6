package sybase.scp.ul.lang.en.dlg;

import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.SystemColor;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import sybase.scf.go.GOJPage;

/**
 * Layout of the logon page: user and password, then a jConnect (network server)
 * or ODBC (data source) connection.
 */
public class LogOnDialogLayout extends GOJPage {
  public JLabel uidLabel = new JLabel("User ID:");
  public JTextField uidField = new JTextField();
  public JLabel pwdLabel = new JLabel("Password:");
  public JPasswordField pwdField = new JPasswordField();
  public JRadioButton checkboxJDBC = new JRadioButton("jConnect");
  public JLabel serverLabel = new JLabel("Server:");
  public JComboBox serverNameChoice = new JComboBox();
  public JLabel hostLabel = new JLabel("Host:");
  public JTextField hostField = new JTextField();
  public JLabel portLabel = new JLabel("Port:");
  public JTextField portField = new JTextField();
  public JLabel dbNameLabel = new JLabel("Database:");
  public JTextField dbNameField = new JTextField();
  public JRadioButton checkboxODBC = new JRadioButton("ODBC");
  public JLabel dataSourceLabel = new JLabel("Data source:");
  public JTextField dataSourceField = new JTextField();
  public JButton okBtn = new JButton("OK");
  public JButton cancelBtn = new JButton("Cancel");

  //Converts dialog units (x and width in quarters of the average character width,
  //y and height in eighths of the font height) to pixels using the current font.

  public Rectangle DURectangle(int x, int y, int width, int height) {
    String s = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
    FontMetrics fm=getFontMetrics(getFont());
    double characterWidth=(fm!=null?fm.stringWidth(s)/s.length():0);
    double characterHeight=(fm!=null?fm.getHeight()/2.0:0);
    return new Rectangle((int)Math.round(characterWidth*x/4.0),
                          (int)Math.round(characterHeight*y/4.0),
                          (int)Math.round(characterWidth*width/4.0),
                          (int)Math.round(characterHeight*height/4.0));
  }

  public void DUPositionComponent(Component comp, int x, int y, int width, int height, Insets insets) {
    Rectangle r = DURectangle(x, y, width, height);
    if ((comp != this) && (insets != null)) {
      r.x += insets.left;
      r.y += insets.top;
    }
    comp.setBounds(r);
  }

  public LogOnDialogLayout() {
    Font font = new Font("Dialog", 0, 12);
    setFont(font);
    Insets insets = (Insets)getInsets().clone();
    setBackground(SystemColor.control);
    setForeground(SystemColor.controlText);
    setLayout(null);
    DUPositionComponent(this, 0, 0, 260, 200, insets);
    place(uidLabel, 10, 8, 60, 12, insets);
    place(uidField, 75, 8, 120, 13, insets);
    place(pwdLabel, 10, 26, 60, 12, insets);
    place(pwdField, 75, 26, 120, 13, insets);
    place(checkboxJDBC, 10, 46, 80, 12, insets);
    place(serverLabel, 20, 62, 55, 12, insets);
    place(serverNameChoice, 75, 62, 120, 14, insets);
    place(hostLabel, 20, 80, 55, 12, insets);
    place(hostField, 75, 80, 80, 13, insets);
    place(portLabel, 160, 80, 20, 12, insets);
    place(portField, 185, 80, 35, 13, insets);
    place(dbNameLabel, 20, 98, 55, 12, insets);
    place(dbNameField, 75, 98, 120, 13, insets);
    place(checkboxODBC, 10, 118, 80, 12, insets);
    place(dataSourceLabel, 20, 134, 55, 12, insets);
    place(dataSourceField, 75, 134, 120, 13, insets);
    place(okBtn, 115, 165, 60, 15, insets);
    place(cancelBtn, 185, 165, 60, 15, insets);
  }

  private void place(JComponent comp, int x, int y, int width, int height, Insets insets) {
    add(comp);
    DUPositionComponent(comp, x, y, width, height, insets);
    comp.setFont(getFont());
  }
}
