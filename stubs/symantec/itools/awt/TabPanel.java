/* Stand-in for the outside Symantec Visual Cafe class symantec.itools.awt.TabPanel: a tabbed panel whose pages sit
   hgap/vgap pixels inside it (only the members this project calls). */
package symantec.itools.awt;

import java.awt.Component;
import java.beans.PropertyVetoException;
import javax.swing.BorderFactory;
import javax.swing.JTabbedPane;

public class TabPanel extends JTabbedPane
{
  public TabPanel(int hgap, int vgap) { setBorder(BorderFactory.createEmptyBorder(vgap, hgap, vgap, hgap)); }

  public void addTabPanel(String title, boolean enabled, Component page)
  {
    addTab(title, page);
    setEnabledAt(getTabCount() - 1, enabled);
  }

  public void enableTabPanel(boolean enabled, int index) throws PropertyVetoException { setEnabledAt(index, enabled); }
}
