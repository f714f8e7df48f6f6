/*
 * Wraps Swing's modal JOptionPane dialogs in static helpers that pick a localized title and turn
 * the pressed button into this class's own bit-flag codes. Unless a caller supplies a title, each
 * helper looks it up by key (STR_ERROR, STR_INFO, STR_WARNING or STR_QUESTION) from the shared
 * SCSettings.bundleMgr, or from a new SCBundleMgr when that field is null. It then shows a message
 * or confirm dialog owned by the given container and blocks until the dialog closes. Message-only
 * dialogs return OK_BUTTON_CLICKED; confirm dialogs map JOptionPane's result onto the YES, NO, OK
 * or CANCEL flags, and closing the window counts as cancel. Several show overloads route by button
 * flags to the fixed helpers, and main opens each helper's dialog in turn.
 */
package sybase.scf.bo;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Image;
import java.awt.SystemColor;

import javax.swing.JOptionPane;

import sybase.scf.util.SCBundleMgr;
import sybase.scf.util.SCSettings;

public class MessageBox {
  /**
   * Each code is a distinct power of two (1, 2, 4, 8), so callers can OR them into a button set,
   * e.g. YES|NO = 6, which show(Container, String, int) decodes; the dialog helpers return exactly
   * one of them.
   */
  public static final int OK_BUTTON_CLICKED=1;
  public static final int YES_BUTTON_CLICKED=2;
  public static final int NO_BUTTON_CLICKED=4;
  public static final int CANCEL_BUTTON_CLICKED=8;

  /**
   * These values are not JOptionPane message types: passed as _messageType to show, MB_ICONWARNING
   * (3) is read as QUESTION_MESSAGE, and MB_ICONERROR (4) matches none of the four title cases.
   */
  public final static int MB_ICONINFO=1;
  public final static int MB_ICONQUESTION=2;
  public final static int MB_ICONWARNING=3;
  public final static int MB_ICONERROR=4;


  public MessageBox() {
  }

  /**
   * Shows a modal error message with only an OK button; the result is OK_BUTTON_CLICKED whatever
   * the user does, including closing the window.
   */
  public static int showError(Container cont, String sMsg){
    String sTitle=null;

    // sets default title
    if (sTitle == null) {
      // If the shared manager in SCSettings is null, a new SCBundleMgr is built for this call, so
      // the lookup below always has a manager; every helper in this class repeats this step.
      SCBundleMgr l_m=SCSettings.bundleMgr;
      if(l_m==null)
        l_m=new SCBundleMgr();
        // The indentation suggests this line belongs to the if above, but it does not: it runs on
        // whichever manager was chosen, and only the construction depends on the null check.
        sTitle=l_m.getString("STR_ERROR");
    }

    JOptionPane.showMessageDialog(cont, //owner
                                  sMsg, //message object
                                  sTitle, //title
                                  JOptionPane.ERROR_MESSAGE); //error message

    return OK_BUTTON_CLICKED;


  }

  /**
   * Same title lookup as showError, keyed STR_INFO, with an information icon; returns
   * OK_BUTTON_CLICKED once the dialog closes.
   */
  public static int showInfo(Container cont, String sMsg){
    String sTitle=null;
    // sets default title
    if (sTitle == null) {
      SCBundleMgr l_m=SCSettings.bundleMgr;
      if(l_m==null)
        l_m=new SCBundleMgr();
      sTitle=l_m.getString("STR_INFO");
    }

    JOptionPane.showMessageDialog(cont, //owner
                                  sMsg, //message object
                                  sTitle, //title
                                  JOptionPane.INFORMATION_MESSAGE); //info message

    return OK_BUTTON_CLICKED;
  }

  /**
   * Warning-icon counterpart of showInfo, titled from STR_WARNING.
   */
  public static int showWarning(Container cont, String sMsg){
    String sTitle=null;
    // sets default title
    if (sTitle == null) {
      SCBundleMgr l_m=SCSettings.bundleMgr;
      if(l_m==null)
        l_m=new SCBundleMgr();
      sTitle=l_m.getString("STR_WARNING");
    }

    JOptionPane.showMessageDialog(cont, //owner
                                  sMsg, //message object
                                  sTitle, //title
                                  JOptionPane.WARNING_MESSAGE); //warning message

    return OK_BUTTON_CLICKED;
  }

