/*
 * Wraps one top-placed GOTabbedPane in a GODialog: callers add panels through addTabPanel, read or
 * change the selected tab by index, and register change and vetoable-change listeners, which are
 * passed straight to the pane.
 */
package sybase.scf.go;

import java.awt.Component;
import java.awt.Frame;
import java.beans.VetoableChangeListener;

import javax.swing.JTabbedPane;
import javax.swing.event.ChangeListener;

/*************************************************
 * 	Support to implement generic property sheet
 ************************************************/

public class GOTabbedPanel extends GODialog
{
	private GOTabbedPane _tp = new GOTabbedPane(JTabbedPane.TOP);
	
	public GOTabbedPanel(Frame parent,boolean modal)
	{
		super(parent, modal);
		
	}
	
	public GOTabbedPane getComponent()
	{
		return(_tp);
	}
	
	public int getCurrentPanelNdx()
	{
		return (_tp.getSelectedIndex());
	}
	
	public int addTabPanel(
					String title,
					boolean enabled,
					Component panel)
	{
		_tp.addTab(title	,panel);
		// The new tab is always last, so its index is the tab count minus one; for example, the
		// third panel added gets index 2, which is also the value returned.
		_tp.setEnabledAt(_tp.getTabCount()-1, enabled);
		
		return(_tp.getTabCount()-1);
	}
	
	public void showTabPanel(int   index)
	{
		_tp.setSelectedIndex(index);
	}
						
	public void addVetoableChangeListener(VetoableChangeListener l)
	{
		_tp.addVetoableChangeListener(l);
		
	}
	
	public void removeVetoableChangeListener(VetoableChangeListener l)
	{
		_tp.removeVetoableChangeListener(l);
	}
	public void addChangeListener(ChangeListener l)
	{
		_tp.addChangeListener(l);
	}
	
	public void removeChangeListener(ChangeListener l)
	{
		_tp.removeChangeListener(l);
	}
	
	
}
