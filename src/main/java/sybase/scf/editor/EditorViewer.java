package sybase.scf.editor;

import java.awt.BorderLayout;
import java.awt.CheckboxMenuItem;
import java.awt.Dialog;
import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Label;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.EventObject;
import java.util.Vector;

import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;
import javax.swing.text.JTextComponent;
import javax.swing.undo.AbstractUndoableEdit;
import javax.swing.undo.UndoManager;

import sybase.scf.bo.MessageBox;
import sybase.scf.editor.lang.en.FindBoxGO;
import sybase.scf.util.LogFile;
import sybase.scf.util.SCBundleMgr;
import sybase.scf.util.SCException;

/**
 * Script editor frame: menus, EditorToolBar, an EditorComponent and a status line.
 * Execute hands the viewer to each EditorListener's executeScript.
 */
public class EditorViewer extends Frame implements EditorConstants, ActionListener, ItemListener {
	private static SCBundleMgr _bundleMgr;

	static {
		try {
			_bundleMgr = new SCBundleMgr(EDITOR_CODEBASE, EDITOR_RESOURCE_BUNDLE);
		} catch (SCException e) {
			LogFile.println("Cannot find the resource bundle " + EDITOR_RESOURCE_BUNDLE + ": " + e, 2);
		}
	}

	EditorComponent _editor;
	EditorToolBar _toolBar;
	Label _statusBar = new Label();
	FindBoxGO _findBox = new FindBoxGO();
	Dialog _findDialog;
	private CheckboxMenuItem _toolBarItem, _statusBarItem;
	private Vector _listeners = new Vector();
	private UndoManager _undo = new UndoManager();
	private boolean _undoing;