  /**
   * Yes/No confirm dialog under a question icon; the mapping below decides the returned flag.
   */
  public static int showQuestion(Container cont, String sMsg){
    String sTitle=null;
    // sets default title
    if (sTitle == null) {
      SCBundleMgr l_m=SCSettings.bundleMgr;
      if(l_m==null)
        l_m=new SCBundleMgr();
      sTitle=l_m.getString("STR_QUESTION");
    }

    int retValue=JOptionPane.showConfirmDialog(cont, //owner
                                               sMsg, //object
                                               sTitle, //caption
                                               JOptionPane.YES_NO_OPTION, //button options
                                               JOptionPane.QUESTION_MESSAGE); //question message

    // JOptionPane.OK_OPTION is 0 and OK_BUTTON_CLICKED is 1, so the first test is false: Yes (0)
    // gives YES_BUTTON_CLICKED (2), No (1) gives NO_BUTTON_CLICKED (4), and closing the window
    // (CLOSED_OPTION, -1) falls through to CANCEL_BUTTON_CLICKED (8).
    return  (retValue==JOptionPane.YES_OPTION && JOptionPane.OK_OPTION==OK_BUTTON_CLICKED) ? OK_BUTTON_CLICKED :
            (retValue==JOptionPane.YES_OPTION) ? YES_BUTTON_CLICKED :
            (retValue==JOptionPane.NO_OPTION) ? NO_BUTTON_CLICKED :
            CANCEL_BUTTON_CLICKED;
  }

  /**
   * Same Yes/No mapping as showQuestion, with a warning icon and the STR_WARNING title.
   */
  public static int showWarningYesNo(Container cont, String sMsg){
    String sTitle=null;
    // sets default title
    if (sTitle == null) {
      SCBundleMgr l_m=SCSettings.bundleMgr;
      if(l_m==null)
        l_m=new SCBundleMgr();
      sTitle=l_m.getString("STR_WARNING");
    }

    int retValue=JOptionPane.showConfirmDialog(cont, //owner
                                               sMsg, //object
                                               sTitle, //caption
                                               JOptionPane.YES_NO_OPTION, //button options
                                               JOptionPane.WARNING_MESSAGE); //warning message

    return  (retValue==JOptionPane.YES_OPTION && JOptionPane.OK_OPTION==OK_BUTTON_CLICKED) ? OK_BUTTON_CLICKED :
            (retValue==JOptionPane.YES_OPTION) ? YES_BUTTON_CLICKED :
            (retValue==JOptionPane.NO_OPTION) ? NO_BUTTON_CLICKED :
            CANCEL_BUTTON_CLICKED;
  }

  /**
   * Adds a Cancel button to the warning Yes/No dialog.
   */
  public static int showWarningYesNoCancel(Container cont, String sMsg){
    String sTitle=null;

    // sets default title
    if (sTitle == null) {
      SCBundleMgr l_m=SCSettings.bundleMgr;
      if(l_m==null)
        l_m=new SCBundleMgr();
      sTitle=l_m.getString("STR_WARNING");
    }

    int retValue=JOptionPane.showConfirmDialog(cont, //owner
                                               sMsg, //object
                                               sTitle, //caption
                                               JOptionPane.YES_NO_CANCEL_OPTION, //button options
                                               JOptionPane.WARNING_MESSAGE); //warning message

    // YES_OPTION is 0, not 1, so the first test is false here as well; Yes gives 2, No gives 4,
    // and both Cancel (CANCEL_OPTION, 2) and closing (-1) give CANCEL_BUTTON_CLICKED (8).
    return  (retValue==JOptionPane.YES_OPTION && JOptionPane.YES_OPTION==OK_BUTTON_CLICKED) ? OK_BUTTON_CLICKED :
            (retValue==JOptionPane.YES_OPTION) ? YES_BUTTON_CLICKED :
            (retValue==JOptionPane.NO_OPTION) ? NO_BUTTON_CLICKED :
            CANCEL_BUTTON_CLICKED;
  }

