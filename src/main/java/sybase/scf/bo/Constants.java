/*
 * Shared int constants, plus one String, grouped by purpose: icon types, item flags, debug levels,
 * shutdown modes, command ids, drop effects, advise codes, display column settings and property
 * ids. A class that implements this interface can use every name without qualification, and since
 * all values are compile-time constants they are copied into the code that uses them. Within each
 * group the values stay distinct, except where noted, so a switch on one group's codes has no
 * duplicate labels.
 */
package sybase.scf.bo;

/**
 * Constants for Sybase Central Shell Object.
 * Used as an interface..
 */
public interface Constants {
//
// Error ID
//

  public static final int       EFAIL_ID = -99;

//
// Icon types.
// 

  public static final int       FOLDER         = 0;
  /**
   * Icon types run 0 to 5 in a row, so they can index a six-entry table of images.
   */
  public static final int       FOLDER_OPEN    = 1;
  public static final int       FILE           = 2;
  public static final int       DRIVE          = 3;
  public static final int       FLOPPY         = 4;
  public static final int       CD_DRIVE       = 5;

//
// Flags
//

  public static final int       ITEM                   = 0;
  /**
   * ITEM and CONTAINER are plain 0/1 kinds, while the DBX_ITEM_ values are bit masks. CONTAINER
   * and DBX_ITEM_SHORTCUT are both 1, so a value of 1 read alone cannot tell which group it came
   * from.
   */
  public static final int       CONTAINER              = 1;
  /**
   * Each mask holds one separate bit, so masks combine with OR and are tested with AND; for
   * example DBX_ITEM_SHORTCUT | DBX_ITEM_START_OPENED is 0x11, and (flags & DBX_ITEM_DISCONNECTED)
   * != 0 tests one bit.
   */
  public static final int       DBX_ITEM_SHORTCUT      = 0x01;
  public static final int       DBX_ITEM_HAS_FOLDERS   = 0x02;
  public static final int       DBX_ITEM_STAT_ABSOLUTE = 0x04;
  public static final int       DBX_ITEM_DISCONNECTED  = 0x08;
  public static final int       DBX_ITEM_START_OPENED  = 0x10;
  /**
   * Debug levels rise from 0 to 3, so a level can be compared by size, as in level >=
   * MEDIUM_DEBUG_LEVEL.
   */
  public static final int       NO_DEBUG_LEVEL        = 0;
  public static final int       MIN_DEBUG_LEVEL       = 1;
  public static final int       MEDIUM_DEBUG_LEVEL    = 2;
  public static final int       MAX_DEBUG_LEVEL       = 3;

//
// Shutdown / disconnect flags
//

  public static final int       DBX_SHUTDOWN     = 0;
  public static final int       DBX_DISCONNECT   = 1;

//
// Commands
//

  public static final int       DBX_CMD_OPEN               = 1100;
  public static final int       DBX_CMD_PROPERTIES         = 1101;
  public static final int       DBX_CMD_DELETE             = 1102;
  public static final int       DBX_CMD_CUT                = 1103;
  public static final int       DBX_CMD_COPY               = 1104;
  public static final int       DBX_CMD_PASTE              = 1105;
  public static final int       DBX_CMD_PASTE_MOVE         = 1106;
  public static final int       DBX_CMD_PASTE_LINK         = 1107;
  public static final int       DBX_CMD_CLOSE_FOLDER       = 1108;
  public static final int       DBX_CMD_CLIP_RELEASE       = 1109;
  public static final int       DBX_CMD_OPEN_FOLDER        = 1110;
  public static final int       DBX_CMD_CREATE             = 1111;
  public static final int       DBX_CMD_REFRESH            = 1112;
  public static final int       DBX_CMD_DISCONNECT         = 1113;
  public static final int       DBX_CMD_EXPAND_FOLDER      = 1114;
  public static final int       DBX_CMD_COLLAPSE_FOLDER    = 1115;
  public static final int       DBX_CMD_ABOUT_TO_SELECT_ITEM = 1116;
  public static final int       DBX_CMD_ITEM_SELECTED      = 1117;
  public static final int       DBX_CMD_ABOUT_TO_UNSELECT_ITEM = 1118;
  public static final int       DBX_CMD_ITEM_UNSELECTED        = 1119;
  /**
   * DBX_CMD_LAST is an alias for 1119; if a command is added after it, this alias must move too,
   * or range checks built on it will miss the new id.
   */
  public static final int       DBX_CMD_LAST                = DBX_CMD_ITEM_UNSELECTED;

