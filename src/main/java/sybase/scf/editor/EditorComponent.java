/*
 * Wraps a single syntax-highlighting TextEditorComponent in a panel. It creates and styles that
 * editor on the first setLanguage call, then forwards text, editability and change-state calls to
 * it. Most accessors return an empty or false result until setLanguage has run, but
 * setEditorEventListener does not check, so it must come after setLanguage. The panel draws a
 * one-pixel black outline to match the one-pixel insets it reports.
 */
package sybase.scf.editor;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.SystemColor;

import javax.swing.JPanel;

import wingsoft.component.EditorEventListener;
import wingsoft.component.TextEditorComponent;

public class EditorComponent extends JPanel {

    /**
     * Null until setLanguage runs; created once and never replaced.
     */
    private TextEditorComponent _textEd;

    public EditorComponent() {
        super(new BorderLayout());
    }

    public EditorComponent(String language) {
        super(new BorderLayout());
        setLanguage(language);
    }

    public void setLanguage(String language) { 
        // Only the first call builds the editor, so a later call with another language leaves the
        // existing editor unchanged.
        if (_textEd == null) {
            _textEd = new TextEditorComponent(language);
            _textEd.setReadOnly(false);
		    _textEd.setTabSize(4);
			_textEd.setScrollbarBackgroundColor(SystemColor.scrollbar);
			_textEd.setScrollbarForegroundColor(SystemColor.control);

			_textEd.setBackgroundColor(Color.white);
			_textEd.setKeywordColor(Color.blue);
			_textEd.setCommentColor(new Color(44, 152, 44));			// Dark green
			_textEd.setConstColor(Color.red);
			// One font object serves both ordinary text and comments, so both render alike.
			Font f1 = new java.awt.Font("Dialog", Font.PLAIN, 14);
	        _textEd.setTextFont(f1);
	        _textEd.setCommentFont(f1);
	        add("Center", _textEd);
        }
    }
	
    public void setEditorEventListener(EditorEventListener l) {
        _textEd.setEditorEventListener(l);
    }
	
    public String getText() {
        if (_textEd != null) {
            StringBuffer sb = new StringBuffer(128);
            // The editor writes its whole buffer here, and the StringBuffer grows past its initial
            // 128 characters as needed.
            _textEd.save(sb);
            return sb.toString();
        }
        return "";
    }

    public void setText(String text) {
        if (_textEd != null) {
            _textEd.loadString(text);
        }
    }
	
    public void setEditable(boolean editable) {
        if (_textEd != null) {
            if (editable) {
                _textEd.setReadOnly(false);
            } else {
    	        _textEd.setReadOnly(true);
            }
        } 
    }
	
    public boolean isEditable() {
        if (_textEd != null) {
            if (_textEd.isReadOnly())
    	        return false;
            else
    	        return true;
        } 
        return false;
    }
	
    public boolean isModified() {
        if (_textEd != null) {
            return _textEd.hasChanged();
        }
        return false;
    }

    public TextEditorComponent getComp() {
        return _textEd;
    }

    public Insets insets() {
        return new Insets(1, 1, 1, 1);
    }
    /**
	 * Paints a black border around the component.
	 */
	public void paint(Graphics g) {
		g.setColor(Color.black);
		Rectangle bb = getBounds();
		// Drawing from the local origin with width-1 and height-1 keeps the outline inside the
		// bounds; a 100 by 50 panel gets drawRect(0,0,99,49), covering pixels 0 to 99 across and 0
		// to 49 down.
		g.drawRect(0,0,bb.width-1,bb.height-1);
	}

	public void resize(int w, int h) {
		// Keeps the current position, so only the size changes.
		Point p = location();
		reshape(p.x,p.y,w,h);
	}

	public void reshape(int x, int y, int nw, int nh) {
		super.reshape(x,y,nw,nh);
	}
}