  /**
   * Yes/No dialog with an error icon and the STR_ERROR title; its result mapping matches
   * showQuestion.
   */
  public static int showErrorYesNo(Container cont, String sMsg){
    String sTitle=null;
    // sets default title
    if (sTitle == null) {
      SCBundleMgr l_m=SCSettings.bundleMgr;
      if(l_m==null)
        l_m=new SCBundleMgr();
      sTitle=l_m.getString("STR_ERROR");
    }

    int retValue=JOptionPane.showConfirmDialog(cont, //owner
                                               sMsg, //object
                                               sTitle, //caption
                                               JOptionPane.YES_NO_OPTION, //button options
                                               JOptionPane.ERROR_MESSAGE); //error message

    return  (retValue==JOptionPane.YES_OPTION && JOptionPane.OK_OPTION==OK_BUTTON_CLICKED) ? OK_BUTTON_CLICKED :
            (retValue==JOptionPane.YES_OPTION) ? YES_BUTTON_CLICKED :
            (retValue==JOptionPane.NO_OPTION) ? NO_BUTTON_CLICKED :
            CANCEL_BUTTON_CLICKED;
  }

  /**
   * Yes/No/Cancel variant of showErrorYesNo; results map as in showWarningYesNoCancel.
   */
  public static int showErrorYesNoCancel(Container cont, String sMsg){
    String sTitle=null;
    // sets default title
    if (sTitle == null) {
      SCBundleMgr l_m=SCSettings.bundleMgr;
      if(l_m==null)
        l_m=new SCBundleMgr();
      sTitle=l_m.getString("STR_ERROR");
    }

    int retValue=JOptionPane.showConfirmDialog(cont, //owner
                                               sMsg, //object
                                               sTitle, //caption
                                               JOptionPane.YES_NO_CANCEL_OPTION, //button options
                                               JOptionPane.ERROR_MESSAGE); //error message

    return  (retValue==JOptionPane.YES_OPTION && JOptionPane.YES_OPTION==OK_BUTTON_CLICKED) ? OK_BUTTON_CLICKED :
            (retValue==JOptionPane.YES_OPTION) ? YES_BUTTON_CLICKED :
            (retValue==JOptionPane.NO_OPTION) ? NO_BUTTON_CLICKED :
            CANCEL_BUTTON_CLICKED;

  }

  /**
   * Yes/No dialog with an information icon; Yes gives 2, No gives 4, closing gives 8.
   */
  public static int showInfoYesNo(Container cont, String sMsg){
    String sTitle=null;
    // sets default title
    if (sTitle == null) {
      SCBundleMgr l_m=SCSettings.bundleMgr;
      if(l_m==null)
        l_m=new SCBundleMgr();
      sTitle=l_m.getString("STR_INFO");
    }

    int retValue=JOptionPane.showConfirmDialog(cont, //owner
                                               sMsg, //object
                                               sTitle, //caption
                                               JOptionPane.YES_NO_OPTION, //button options
                                               JOptionPane.INFORMATION_MESSAGE); //info message

    return  (retValue==JOptionPane.YES_OPTION && JOptionPane.OK_OPTION==OK_BUTTON_CLICKED) ? OK_BUTTON_CLICKED :
            (retValue==JOptionPane.YES_OPTION) ? YES_BUTTON_CLICKED :
            (retValue==JOptionPane.NO_OPTION) ? NO_BUTTON_CLICKED :
            CANCEL_BUTTON_CLICKED;
  }

  /**
   * OK/Cancel dialog; show(Container, String, int) routes the flag set OK|CANCEL (9) here.
   */
  public static int showInfoOkCancel(Container cont, String sMsg){
    String sTitle=null;
    // sets default title
    if (sTitle == null) {
      SCBundleMgr l_m=SCSettings.bundleMgr;
      if(l_m==null)
        l_m=new SCBundleMgr();
      sTitle=l_m.getString("STR_INFO");
    }

    int retValue=JOptionPane.showConfirmDialog(cont, //owner
                                               sMsg, //object
                                               sTitle, //caption
                                               JOptionPane.OK_CANCEL_OPTION, //button options
                                               JOptionPane.INFORMATION_MESSAGE); //info message

    // OK returns 0 and so maps to OK_BUTTON_CLICKED (1); YES_OPTION is also 0, so the YES test
    // after it cannot match. Cancel (2) is not NO_OPTION (1), so Cancel and closing (-1) both end
    // in CANCEL_BUTTON_CLICKED (8).
    return  (retValue==JOptionPane.OK_OPTION) ? OK_BUTTON_CLICKED :
            (retValue==JOptionPane.YES_OPTION) ? YES_BUTTON_CLICKED :
            (retValue==JOptionPane.NO_OPTION) ? NO_BUTTON_CLICKED :
            CANCEL_BUTTON_CLICKED;
  }

