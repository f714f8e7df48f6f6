/*
 * Builds a small fixed form with a name text field, a provider combo box, a caption label for
 * each, and OK and Cancel buttons. The constructor calls create, which runs createTheForm once.
 * That method sets the panel font, turns off the layout manager, adds all six children and then
 * gives each one absolute bounds in dialog units. Pixel sizes come from DURectangle using the
 * panel's own font, so the whole form scales with that font. destroy releases the panel and, for a
 * form marked with setMainForm(true), ends the JVM.
 */
package sybase.scf.jviewer.lang.en.dlg;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.Window;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextField;

import sybase.scf.go.GOJPage;

public class CreateProfileGO extends GOJPage {
	/**
	 * Read only by destroy to decide whether closing this form exits the process.
	 */
	protected boolean __mainForm;

	public transient JLabel label1 = new JLabel();

	public transient JLabel label2 = new JLabel();

	public transient JTextField nameEdit = new JTextField();

	public transient JComboBox providerCombo = new JComboBox();

	public transient JButton okButton = new JButton();

	public transient JButton cancelButton = new JButton();


	/**
	 * Dialog units to pixels: x and width use the truncated average width of the 52 letters
	 * divided by 4, and y and height use half the font height divided by 4. With an average width
	 * of 6 and a height of 14, the name field box 49, 9, 167, 12 maps to 74, 16, 251, 21 (73.5,
	 * 15.75, 250.5 and 21, rounded).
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
	 * Insets are added to every child but not to the form itself, and each result is widened or
	 * heightened to the component's minimum size before setBounds.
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


	public boolean create() throws Exception {
		boolean ret = true;
		ret = ret && createTheForm();
		return ret;
	}


	/**
	 * With isMainForm true this ends with System.exit(0) and never returns; otherwise it releases
	 * the native resources and returns true.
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
	 * The form is built during construction; errors are printed and swallowed, so a caller always
	 * gets an instance.
	 */
	public CreateProfileGO() {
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
		fnt = new java.awt.Font("Dialog", Font.PLAIN, 12);
		// The font must be in place before the first DUPositionComponent call, since every size is
		// measured from it.
		setFont(fnt);
		ins = (Insets) (getInsets().clone());
		setBackground(SystemColor.control);
		setForeground(SystemColor.controlText);
		// With no layout manager the bounds set below are final, and nothing repositions the
		// children when the form is resized.
		setLayout(null);
		add(label1);
		add(label2);
		add(nameEdit);
		add(providerCombo);
		add(okButton);
		add(cancelButton);
		// The form is 225 x 62 dialog units; the OK and Cancel boxes end at x = 151 and 217 and at
		// y = 58, inside it.
		DUPositionComponent(this, 0, 0, 225, 62, ins);
		try {
			// Each control is configured in its own try block, so one failure is printed without
			// skipping the rest.
			DUPositionComponent(label1, 4, 10, 27, 10, ins);
			label1.setText("Name:");
			label1.setVerticalAlignment(AbstractButton.CENTER);
			label1.setHorizontalAlignment(AbstractButton.LEFT);
			label1.setVerticalTextPosition(AbstractButton.CENTER);
			label1.setHorizontalTextPosition(AbstractButton.RIGHT);
			label1.setAutoscrolls(false);
			label1.setDoubleBuffered(false);
			label1.setFont(fnt);
			label1.setBackground(SystemColor.control);
			label1.setForeground(SystemColor.windowText);
			label1.setEnabled(true);
			label1.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			DUPositionComponent(label2, 4, 30, 24, 10, ins);
			label2.setText("Type:");
			label2.setVerticalAlignment(AbstractButton.CENTER);
			label2.setHorizontalAlignment(AbstractButton.LEFT);
			label2.setVerticalTextPosition(AbstractButton.CENTER);
			label2.setHorizontalTextPosition(AbstractButton.RIGHT);
			label2.setAutoscrolls(false);
			label2.setDoubleBuffered(false);
			label2.setFont(fnt);
			label2.setBackground(SystemColor.control);
			label2.setForeground(SystemColor.windowText);
			label2.setEnabled(true);
			label2.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			DUPositionComponent(nameEdit, 49, 9, 167, 12, ins);
			nameEdit.setHorizontalAlignment(JTextField.LEFT);
			nameEdit.setOpaque(true);
			nameEdit.setDoubleBuffered(false);
			// Only the text field uses SansSerif; this does not affect layout, which is measured
			// from the form's Dialog font.
			nameEdit.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 12));
			nameEdit.setBackground(SystemColor.window);
			nameEdit.setForeground(SystemColor.windowText);
			nameEdit.setEnabled(true);
			nameEdit.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			DUPositionComponent(providerCombo, 49, 28, 167, 13, ins);
			// The combo box does not take focus when clicked with the mouse.
			providerCombo.setRequestFocusEnabled(false);
			providerCombo.setAutoscrolls(false);
			providerCombo.setOpaque(true);
			providerCombo.setDoubleBuffered(false);
			providerCombo.setFont(fnt);
			providerCombo.setBackground(SystemColor.window);
			providerCombo.setForeground(SystemColor.windowText);
			providerCombo.setEnabled(true);
			providerCombo.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			DUPositionComponent(okButton, 91, 45, 60, 13, ins);
			okButton.setHorizontalAlignment(AbstractButton.CENTER);
			okButton.setText("OK");
			okButton.setVerticalAlignment(AbstractButton.CENTER);
			okButton.setHorizontalAlignment(AbstractButton.CENTER);
			okButton.setVerticalTextPosition(AbstractButton.CENTER);
			okButton.setHorizontalTextPosition(AbstractButton.RIGHT);
			okButton.setActionCommand("OK");
			okButton.setMargin(new java.awt.Insets(2, 14, 2, 14));
			okButton.setAutoscrolls(false);
			okButton.setOpaque(true);
			okButton.setDoubleBuffered(false);
			okButton.setFont(fnt);
			okButton.setBackground(SystemColor.control);
			okButton.setForeground(SystemColor.controlText);
			okButton.setEnabled(true);
			okButton.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			DUPositionComponent(cancelButton, 157, 45, 60, 13, ins);
			cancelButton.setHorizontalAlignment(AbstractButton.CENTER);
			cancelButton.setText("Cancel");
			cancelButton.setVerticalAlignment(AbstractButton.CENTER);
			cancelButton.setHorizontalAlignment(AbstractButton.CENTER);
			cancelButton.setVerticalTextPosition(AbstractButton.CENTER);
			cancelButton.setHorizontalTextPosition(AbstractButton.RIGHT);
			cancelButton.setActionCommand("Cancel");
			cancelButton.setMargin(new java.awt.Insets(2, 14, 2, 14));
			cancelButton.setAutoscrolls(false);
			cancelButton.setOpaque(true);
			cancelButton.setDoubleBuffered(false);
			cancelButton.setFont(fnt);
			cancelButton.setBackground(SystemColor.control);
			cancelButton.setForeground(SystemColor.controlText);
			cancelButton.setEnabled(true);
			cancelButton.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Always true; exceptions from the setup blocks are only printed.
		return ret;
	}
}
