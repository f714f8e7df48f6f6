/*
 * Draws a row of eight image buttons in three groups and turns mouse movement and clicks over them
 * into hover outlines, a floating tip and viewer commands. Each handler recomputes button
 * positions from the same constants: slots start at x 3 and repeat every 29 pixels, and the hit
 * area lies strictly between y 4 and 28. _lastButton holds the hover state, and the move and exit
 * handlers keep it in step with the visible tip panels. The older AWT mouse methods and the
 * listeners registered in the constructor both route into the same handle methods.
 */
package sybase.scf.editor;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Label;
import java.awt.Panel;
import java.awt.SystemColor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

import sybase.scf.go.GOTipWindow;
import sybase.scf.resources.sc.SCResourceBase;
import sybase.scf.util.SCToolkit;

public class EditorToolBar extends Panel {
	public static final int NUM_IMAGES = 8;
	private static int TOOLBAR_X = 3;
	/**
	 * Shared by all toolbars and filled once, by the first instance using its own viewer; image i
	 * pairs with _tips[i].
	 */
	private static Image []_images;

	/**
	 * Tip window.
	 */
	GOTipWindow helpTip = null;
	private EditorViewer _viewer = null;
	private String []_tips;
	private Panel _toolTip, _toolTipBorder;
	private Label _toolLabel;
	private FontMetrics _fm;

	/**
	 * Index of the currently highlighted button, or -1.
	 */
	private int _lastButton = -1;

	public EditorToolBar(EditorViewer editor) {
		_viewer = editor;
		Font f1 = new java.awt.Font("Dialog", Font.PLAIN, 12);
		setLayout(null);
		// With a null layout, the tip panels are positioned by hand in handleMouseMoved.
		reshape(insets().left, insets().top, 1320, 35);
		setBackground(SystemColor.control);

		EditorToolBar that = this;
		// Load the images
		if (_images==null) {
			_images = new Image[NUM_IMAGES];
			String images[] = new String[]{
				EditorConstants.IMG_SAVE_TABLE, EditorConstants.IMG_SAVE_AND_CLOSE, 
				EditorConstants.IMG_CUT, EditorConstants.IMG_COPY, EditorConstants.IMG_PASTE, 
				EditorConstants.IMG_FIND, EditorConstants.IMG_FIND_NEXT, EditorConstants.IMG_FIND_PREV,
			};
			String base = "pics/";
			for (int i=0; i<NUM_IMAGES; i++) {
				String pic = base + EditorViewer.getString(images[i]);
				_images[i] = SCToolkit.loadImage(that._viewer, SCResourceBase.SC_PICS_CODEBASE, pic);
			}
		}

		addMouseListener(new MouseAdapter() {
			public final void mousePressed(MouseEvent e) {
				handleMousePressed(e, e.getX(), e.getY());
			}
			public final void mouseReleased(MouseEvent e) {
				handleMouseReleased(e, e.getX(), e.getY());
			}
			public final void mouseExited(MouseEvent e) {
				handleMouseExited(e, e.getX(), e.getY());
			}
		});
		addMouseMotionListener(new MouseMotionAdapter() {
			public final void mouseMoved(MouseEvent e) {
				handleMouseMoved(e, e.getX(), e.getY());
			}
		});

		helpTip = new GOTipWindow(this, "Sybase Central Tip") {
			public final void mouseEntered(MouseEvent e) {
			}
		};

		_tips = new String[]{
			EditorViewer.getString(EditorConstants.MENU_ITEM_EXEC_SCRIPT),
			EditorViewer.getString(EditorConstants.MENU_ITEM_EXEC_CLOSE),
			EditorViewer.getString(EditorConstants.MENU_ITEM_CUT),
			EditorViewer.getString(EditorConstants.MENU_ITEM_COPY),
			EditorViewer.getString(EditorConstants.MENU_ITEM_PASTE),
			EditorViewer.getString(EditorConstants.TOOLTIP_FIND),
			EditorViewer.getString(EditorConstants.MENU_ITEM_FIND_NEXT),
			EditorViewer.getString(EditorConstants.MENU_ITEM_FIND_PREVIOUS),
		};
		_toolTip = new Panel();
		_toolTipBorder = new Panel();
		_toolTip.setLayout(new BorderLayout());
		_toolLabel = new Label();
		_toolLabel.setFont(f1);
		_toolLabel.setAlignment(Label.CENTER);
		_toolTip.add(_toolLabel);
		_toolTip.setBackground(new Color(0x00FFFFE1));
		_toolTipBorder.setBackground(Color.black);
		// Added before its border panel, so AWT paints the tip above the black panel that shows
		// one pixel around it.
		add(_toolTip);
		add(_toolTipBorder);
		_fm = getFontMetrics(f1);
	}