  /**
   * Yes/No/Cancel dialog with an information icon, mapped as in showWarningYesNoCancel.
   */
  public static int showInfoYesNoCancel(Container cont, String sMsg){
    String sTitle=null;
    // sets default title
    if (sTitle == null) {
      SCBundleMgr l_m=SCSettings.bundleMgr;
      if(l_m==null)
        l_m=new SCBundleMgr();
      sTitle=l_m.getString("STR_INFO");
    }

    int retValue=JOptionPane.showConfirmDialog(cont, //owner
                                               sMsg, //object
                                               sTitle, //caption
                                               JOptionPane.YES_NO_CANCEL_OPTION, //button options
                                               JOptionPane.INFORMATION_MESSAGE); //info message

    return  (retValue==JOptionPane.YES_OPTION && JOptionPane.YES_OPTION==OK_BUTTON_CLICKED) ? OK_BUTTON_CLICKED :
            (retValue==JOptionPane.YES_OPTION) ? YES_BUTTON_CLICKED :
            (retValue==JOptionPane.NO_OPTION) ? NO_BUTTON_CLICKED :
            CANCEL_BUTTON_CLICKED;
  }

  /**
   * Question-icon Yes/No/Cancel dialog; show(Container, String, int) routes the flag set
   * YES|NO|CANCEL (14) here.
   */
  public static int showQuestionYesNOCancel(Container cont, String sMsg){
    String sTitle=null;
    // sets default title
    if (sTitle == null) {
      SCBundleMgr l_m=SCSettings.bundleMgr;
      if(l_m==null)
        l_m=new SCBundleMgr();
      sTitle=l_m.getString("STR_QUESTION");
    }

    int retValue=JOptionPane.showConfirmDialog(cont, //owner
                                               sMsg, //object
                                               sTitle, //caption
                                               JOptionPane.YES_NO_CANCEL_OPTION, //button options
                                               JOptionPane.QUESTION_MESSAGE); //question message

    return  (retValue==JOptionPane.YES_OPTION && JOptionPane.YES_OPTION==OK_BUTTON_CLICKED) ? OK_BUTTON_CLICKED :
            (retValue==JOptionPane.YES_OPTION) ? YES_BUTTON_CLICKED :
            (retValue==JOptionPane.NO_OPTION) ? NO_BUTTON_CLICKED :
            CANCEL_BUTTON_CLICKED;
  }