	public EditorViewer(Frame parent, String title, Image icon, String text, EditorComponent editor, boolean readOnly) {
		super(title);
		if (icon != null)
			setIconImage(icon);
		_editor = editor;
		_editor.setEditable(!readOnly);
		_editor.setEditorEventListener(new EditorEventAdapter() {
			public void postMessage(String msg) {
				showMessage(msg);
			}
		});
		_toolBar = new EditorToolBar(this);
		setLayout(new BorderLayout());
		add("North", _toolBar);
		add("Center", _editor);
		add("South", _statusBar);
		setMenuBar(createMenuBar());
		setText(text);
		// the user's edits are undoable as text replacements; the keyword colouring is none of them
		((AbstractDocument) getTextComponent().getDocument()).setDocumentFilter(new DocumentFilter() {
			public void insertString(FilterBypass fb, int offs, String s, AttributeSet a) throws BadLocationException {
				replace(fb, offs, 0, s, a);
			}
			public void remove(FilterBypass fb, int offs, int len) throws BadLocationException {
				replace(fb, offs, len, "", null);
			}
			public void replace(FilterBypass fb, final int offs, int len, String s, AttributeSet a) throws BadLocationException {
				final String old = fb.getDocument().getText(offs, len), text = s == null ? "" : s;
				if (!_undoing)
					_undo.addEdit(new AbstractUndoableEdit() {
						public void undo() {
							super.undo();
							replaceText(offs, text.length(), old);
						}
						public void redo() {
							super.redo();
							replaceText(offs, old.length(), text);
						}
					});
				fb.replace(offs, len, s, a);
			}
		});

		_findDialog = new Dialog(this, getString(STR_FIND_TITLE), false);
		_findDialog.add("Center", _findBox);
		_findDialog.pack();
		_findBox._patternText.addActionListener(this);
		_findBox._nextBtn.addActionListener(this);
		_findBox._previousBtn.addActionListener(this);
		_findBox._closeBtn.addActionListener(this);
		_findDialog.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				_findDialog.setVisible(false);
			}
		});
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				close();
			}
		});
		setSize(640, 480);
		setLocationRelativeTo(parent);
		_findDialog.setLocationRelativeTo(this);
		setVisible(true);
	}

	private MenuBar createMenuBar() {
		String[][] menus = {
			{ MENU_FILE, MENU_ITEM_EXEC_SCRIPT, MENU_ITEM_EXEC_CLOSE, "-", MENU_ITEM_OPEN_FILE, MENU_ITEM_SAVE_FILE,
			  "-", MENU_ITEM_PRINT, "-", MENU_ITEM_CLOSE },
			{ MENU_EDIT, MENU_ITEM_UNDO, MENU_ITEM_REDO, "-", MENU_ITEM_CUT, MENU_ITEM_COPY, MENU_ITEM_PASTE,
			  MENU_ITEM_CLEAR, "-", MENU_ITEM_SELECT_ALL },
			{ MENU_VIEW },
			{ MENU_SEARCH, MENU_ITEM_FIND, MENU_ITEM_FIND_NEXT, MENU_ITEM_FIND_PREVIOUS },
		};
		MenuBar mb = new MenuBar();
		for (int i = 0; i < menus.length; i++) {
			Menu menu = new Menu(getString(menus[i][0]));
			for (int j = 1; j < menus[i].length; j++) {
				if (menus[i][j].equals("-")) {
					menu.addSeparator();
				} else {
					MenuItem item = new MenuItem(getString(menus[i][j]));
					item.addActionListener(this);
					menu.add(item);
				}
			}
			mb.add(menu);
		}
		_toolBarItem = new CheckboxMenuItem(getString(MENU_ITEM_TOOLBAR), true);
		_statusBarItem = new CheckboxMenuItem(getString(MENU_ITEM_STATUSBAR), true);
		_toolBarItem.addItemListener(this);
		_statusBarItem.addItemListener(this);
		mb.getMenu(2).add(_toolBarItem);
		mb.getMenu(2).add(_statusBarItem);
		return mb;
	}

	public static String getString(String key) {
		return _bundleMgr.getString(key);
	}

	public void addEditorListener(EditorListener l) {
		_listeners.addElement(l);
	}

	public String getText() {
		return _editor.getText();
	}

	public void setText(String text) {
		_editor.setText(text);
		_undo.discardAllEdits();
	}

	public void showMessage(String msg) {
		_statusBar.setText(msg);
	}

	JTextComponent getTextComponent() {
		return _editor.getComp().getTextPane();
	}

	private void replaceText(int offs, int len, String s) {
		_undoing = true;
		try {
			((AbstractDocument) getTextComponent().getDocument()).replace(offs, len, s, null);
		} catch (BadLocationException e) {
		}
		_undoing = false;
	}

	public void actionPerformed(ActionEvent e) {
		Object src = e.getSource();
		if (src == _findBox._nextBtn || src == _findBox._patternText)
			find(true);
		else if (src == _findBox._previousBtn)
			find(false);
		else if (src == _findBox._closeBtn)
			_findDialog.setVisible(false);
		else
			doCommand(e.getActionCommand());
	}

	public void itemStateChanged(ItemEvent e) {
		_toolBar.setVisible(_toolBarItem.getState());
		_statusBar.setVisible(_statusBarItem.getState());
		validate();
	}

	/**
	 * Carries out a menu or toolbar command, given by its text.
	 */
	public void doCommand(String cmd) {
		JTextComponent text = getTextComponent();
		if (cmd.equals(getString(MENU_ITEM_EXEC_SCRIPT))) {
			execute();
		} else if (cmd.equals(getString(MENU_ITEM_EXEC_CLOSE))) {
			if (execute())
				dispose();
		} else if (cmd.equals(getString(MENU_ITEM_OPEN_FILE))) {
			File f = chooseFile(cmd, FileDialog.LOAD);
			try {
				if (f != null)
					text.setText(new String(Files.readAllBytes(f.toPath())));
			} catch (Exception e) {
				MessageBox.showError(this, e.toString());
			}
		} else if (cmd.equals(getString(MENU_ITEM_SAVE_FILE))) {
			File f = chooseFile(cmd, FileDialog.SAVE);
			try {
				if (f != null)
					Files.write(f.toPath(), getText().getBytes());
			} catch (Exception e) {
				MessageBox.showError(this, e.toString());
			}
		} else if (cmd.equals(getString(MENU_ITEM_PRINT))) {
			try {
				text.print();
			} catch (Exception e) {
				MessageBox.showError(this, e.toString());
			}
		} else if (cmd.equals(getString(MENU_ITEM_CLOSE))) {
			close();
		} else if (cmd.equals(getString(MENU_ITEM_UNDO))) {
			if (_undo.canUndo())
				_undo.undo();
		} else if (cmd.equals(getString(MENU_ITEM_REDO))) {
			if (_undo.canRedo())
				_undo.redo();
		} else if (cmd.equals(getString(MENU_ITEM_CUT))) {
			text.cut();
		} else if (cmd.equals(getString(MENU_ITEM_COPY))) {
			text.copy();
		} else if (cmd.equals(getString(MENU_ITEM_PASTE))) {
			text.paste();
		} else if (cmd.equals(getString(MENU_ITEM_CLEAR))) {
			text.replaceSelection("");
		} else if (cmd.equals(getString(MENU_ITEM_SELECT_ALL))) {
			text.selectAll();
		} else if (cmd.equals(getString(MENU_ITEM_FIND)) || cmd.equals(getString(TOOLTIP_FIND))) {
			_findDialog.setVisible(true);
		} else if (cmd.equals(getString(MENU_ITEM_FIND_NEXT))) {
			find(true);
		} else if (cmd.equals(getString(MENU_ITEM_FIND_PREVIOUS))) {
			find(false);
		}
	}

	private File chooseFile(String title, int mode) {
		FileDialog fd = new FileDialog(this, title, mode);
		fd.setVisible(true);
		return fd.getFile() == null ? null : new File(fd.getDirectory(), fd.getFile());
	}

	/**
	 * Calls executeScript on each listener; false when one failed.
	 */
	boolean execute() {
		try {
			for (int i = 0; i < _listeners.size(); i++)
				((EditorListener) _listeners.elementAt(i)).executeScript(new EventObject(this));
			return true;
		} catch (Exception e) {
			LogFile.println(e.toString(), 2);
			MessageBox.showError(this, e.getMessage() != null ? e.getMessage() : e.toString());
			return false;
		}
	}

	/**
	 * Closes the editor, offering to apply unapplied changes first.
	 */
	void close() {
		if (_editor.isModified()) {
			int answer = MessageBox.showQuestion(this, getString(MSG_APPLY_CHANGES));
			if (answer == MessageBox.CANCEL_BUTTON_CLICKED || (answer == MessageBox.YES_BUTTON_CLICKED && !execute()))
				return;
		}
		dispose();
	}

	/**
	 * Selects the next (or previous) occurrence of the find box's pattern after (or before) the selection.
	 */
	void find(boolean forward) {
		String pattern = _findBox._patternText.getText();
		if (pattern.length() == 0) {
			_findDialog.setVisible(true);
			return;
		}
		JTextComponent text = getTextComponent();
		String s = getText();
		if (!_findBox._matchCaseChk.getState()) {
			s = s.toLowerCase();
			pattern = pattern.toLowerCase();
		}
		int i = forward ? s.indexOf(pattern, text.getSelectionEnd()) : s.lastIndexOf(pattern, text.getSelectionStart() - 1);
		if (i < 0) {
			Toolkit.getDefaultToolkit().beep();
			showMessage("Cannot find \"" + _findBox._patternText.getText() + "\"");
			return;
		}
		text.select(i, i + pattern.length());
		text.getCaret().setSelectionVisible(true);
		showMessage("");
	}
}
