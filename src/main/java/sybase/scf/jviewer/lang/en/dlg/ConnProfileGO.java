/*
 * Builds a fixed-size panel with a column of six action buttons beside a card-layout panel that
 * holds a single multi-column list bean. The constructor calls create, which runs createTheForm
 * once. That method sets the font first, adds every child, and then sizes and styles each one.
 * Positions are given in dialog units and turned into pixels by DURectangle from the panel's
 * current font, so DUPositionComponent depends on the font already being set. destroy tears the
 * panel down and, when setMainForm(true) was called, also ends the JVM.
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

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JPanel;

import powersoft.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJMultiList;
import sybase.scf.go.GOJPage;

public class ConnProfileGO extends GOJPage {
	/**
	 * Set only through setMainForm; when true, destroy ends the whole process instead of just
	 * releasing this panel.
	 */
	protected boolean __mainForm;

	public transient JButton connectBtn = new JButton();

	public transient JButton closeBtn = new JButton();

	public transient JButton newBtn = new JButton();

	public transient JButton editBtn = new JButton();

	public transient JButton removeBtn = new JButton();

	public transient JButton startupBtn = new JButton();

	public JPanel jpanel_listPanel = new JPanel();

	/**
	 * Stays null until createTheForm loads it through instantiateBean, and stays null if that load
	 * fails.
	 */
	public transient GOJMultiList _profilesML = null;


	/**
	 * Converts dialog units to pixels: the horizontal unit is a quarter of the average letter
	 * width and the vertical unit a quarter of half the font height. The average width comes from
	 * int division, so it is truncated before use. With an average width of 7 and a height of 16
	 * (d = 8), the box 311, 15, 63, 13 becomes x = round(7*311/4) = 544, y = 30, width =
	 * round(110.25) = 110 and height = 26. With no font metrics every field is 0.
	 */
	public Rectangle DURectangle(int duX, int duY, int duWidth, int duHeight) {
		String s = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
		FontMetrics fm = getFontMetrics(getFont());
		double i = (fm != null ? (fm.stringWidth(s) / s.length()) : 0);
		double d = (fm != null ? (fm.getHeight() / 2.0) : 0);
		return new Rectangle((int) Math.round((i * duX / 4.0)), (int) Math
				.round((d * duY / 4.0)), (int) Math
				.round((i * duWidth / 4.0)), (int) Math
				.round((d * duHeight / 4.0)));
	}


	/**
	 * Places cmp at the converted box and shifts it by the left and top insets, except when
	 * positioning the panel itself. It never makes cmp smaller than its minimum size, and a null
	 * ins adds no offset.
	 */
	public void DUPositionComponent(Component cmp, int duX, int duY,
			int duWidth, int duHeight, Insets ins) {
		Rectangle r = DURectangle(duX, duY, duWidth, duHeight);
		if (cmp != this) {
			r.x += ins != null ? ins.left : 0;
			r.y += ins != null ? ins.top : 0;
		}
		Dimension size = cmp.getMinimumSize();
		if (r.width < size.width)
			r.width = size.width;
		if (r.height < size.height)
			r.height = size.height;
		cmp.setBounds(r);
	}


	public void setMainForm(boolean b) {
		__mainForm = b;
	}


	public boolean isMainForm() {
		return __mainForm;
	}


	/**
	 * Loads the named class through this class's loader with Beans.instantiate and returns the new
	 * object, or null on any failure. Only a missing class and I/O errors print a message; every
	 * other Throwable is dropped silently.
	 */
	protected Object instantiateBean(String beanName) {
		Object instance = null;
		try {
			ClassLoader cl = getClass().getClassLoader();
			instance = Beans.instantiate(cl, beanName);
		} catch (ClassNotFoundException e) {
			System.err.println("Unable to find class " + beanName);
		} catch (IOException e) {
			System.err.println("I/O exception while instantiating class "
					+ beanName);
		} catch (SecurityException e) {
		} catch (Throwable ignore) {
		}
		return instance;
	}


	/**
	 * Returns false only if createTheForm does; any exception it throws passes to the caller.
	 */
	public boolean create() throws Exception {
		boolean ret = true;
		ret = ret && createTheForm();
		return ret;
	}


	/**
	 * Disposes the object if it is a Window, otherwise releases its native peer with removeNotify;
	 * for a main form the call ends the JVM with status 0 and does not return.
	 */
	public synchronized boolean destroy() {
		boolean ret = true;
		if ((Object) this instanceof Window)
			((Window) (Object) this).dispose();
		else
			removeNotify();
		if (isMainForm()) {
			System.gc();
			System.runFinalization();
			System.exit(0);
		}
		return ret;
	}


	/**
	 * Builds the whole form during construction; a failure is printed to standard error and the
	 * partly built panel is still returned.
	 */
	public ConnProfileGO() {
		super();
		try {
			this.create();
		} catch (Exception e) {
			System.err.println(e.toString() + " " + e.getMessage());
		}
	}


	public void processEvent(AWTEvent e) {
		// Place event handlers here or leave blank
		super.processEvent(e);
	}


	private boolean createTheForm() throws Exception {
		boolean ret = true;
		Insets ins;
		Font fnt;
		// The font is set before any DUPositionComponent call because DURectangle measures with
		// getFont(); setting it later would size everything from a different font.
		fnt = new java.awt.Font("Dialog", Font.PLAIN, 12);
		setFont(fnt);
		// A copy of the insets is taken once, so every child is offset by the same values.
		ins = (Insets) (getInsets().clone());
		setBackground(SystemColor.control);
		setForeground(SystemColor.controlText);
		// The layout manager is kept in rplm because setResizePercent is called on it for each
		// child at the end.
		ResizePercentLayout rplm = new ResizePercentLayout();
		setLayout(rplm);
		add(connectBtn);
		add(closeBtn);
		add(newBtn);
		add(editBtn);
		add(removeBtn);
		add(startupBtn);
		// The list bean is the only card in this panel, so CardLayout shows it filling the panel;
		// its size follows the panel rather than a dialog-unit box of its own.
		CardLayout jpanel_listPanelLayout = new CardLayout();
		jpanel_listPanel.setLayout(jpanel_listPanelLayout);
		jpanel_listPanelLayout.setHgap(0);
		jpanel_listPanelLayout.setVgap(0);
		add(jpanel_listPanel);
		// Created by class name at run time rather than with new; the card name it is added under
		// matches the field name.
		_profilesML = (GOJMultiList) instantiateBean("sybase.scf.go.GOJMultiList");
		jpanel_listPanel.add(_profilesML, "_profilesML");
		// The panel itself gets 381 x 135 dialog units with no inset offset.
		DUPositionComponent(this, 0, 0, 381, 135, ins);
		try {
			// Each child is set up in its own try block, so an exception in one is printed and the
			// rest are still configured. The buttons share x = 311 and width 63, and the larger
			// steps in y (30 to 51, 81 to 102) split them into three groups.
			DUPositionComponent(connectBtn, 311, 15, 63, 13, ins);
			connectBtn.setHorizontalAlignment(AbstractButton.CENTER);
			connectBtn.setText("Connect");
			connectBtn.setVerticalAlignment(AbstractButton.CENTER);
			connectBtn.setHorizontalAlignment(AbstractButton.CENTER);
			connectBtn.setVerticalTextPosition(AbstractButton.CENTER);
			connectBtn.setHorizontalTextPosition(AbstractButton.RIGHT);
			connectBtn.setActionCommand("Connect");
			connectBtn.setMargin(new java.awt.Insets(2, 14, 2, 14));
			connectBtn.setAutoscrolls(false);
			connectBtn.setOpaque(true);
			connectBtn.setDoubleBuffered(false);
			connectBtn.setFont(fnt);
			connectBtn.setBackground(SystemColor.control);
			connectBtn.setForeground(SystemColor.controlText);
			connectBtn.setEnabled(true);
			connectBtn.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			DUPositionComponent(closeBtn, 311, 30, 63, 13, ins);
			closeBtn.setHorizontalAlignment(AbstractButton.CENTER);
			closeBtn.setText("Close");
			closeBtn.setVerticalAlignment(AbstractButton.CENTER);
			closeBtn.setHorizontalAlignment(AbstractButton.CENTER);
			closeBtn.setVerticalTextPosition(AbstractButton.CENTER);
			closeBtn.setHorizontalTextPosition(AbstractButton.RIGHT);
			closeBtn.setActionCommand("Close");
			closeBtn.setMargin(new java.awt.Insets(2, 14, 2, 14));
			closeBtn.setAutoscrolls(false);
			closeBtn.setOpaque(true);
			closeBtn.setDoubleBuffered(false);
			closeBtn.setFont(fnt);
			closeBtn.setBackground(SystemColor.control);
			closeBtn.setForeground(SystemColor.controlText);
			closeBtn.setEnabled(true);
			closeBtn.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			DUPositionComponent(newBtn, 311, 51, 63, 13, ins);
			newBtn.setHorizontalAlignment(AbstractButton.CENTER);
			newBtn.setText("New...");
			newBtn.setVerticalAlignment(AbstractButton.CENTER);
			newBtn.setHorizontalAlignment(AbstractButton.CENTER);
			newBtn.setVerticalTextPosition(AbstractButton.CENTER);
			newBtn.setHorizontalTextPosition(AbstractButton.RIGHT);
			newBtn.setActionCommand("New...");
			newBtn.setMargin(new java.awt.Insets(2, 14, 2, 14));
			newBtn.setAutoscrolls(false);
			newBtn.setOpaque(true);
			newBtn.setDoubleBuffered(false);
			newBtn.setFont(fnt);
			newBtn.setBackground(SystemColor.control);
			newBtn.setForeground(SystemColor.controlText);
			newBtn.setEnabled(true);
			newBtn.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			DUPositionComponent(editBtn, 311, 66, 63, 13, ins);
			editBtn.setHorizontalAlignment(AbstractButton.CENTER);
			editBtn.setText("Edit...");
			editBtn.setVerticalAlignment(AbstractButton.CENTER);
			editBtn.setHorizontalAlignment(AbstractButton.CENTER);
			editBtn.setVerticalTextPosition(AbstractButton.CENTER);
			editBtn.setHorizontalTextPosition(AbstractButton.RIGHT);
			editBtn.setActionCommand("Edit...");
			editBtn.setMargin(new java.awt.Insets(2, 14, 2, 14));
			editBtn.setAutoscrolls(false);
			editBtn.setOpaque(true);
			editBtn.setDoubleBuffered(false);
			editBtn.setFont(fnt);
			editBtn.setBackground(SystemColor.control);
			editBtn.setForeground(SystemColor.controlText);
			editBtn.setEnabled(true);
			editBtn.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			DUPositionComponent(removeBtn, 311, 81, 63, 13, ins);
			removeBtn.setHorizontalAlignment(AbstractButton.CENTER);
			removeBtn.setText("Remove");
			removeBtn.setVerticalAlignment(AbstractButton.CENTER);
			removeBtn.setHorizontalAlignment(AbstractButton.CENTER);
			removeBtn.setVerticalTextPosition(AbstractButton.CENTER);
			removeBtn.setHorizontalTextPosition(AbstractButton.RIGHT);
			removeBtn.setActionCommand("Remove");
			removeBtn.setMargin(new java.awt.Insets(2, 14, 2, 14));
			removeBtn.setAutoscrolls(false);
			removeBtn.setOpaque(true);
			removeBtn.setDoubleBuffered(false);
			removeBtn.setFont(fnt);
			removeBtn.setBackground(SystemColor.control);
			removeBtn.setForeground(SystemColor.controlText);
			removeBtn.setEnabled(true);
			removeBtn.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			DUPositionComponent(startupBtn, 311, 102, 63, 13, ins);
			startupBtn.setHorizontalAlignment(AbstractButton.CENTER);
			startupBtn.setText("Set Startup");
			startupBtn.setVerticalAlignment(AbstractButton.CENTER);
			startupBtn.setHorizontalAlignment(AbstractButton.CENTER);
			startupBtn.setVerticalTextPosition(AbstractButton.CENTER);
			startupBtn.setHorizontalTextPosition(AbstractButton.RIGHT);
			startupBtn.setActionCommand("Set Startup");
			startupBtn.setMargin(new java.awt.Insets(2, 14, 2, 14));
			startupBtn.setAutoscrolls(false);
			startupBtn.setOpaque(true);
			startupBtn.setDoubleBuffered(false);
			startupBtn.setFont(fnt);
			startupBtn.setBackground(SystemColor.control);
			startupBtn.setForeground(SystemColor.controlText);
			startupBtn.setEnabled(true);
			startupBtn.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// The list area ends at x = 300, so it sits left of the button column that starts at
			// 311.
			DUPositionComponent(jpanel_listPanel, 5, 10, 295, 120, ins);
			jpanel_listPanel.setOpaque(true);
			jpanel_listPanel.setFont(fnt);
			jpanel_listPanel.setBackground(SystemColor.window);
			jpanel_listPanel.setForeground(SystemColor.windowText);
			jpanel_listPanel.setEnabled(true);
			jpanel_listPanel.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			_profilesML.setFirstColumnHasImage(false);
			_profilesML.setAutoscrolls(false);
			_profilesML.setOpaque(true);
			_profilesML.setDoubleBuffered(false);
			// The list uses a 10-point font, smaller than the 12-point font of the other controls.
			_profilesML.setFont(new java.awt.Font("Dialog", Font.PLAIN, 10));
			_profilesML.setBackground(SystemColor.control);
			_profilesML.setForeground(SystemColor.controlText);
			_profilesML.setEnabled(true);
			_profilesML.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Every child, including the list panel, is registered with the layout using the same
		// all-zero rectangle.
		rplm.setResizePercent(
				connectBtn,
				new Rectangle(0, 0, 0,
						0));
		rplm.setResizePercent(
				closeBtn,
				new Rectangle(0, 0, 0,
						0));
		rplm.setResizePercent(
				newBtn,
				new Rectangle(0, 0, 0,
						0));
		rplm.setResizePercent(
				editBtn,
				new Rectangle(0, 0, 0,
						0));
		rplm.setResizePercent(
				removeBtn,
				new Rectangle(0, 0, 0,
						0));
		rplm.setResizePercent(
				startupBtn,
				new Rectangle(0, 0, 0,
						0));
		rplm.setResizePercent(
				jpanel_listPanel,
				new Rectangle(0, 0, 0,
						0));
		// Always true; failures inside the try blocks are only printed and do not change it.
		return ret;
	}
}