  /**
   * Takes JOptionPane's message-type and option-type constants directly; a non-null sTitle from
   * the caller is kept, otherwise the title is chosen by message type.
   */
  public static int show(Container cont, String sTitle, String sMsg, int _messageType, int _buttonOptions){
     // sets default title
     if (sTitle == null) {
      SCBundleMgr l_m=SCSettings.bundleMgr;
      if(l_m==null)
        l_m=new SCBundleMgr();
      // A message type outside these four, such as PLAIN_MESSAGE, leaves the title null.
      sTitle=(_messageType==JOptionPane.ERROR_MESSAGE) ? l_m.getString("STR_ERROR") :
             (_messageType==JOptionPane.INFORMATION_MESSAGE) ? l_m.getString("STR_INFO") :
             (_messageType==JOptionPane.WARNING_MESSAGE) ? l_m.getString("STR_WARNING") :
             (_messageType==JOptionPane.QUESTION_MESSAGE) ? l_m.getString("STR_QUESTION") :
             null;
     }

    int retValue=JOptionPane.showConfirmDialog(cont, //owner
                                               sMsg, //object
                                               sTitle, //caption
                                               _buttonOptions, //button options
                                               _messageType); //message type

    // OK maps to OK_BUTTON_CLICKED only when _buttonOptions is OK_CANCEL_OPTION; with other option
    // sets the same 0 result maps to YES_BUTTON_CLICKED. Example: YES_NO_CANCEL_OPTION with Cancel
    // returns 2, which is not NO_OPTION (1), so the result is CANCEL_BUTTON_CLICKED.
    return  (retValue==JOptionPane.OK_OPTION && _buttonOptions==JOptionPane.OK_CANCEL_OPTION) ? OK_BUTTON_CLICKED :
            (retValue==JOptionPane.YES_OPTION) ? YES_BUTTON_CLICKED :
            (retValue==JOptionPane.NO_OPTION) ? NO_BUTTON_CLICKED :
            CANCEL_BUTTON_CLICKED;

  }

/**
 * Message-only form of the overload above, with the same title rule; it offers no choice, so it
 * returns OK_BUTTON_CLICKED.
 */
public static int show(Container cont, String sTitle, String sMsg, int _messageType){
     // sets default title
     if (sTitle == null) {
      SCBundleMgr l_m=SCSettings.bundleMgr;
      if(l_m==null)
        l_m=new SCBundleMgr();
      sTitle=(_messageType==JOptionPane.ERROR_MESSAGE) ? l_m.getString("STR_ERROR") :
             (_messageType==JOptionPane.INFORMATION_MESSAGE) ? l_m.getString("STR_INFO") :
             (_messageType==JOptionPane.WARNING_MESSAGE) ? l_m.getString("STR_WARNING") :
             (_messageType==JOptionPane.QUESTION_MESSAGE) ? l_m.getString("STR_QUESTION") :
             null;
     }

    JOptionPane.showMessageDialog(cont, //owner
                                  sMsg, //message object
                                  sTitle, //title
                                  _messageType); //message type

    return OK_BUTTON_CLICKED;
  }

  /** Button options are combinations of the *_BUTTON_CLICKED flags. */
  public static int show(Container cont, String sMsg, int _buttonOptions){
          // The local masks are built from the button flags, and _buttonOptions must equal one of
          // them exactly: 9 (OK|CANCEL) opens showInfoOkCancel, while a superset such as 15
          // matches none of them.
          final int OK_OPTION=OK_BUTTON_CLICKED;
          final int OK_CANCEL_OPTION=OK_BUTTON_CLICKED|CANCEL_BUTTON_CLICKED;
          final int YES_NO_OPTION=YES_BUTTON_CLICKED|NO_BUTTON_CLICKED;
          final int YES_NO_CANCEL_OPTION=YES_BUTTON_CLICKED|NO_BUTTON_CLICKED|CANCEL_BUTTON_CLICKED;

          if(_buttonOptions==OK_OPTION)
            return showInfo(cont, sMsg);
          if(_buttonOptions==OK_CANCEL_OPTION)
            return showInfoOkCancel(cont, sMsg);
          if(_buttonOptions==YES_NO_OPTION)
            return showQuestion(cont, sMsg);
          if(_buttonOptions==YES_NO_CANCEL_OPTION)
            return showQuestionYesNOCancel(cont, sMsg);
          // Any unmatched value, including 0 or NO_BUTTON_CLICKED alone, falls back to an info
          // dialog that returns OK_BUTTON_CLICKED.
          return showInfo(cont, sMsg);
  }

/**
 * Routes through show(Container, String, int) using sMsg and _buttonOptions, so the title and icon
 * come from the helper picked there.
 */
public static int show(Container cont, String sTitle, String sMsg, int _messageType, boolean _canCancel, int _buttonOptions){
    return show(cont, sMsg, _buttonOptions);
  }

  /**
   * Same routing as the overload above.
   */
  public static int show(Container cont, String sTitle, String sMsg, String _sImage, boolean _canCancel, int _buttonOption){
    return show(cont, sMsg, _buttonOption);
  }

  /**
   * Same routing as the two overloads above.
   */
  public static int show(Container cont, String sTitle, String sMsg, Image _image, boolean _withCancel, int _buttonOption){
    return show(cont, sMsg, _buttonOption);
  }

