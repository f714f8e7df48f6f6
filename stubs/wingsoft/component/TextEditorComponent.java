/* Stand-in for the outside WingSoft class wingsoft.component.TextEditorComponent: a text editor (an AWT panel holding a
   JTextPane in a scroll pane; heavyweight, so it paints itself, as EditorComponent.paint expects) that colours keywords,
   comments and constants of a language registered with LanguageManager, tracks changes and reports to an
   EditorEventListener (only the members this project calls). */
package wingsoft.component;

import java.awt.*;
import java.awt.event.*;
import javax.swing.*;
import javax.swing.event.*;
import javax.swing.text.*;

public class TextEditorComponent extends Panel
{
  private JScrollPane _scroll = new JScrollPane();
  private LanguageManager _lang;
  private JTextPane _text;
  private StyledDocument _doc;
  private EditorEventListener _listener;
  private boolean _changed, _loading, _colouring;
  private int _tabSize = 8, _lines = 1, _line = 1, _col = 1;
  private Color _keywordColor = Color.blue, _commentColor = Color.gray, _constColor = Color.red;
  private Font _commentFont;

  public TextEditorComponent(String language)
  {
    _lang = (LanguageManager) LanguageManager.getLanguage(language);
    _text = new JTextPane() {
      public boolean getScrollableTracksViewportWidth() {   // no wrapping: scroll horizontally
        return getUI().getPreferredSize(this).width <= getParent().getSize().width;
      }
    };
    _doc = _text.getStyledDocument();
    setLayout(new BorderLayout());
    add(_scroll);
    _scroll.setViewportView(_text);
    _doc.addDocumentListener(new DocumentListener() {
      public void insertUpdate(DocumentEvent e) { edited(); }
      public void removeUpdate(DocumentEvent e) { edited(); }
      public void changedUpdate(DocumentEvent e) {}
    });
    _text.addCaretListener(new CaretListener() {
      public void caretUpdate(CaretEvent e) {
        Element root = _doc.getDefaultRootElement();
        int line = root.getElementIndex(e.getDot());
        int col = e.getDot() - root.getElement(line).getStartOffset() + 1;
        if (_listener != null && line + 1 != _line)
          _listener.currentLineChanged(line + 1);
        if (_listener != null && col != _col)
          _listener.currentColumnChanged(col);
        _line = line + 1;
        _col = col;
      }
    });
    _text.addFocusListener(new FocusAdapter() {
      public void focusGained(FocusEvent e) { if (_listener != null) _listener.gotFocusEvent(); }
    });
    _text.addMouseListener(new MouseAdapter() {
      public void mouseClicked(MouseEvent e) {
        if (e.getClickCount() != 2 || _listener == null)
          return;
        Element line = _doc.getDefaultRootElement().getElement(
            _doc.getDefaultRootElement().getElementIndex(_text.viewToModel2D(e.getPoint())));
        try {
          String s = _doc.getText(line.getStartOffset(), line.getEndOffset() - line.getStartOffset());
          _listener.doubleClickLine((s.endsWith("\n") ? s.substring(0, s.length() - 1) : s).toCharArray());
        } catch (BadLocationException ex) {}
      }
    });
  }

  private void edited()
  {
    int lines = _doc.getDefaultRootElement().getElementCount();
    if (!_loading) {
      _changed = true;
      if (_listener != null)
        _listener.bufferModified();
    }
    if (_listener != null && lines != _lines)
      _listener.totalLinesChanged(lines);
    _lines = lines;
    if (!_colouring) {
      _colouring = true;
      SwingUtilities.invokeLater(new Runnable() { public void run() { colour(); } });
    }
  }

  private SimpleAttributeSet style(Font f, Color c)
  {
    SimpleAttributeSet a = new SimpleAttributeSet();
    StyleConstants.setFontFamily(a, f.getFamily());
    StyleConstants.setFontSize(a, f.getSize());
    StyleConstants.setBold(a, f.isBold());
    StyleConstants.setItalic(a, f.isItalic());
    StyleConstants.setForeground(a, c);
    return a;
  }

