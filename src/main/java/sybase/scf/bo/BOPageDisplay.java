/*
 * Fills the controller's tabbed panel with dialog pages. Each page becomes a tab labelled with its
 * name, showing its GOPage, or its GOJPage when no GOPage is set, painted with the highlight,
 * shadow and background colors.
 */
package sybase.scf.bo;

import java.awt.Color;
import java.util.Vector;

import javax.swing.JTabbedPane;

import sybase.scf.go.GOTabbedPanel;

public class BOPageDisplay extends BOBase
{
	private Vector                  tabNames = new Vector();
	private BOTabDialogController   parent;
	private GOTabbedPanel             page;
	private Color                   hi;
	private Color                   lo;
	private Color                   bg;

	public BOPageDisplay(BOTabDialogController boTabDialogController, Color hi, Color lo, Color bg)
	{
		parent = boTabDialogController;
		this.hi = hi;
		this.lo = lo;
		this.bg = bg;
		// The controller's GO must be a GOTabbedPanel, or this cast throws ClassCastException.
		page = (GOTabbedPanel) boTabDialogController.getGO();
	}

	public void addBOPage(BOPageBase boPageBase)
	{
		if (boPageBase.getGO() != null)
		{
			page.addTabPanel(boPageBase.name, true, boPageBase.getGO());
			tabNames.addElement(boPageBase.name);
			boPageBase.getGO().setColors(hi, lo, bg);
		}
		else
		{
			page.addTabPanel(boPageBase.name, true, boPageBase.getGOJPage());
			tabNames.addElement(boPageBase.name);
			boPageBase.getGOJPage().setColors(hi, lo, bg);
		}
	}

	public JTabbedPane getGO()
	  { return page.getComponent(); }
}