  /**
   * Info dialog titled from STR_INFO with only an OK button; returns OK_BUTTON_CLICKED once it
   * closes.
   */
  public static int show(Container cont, String sTitle, String sMsg, Image _image, boolean _withCancel){
    String sTempTitle=null;
    // sets default title
    if (sTempTitle == null) {
      SCBundleMgr l_m=SCSettings.bundleMgr;
      if(l_m==null)
        l_m=new SCBundleMgr();
      sTempTitle=l_m.getString("STR_INFO");
    }

    JOptionPane.showMessageDialog(cont, //owner
                                  sMsg, //message object
                                  sTempTitle, //title
                                  JOptionPane.INFORMATION_MESSAGE); //info message

    return OK_BUTTON_CLICKED;
  }

  /**
   * Behaves like the overload above: an STR_INFO-titled info dialog that returns
   * OK_BUTTON_CLICKED.
   */
  public static int show(Container cont, String sTitle, String sMsg, int _buttonClicked, boolean _canCancel){
    String sTempTitle=null;
    // sets default title
    if (sTempTitle == null) {
      SCBundleMgr l_m=SCSettings.bundleMgr;
      if(l_m==null)
        l_m=new SCBundleMgr();
      sTempTitle=l_m.getString("STR_INFO");
    }

    JOptionPane.showMessageDialog(cont, //owner
                                  sMsg, //message object
                                  sTempTitle, //title
                                  JOptionPane.INFORMATION_MESSAGE); //info message

    return OK_BUTTON_CLICKED;
  }

  /**
   * Simplest form: an info dialog with the STR_INFO title and only an OK button.
   */
  public static int show(Container cont, String sMsg){
    String sTempTitle=null;
    // sets default title
    if (sTempTitle == null) {
      SCBundleMgr l_m=SCSettings.bundleMgr;
      if(l_m==null)
        l_m=new SCBundleMgr();
      sTempTitle=l_m.getString("STR_INFO");
    }

    JOptionPane.showMessageDialog(cont, //owner
                                  sMsg, //message object
                                  sTempTitle, //title
                                  JOptionPane.INFORMATION_MESSAGE); //info message

    return OK_BUTTON_CLICKED;
  }

  // shows each dialog in turn and prints the responses
  public static void main(String arg[]){
    // A Frame is used as the dialog owner; it is a Container subclass, which is why the casts
    // below succeed.
    Component cont=new Frame();
    cont.setBackground(SystemColor.control);
    cont.setForeground(SystemColor.controlText);

    // Prints the flag values (1, 2, 4, 8) so each printed response can be matched to a button.
    System.out.println("ok button: "+OK_BUTTON_CLICKED);
    System.out.println("yes button: "+YES_BUTTON_CLICKED);
    System.out.println("no button: "+NO_BUTTON_CLICKED);
    System.out.println("cancel button: "+CANCEL_BUTTON_CLICKED);

    // Each helper's dialog is modal and blocks, so the dialogs appear one at a time and each
    // response is printed after its dialog closes.
    System.out.println("response: "+showError((Container)cont,"Error dialog!"));
    System.out.println("response: "+showInfo((Container)cont, "Info dialog!"));
    System.out.println("response: "+showWarning((Container)cont, "Warning dialog!"));

    System.out.println("response: "+showQuestion((Container)cont, "Question Dialog!"));
    System.out.println("response: "+showWarningYesNo((Container)cont, "Warning yes/no dialog!"));
    System.out.println("response: "+showWarningYesNoCancel((Container)cont, "Warning yes/no/cancel dialog!"));
    System.out.println("response: "+showErrorYesNo((Container)cont, "Error yes/no dialog!"));
    System.out.println("response: "+showErrorYesNoCancel((Container)cont, "Error yes/no/cancel dialog!"));
    System.out.println("response: "+showInfoOkCancel((Container)cont, "Info ok/cancel dialog!"));
    System.out.println("response: "+showInfoYesNo((Container)cont, "Info yes/no dialog!"));
    System.out.println("response: "+showInfoYesNoCancel((Container)cont, "Info yes/no/cancel dialog"));
    System.out.println("response: "+showQuestionYesNOCancel((Container)cont, "Question yes/no/cancel dialog!"));

    System.exit(0);
  }

}