  /** Colours the whole text: comments, quoted strings and numbers, keywords of the language. */
  private void colour()
  {
    _colouring = false;
    String s;
    try { s = _doc.getText(0, _doc.getLength()); } catch (BadLocationException e) { return; }
    Font font = _text.getFont();
    int tab = _text.getFontMetrics(font).charWidth(' ') * _tabSize;
    TabStop[] stops = new TabStop[80];
    for (int i = 0; i < stops.length; i++)
      stops[i] = new TabStop(tab * (i + 1));
    SimpleAttributeSet para = new SimpleAttributeSet();
    StyleConstants.setTabSet(para, new TabSet(stops));
    _doc.setParagraphAttributes(0, s.length(), para, false);
    _doc.setCharacterAttributes(0, s.length(), style(font, _text.getForeground()), true);
    if (_lang == null)
      return;
    AttributeSet comment = style(_commentFont == null ? font : _commentFont, _commentColor);
    AttributeSet keyword = style(font, _keywordColor), constant = style(font, _constColor);
    int i = 0;
    while (i < s.length()) {
      char c = s.charAt(i);
      int end = i + 1;
      AttributeSet a = null;
      for (int k = 0; k < _lang.multiLineComments.length && a == null; k++)
        if (s.startsWith(_lang.multiLineComments[k].first, i)) {
          end = s.indexOf(_lang.multiLineComments[k].second, i + _lang.multiLineComments[k].first.length());
          end = end < 0 ? s.length() : end + _lang.multiLineComments[k].second.length();
          a = comment;
        }
      for (int k = 0; k < _lang.lineComments.length && a == null; k++)
        if (s.startsWith(_lang.lineComments[k], i)) {
          end = s.indexOf('\n', i);
          end = end < 0 ? s.length() : end;
          a = comment;
        }
      if (a == null && (c == '\'' || c == '"')) {
        while (end < s.length() && s.charAt(end) != c && s.charAt(end) != '\n')
          end++;
        end = Math.min(end + 1, s.length());
        a = constant;
      } else if (a == null && Character.isJavaIdentifierStart(c)) {
        while (end < s.length() && Character.isJavaIdentifierPart(s.charAt(end)))
          end++;
        if (_lang.isKeyword(s.substring(i, end)))
          a = keyword;
      } else if (a == null && Character.isDigit(c)) {
        while (end < s.length() && (Character.isLetterOrDigit(s.charAt(end)) || s.charAt(end) == '.'))
          end++;
        a = constant;
      }
      if (a != null)
        _doc.setCharacterAttributes(i, end - i, a, false);
      i = end;
    }
  }

  public void setReadOnly(boolean readOnly) { _text.setEditable(!readOnly); }
  public boolean isReadOnly() { return !_text.isEditable(); }
  public void setTabSize(int size) { _tabSize = size; colour(); }
  public void setScrollbarBackgroundColor(Color c) { _scroll.getVerticalScrollBar().setBackground(c); _scroll.getHorizontalScrollBar().setBackground(c); }
  public void setScrollbarForegroundColor(Color c) { _scroll.getVerticalScrollBar().setForeground(c); _scroll.getHorizontalScrollBar().setForeground(c); }
  public void setBackgroundColor(Color c) { _text.setBackground(c); }
  public void setKeywordColor(Color c) { _keywordColor = c; colour(); }
  public void setCommentColor(Color c) { _commentColor = c; colour(); }
  public void setConstColor(Color c) { _constColor = c; colour(); }
  public void setTextFont(Font f) { _text.setFont(f); colour(); }
  public void setCommentFont(Font f) { _commentFont = f; colour(); }
  public void setEditorEventListener(EditorEventListener l) { _listener = l; }
  public boolean hasChanged() { return _changed; }
  public JTextPane getTextPane() { return _text; }

  public void save(StringBuffer sb)
  {
    try { sb.append(_doc.getText(0, _doc.getLength())); } catch (BadLocationException e) {}
  }

  public void loadString(String text)
  {
    _loading = true;
    _text.setText(text);
    _loading = false;
    _text.setCaretPosition(0);
    _changed = false;
    colour();
    if (_listener != null)
      _listener.clearChanged();
  }
}