  /**
   * This second block starts at 2000 and so lies outside the DBX_CMD_OPEN..DBX_CMD_LAST range.
   */
  public static final int       DBX_CMD_CONNECT             = 2000;
  public static final int       DBX_CMD_BTN_CONNECT         = 2001;
  public static final int       DBX_CMD_BTN_DISCONNECT      = 2002;
  public static final int       DBX_CMD_COLUMN_CLICKED      = 2003;
  
  /**
   * At 3000 this id is above every other command id shown here.
   */
  public static final int       DBX_CMD_USER               = 3000;


//
// Drop Effect
//  8bits size only
//

  public static final int       DROPEFFECT_NONE   = 0x0000;
  public static final int       DROPEFFECT_COPY   = 0x0001;
  public static final int       DROPEFFECT_MOVE   = 0x0002;
  public static final int       DROPEFFECT_LINK   = 0x0004;

  
//
// Advise
//

  public static final int       DBX_ADVISE_REFRESH         =  0;
  public static final int       DBX_ADVISE_ADD             =  1;
  public static final int       DBX_ADVISE_DELETE          =  2;
  public static final int       DBX_ADVISE_TERMINATE       =  3;
  public static final int       DBX_ADVISE_UPDATE          =  4;
  public static final int       DBX_ADVISE_CLOSE           =  5;
  public static final int       DBX_ADVISE_OPEN            =  6;
  public static final int       DBX_ADVISE_TREENODE_COLLAPSE =  7;
  public static final int       DBX_ADVISE_TREENODE_EXPAND   =  8;
  public static final int       DBX_ADVISE_TREENODE_RENAME   =  9;
  public static final int       DBX_ADVISE_SELECT            =  10;
  public static final int       DBX_ADVISE_REDISPLAY         =  11;
  public static final int       DBX_ADVISE_OVERWRITE         =  12;

//
// Display
//

  public static final int       DISP_FLAGS                 = 0;
  public static final int       DISP_NAME                  = 0;
  public static final int       DISP_NAME_WIDTH            = 40;
  public static final String    DISP_NAME_TEXT             = "Name";

//
// Property Types
//

  public static final int       DBX_PR_NAME           = 0;    // string [DBXItem]
  public static final int       DBX_PR_NEW            = 1;    // boolean [DBXRoot]
  public static final int       DBX_PR_TEXT           = 2;    // string [DBXRoot]
  public static final int       DBX_PR_CREATOR        = 3;    // string [DBXRoot]
  public static final int       DBX_PR_DIALECT        = 4;    // string [DBXRoot]
  public static final int       DBX_PR_SEL_START      = 5;    // long [DBXRoot]
  public static final int       DBX_PR_SEL_END        = 6;    // long [DBXRoot]
  public static final int       DBX_PR_HILITE_DLL     = 7;    // string [DBXRoot]
  public static final int       DBX_PR_EXECUTABLE     = 8;    // boolean [DBXRoot]
  public static final int       DBX_PR_ADVISE_SINK    = 9;    // IAdviseSink* [DBXRoot]
  public static final int       DBX_PR_SAVE_TEXT      = 10;   // string [DBXRoot]
  public static final int       DBX_PR_SAVE_HINT_TEXT = 11;   // string [DBXRoot]
  public static final int       DBX_PR_ICON           = 12;   // IPictureDisp* [DBXItem]
  public static final int       DBX_PR_KEY            = 13;   // string [DBXItem]
  public static final int       DBX_PR_FILE_EXTENSION = 14;   // string [DBXRoot]
  public static final int       DBX_PR_DEFAULT_EXTENSION = 15; // string [DBXRoot]
  public static final int       DBX_PR_VERSION        = 16;   // long [DBXRoot]
  public static final int       DBX_PR_DLL            = 17;   // string [DBXRoot]
  public static final int       DBX_PR_INDENT_DLL     = 18;   // string [DBXRoot]
  public static final int       DBX_PR_LANGUAGE       = 19;   // long [DBXRoot]
  public static final int       DBX_PR_CONNECTABLE    = 20;   // VARIANT_BOOL [DBXRoot]
  public static final int       DBX_PR_CLIPBOARD_FORMAT = 21; // long [DBXItem]

  /**
   * DBX_PR_USER, at 100, is above every listed property id, so 22 to 99 stay unused.
   */
  public static final int       DBX_PR_USER           = 100;
}
