package sybase.scf.jviewer;

import java.awt.Image;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JApplet;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import sybase.scf.bo.BOBoundMenu;
import sybase.scf.bo.BOBoundPopupMenu;
import sybase.scf.bo.BOProviderList;
import sybase.scf.bo.MessageBox;
import sybase.scf.bo.ScjConfiguration;
import sybase.scf.bo.SybCentralRep;
import sybase.scf.bo.sctBaseProvider;
import sybase.scf.bo.sctViewerContext;
import sybase.scf.help.ScHelp;
import sybase.scf.resources.sc.SCResourceBase;
import sybase.scf.util.LogFile;
import sybase.scf.util.SCBundleMgr;
import sybase.scf.util.SCToolkit;

/**
 * The main window of the viewer: the tree, the details panel, the tool bar and
 * the status bar (ScjMainPanel) under the Help menu. Its bounds, splitter,
 * look and feel and bar visibility are kept in the SybCentral repository.
 */
public class ScjViewer extends JFrame
{
	public static SCBundleMgr bundleMgr = new SCBundleMgr();

	BOBoundPopupMenu	_viewerPopupMenu = null;
	DragDropManager		dragDropManager = new DragDropManager();

	private ScjMainPanel		_mainPanel;
	private ScjViewerManager	_viewerManager;
	private SybCentralRep		_rep;
	private ScjConfiguration	_configuration;

	public ScjViewer(JApplet app, SybCentralRep rep, ScjConfiguration configuration)
	{
		super(configuration.getApplicationTitle());
		_rep = rep;
		_configuration = configuration;

		String laf = rep.getLookAndFeel();
		if (laf != null && laf.length() > 0)
		{
			try
			{
				UIManager.setLookAndFeel(laf);
				SwingUtilities.updateComponentTreeUI(getRootPane());
			}
			catch (Exception e)
			{
				LogFile.println("Viewer: cannot set the look and feel " + laf + ": " + e, 2, "VIEWER");
			}
		}

		Image[] images = new Image[DragDropManager.DND_TOTAL_IMAGES];
		String[] keys = { "GIF_DND_COPY", "GIF_DND_LINK", "GIF_DND_REJECT" };
		for (int i = 0; i < images.length; i++)
			images[i] = SCToolkit.loadImage(this, SCResourceBase.SC_PICS_CODEBASE, bundleMgr.getString(keys[i]));
		dragDropManager.setCursorImages(images);

		_viewerManager = new ScjViewerManager(this, new sctViewerContext(app, this));
		_mainPanel = new ScjMainPanel(this);
		_mainPanel.getToolPanel().setParentBrowser(_viewerManager);
		getContentPane().add(_mainPanel);
		setJMenuBar(createMenuBar());

		Rectangle bounds = new Rectangle();
		if (rep.getViewerBounds(bounds))
			setBounds(bounds);
		else
		{
			setSize(800, 600);
			setLocationRelativeTo(null);
		}
		int splitter = rep.getSplitterLocation();
		_mainPanel.setSplitterLocation(splitter > 0 ? splitter : 200);
		_mainPanel.getToolPanel().getParent().setVisible(rep.getToolbarVisible());
		_mainPanel.getMessageLabel().setVisible(rep.getStatusbarVisible());

		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
		addWindowListener(new WindowAdapter()
		{
			public void windowClosing(WindowEvent e)
			{
				closeViewer();
			}
		});

		_viewerManager.initialize();
		_mainPanel.initialize();
		setVisible(true);
	}

	/*
	 * Help menu: each plug-in's help menu, the Sybase Central help and About.
	 */
	private JMenuBar createMenuBar()
	{
		JMenuBar menuBar = new JMenuBar();
		JMenu helpMenu = new JMenu(bundleMgr.getString("MENU_HELP"));
		BOProviderList providers = sctBaseProvider.getProviders();
		for (int i = 0; i < providers.size(); i++)
		{
			sctBaseProvider provider = providers.getElement(i);
			if (provider.GetHelpMenu() == null)
				continue;
			BOBoundMenu menu = new BOBoundMenu(provider.getDisplayName());
			provider.bindHelpMenu(menu);
			menu.addHintListener(_mainPanel);
			helpMenu.add(menu.getMenu());
		}
		if (helpMenu.getItemCount() > 0)
			helpMenu.addSeparator();
		if (_configuration.showSybaseCentralHelp())
		{
			JMenuItem help = new JMenuItem(bundleMgr.getString("STR_SYBASE_CENTRAL_HELP"));
			help.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					ScHelp.showHelp(ScjViewer.class.getResource("/" + ScHelp.getHelpBase()).toString(), "index.htm");
				}
			});
			helpMenu.add(help);
		}
		final String aboutTitle = bundleMgr.getString("MENU_ITEM_ABOUT");
		JMenuItem about = new JMenuItem(aboutTitle);
		about.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				HelpAboutBO ho = new HelpAboutBO(ScjViewer.this, true, aboutTitle, HelpAboutBO.VIEWER_HELP_ABOUT);
				ho.show();
				ho.getGO().dispose();
			}
		});
		helpMenu.add(about);
		menuBar.add(helpMenu);
		return menuBar;
	}

	/*
	 * Closes the viewer when every plug-in agrees, saving the window state and the repository.
	 */
	void closeViewer()
	{
		BOProviderList providers = sctBaseProvider.getProviders();
		for (int i = 0; i < providers.size(); i++)
			if (!providers.getElement(i).isOkToExit())
				return;
		for (int i = 0; i < providers.size(); i++)
			providers.getElement(i).Shutdown();

		_rep.setViewerBounds(getBounds());
		_rep.setSplitterLocation(_mainPanel.getSplitterLocation());
		_rep.setLookAndFeel(UIManager.getLookAndFeel().getClass().getName());
		_rep.setToolbarVisible(_mainPanel.getToolPanel().getParent().isVisible());
		_rep.setStatusbarVisible(_mainPanel.getMessageLabel().isVisible());
		try
		{
			_rep.save();
		}
		catch (Exception e)
		{
			MessageBox.showError(this, bundleMgr.getString("MSG_REPOSITORY_SAVE_ERROR"));
		}
		dispose();
	}

	public ScjViewerManager getViewerManager()
	{
		return _viewerManager;
	}

	public ScjMainPanel getMainPanel()
	{
		return _mainPanel;
	}

	ScjConfiguration getConfiguration()
	{
		return _configuration;
	}
}