	public void paint(Graphics g) {
		g.setColor(Color.lightGray);
		int x = TOOLBAR_X, y = 4;
		// The button is y to y + 24.
		int m = 25;
		int n = 24;
		int i, j = 5;

		g.draw3DRect(x-3, y - 1, 1, n, false);
		int interval = m + 4;
		for (i=0; i<NUM_IMAGES; ++i) {
			// Each image sits 5 pixels into its slot, so the first is drawn at (8, 9).
			g.drawImage(_images[i], x + j, y + j, this);
			x += interval;
			// Separators after indices 1, 4 and 7 split the buttons into groups of two, three and
			// three.
			if (i==1 || i==4 || i==7) {
				// separator after each group of buttons
				g.draw3DRect(x-3, y - 1, 1, n, false);
			}
		}
		g.draw3DRect(0, 1, 1345, 1, false);
		g.draw3DRect(0, n + 5, 1345, 1, false);

		super.paint(g);
	}

	public boolean mouseMove(Event e, int x, int y) {
		return handleMouseMoved(null, x, y);
	}

	boolean handleMouseMoved(MouseEvent e, int x, int y) {
		int xs = TOOLBAR_X, ys = 4;
		int m = 25;
		int n = 24;
		int interval = m + 4;
		// Integer division picks the slot: for x = 65, (65 - 3) / 29 = 2, the cut button. Each
		// slot spans the full 29 pixels, so the gap to the right of a button counts as that
		// button.
		int number = (x - xs) / interval;

		boolean flag = false;
		Graphics g = getGraphics();
		// There is no graphics context while the panel is not displayable, so nothing is drawn and
		// the hover state stays as it is.
		if (g == null)
			return true;
		g.setColor(Color.lightGray);
		if (number >= 0 && number < NUM_IMAGES && y > ys && y < ys + n) {
			g.draw3DRect(xs + number * interval, ys - 1, m - 1, n + 1, true);
			// Still on the same button, so the tip is already showing and is not rebuilt.
			if (_lastButton == number) {
				g.dispose();
				return false;
			}
			flag = true;

			String msg = _tips[number];

			// The tip is the text width plus 26 pixels of padding and starts 2 pixels into the
			// next slot, beside the hovered button.
			int len = _fm.stringWidth(msg) + 26;
			_toolTip.reshape(xs + (number+1) * interval + 2, ys + n / 2 + 2, len, n - 8);
			_toolLabel.setText(msg);
			_toolLabel.reshape(0, 0, len, n - 8);
			_toolTip.show();
			// The border panel is one pixel larger than the tip panel on every side.
			_toolTipBorder.reshape(xs + (number+1) * interval + 1, ys + n / 2 + 1, 
								   len + 2, n - 6);
			_toolTipBorder.show();
			_viewer.showMessage(msg);
		}
		// remove the last button
		if (_lastButton >= 0)
			g.drawRect(xs + _lastButton * interval, ys - 1, m - 1, n + 1);
		g.dispose();

		if (flag) {
			_lastButton = number;
		}
		else {
			// The pointer is off every button, so the tip and status message are cleared.
			_lastButton = -1;
			_viewer.showMessage("");
			_toolTip.hide();
			_toolTipBorder.hide();
		}
		return true;
	}

	public boolean mouseExit(Event e, int x, int y) {
		return handleMouseExited(null, x, y);
	}

	boolean handleMouseExited(MouseEvent e, int x, int y) {
		int xs = TOOLBAR_X, ys = 4;
		int m = 25;
		int n = 24;
		int interval = m + 4;
		int number = (x - xs) / interval;
		if (_lastButton >= 0) {
			Graphics g = getGraphics();
			g.setColor(Color.lightGray);
			g.drawRect(xs + _lastButton * interval, ys - 1, m - 1, n + 1);
			g.dispose();
			_lastButton = -1;
			_toolTip.hide();
			_toolTipBorder.hide();
			_viewer.showMessage("");
			return true;
		}
		return false;
	}

	public boolean mouseDown(Event e, int x, int y) {
		return handleMousePressed(null, x, y);
	}
    
	boolean handleMousePressed(MouseEvent e, int x, int y) {
		int xs = TOOLBAR_X, ys = 4;
		int m = 25;
		int n = 24;
		int interval = m + 4;
		int number = (x - xs) / interval;

		Graphics g = getGraphics();
		g.setColor(Color.lightGray);
		if (number >= 0 && number < NUM_IMAGES && y > ys && y < ys + n)
			g.draw3DRect(xs + number * interval, ys-1, m - 1, n + 1, false);
		g.dispose();
		return true;
	}

	public boolean mouseUp(Event e, int x, int y) {
		return handleMouseReleased(null, x, y);
	}

	boolean handleMouseReleased(MouseEvent e, int x, int y) {
		int xs = TOOLBAR_X, ys = 4;
		int m = 25;
		int n = 24;
		int interval = m + 4;
		int number = (x - xs) / interval;

		Graphics g = getGraphics();
		g.setColor(Color.lightGray);
		if (number >= 0 && number < NUM_IMAGES && y > ys && y < ys + n) {
			// The command runs before the outline is restored, and only when the release lands on
			// a button, which may differ from the pressed one.
			toolAction(number);
			g.draw3DRect(xs + number * interval, ys-1, m - 1, n + 1, true);
		}
		g.dispose();
		return true;
	}

	/**
	 * When tool clicked.
	 */
	void toolAction(int action) {
		// The viewer receives the localized tip text as the command, so command names are bundle
		// strings, not the constant keys.
		_viewer.doCommand(_tips[action]);
	}
}
