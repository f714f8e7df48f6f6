/*
 * Extends MessageFormat so an instance holds a pattern and an optional argument array: toString
 * returns the raw pattern when no arguments are set and the formatted text otherwise. Static
 * helpers share one resource bundle manager, built once when the class loads, for string and image
 * lookup. Further static helpers handle text: delimited lists (which set a shared flag read back
 * by isDelimitedList), quoted "owner"."name" identifiers, ORDER BY clauses, exception-chain
 * messages, escape doubling, whitespace trimming and token extraction.
 */
package sybase.scp.ul;

import java.awt.Frame;
import java.awt.Image;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.StringTokenizer;

import sybase.scf.util.LogFile;
import sybase.scf.util.SCBundleMgr;
import sybase.scf.util.SCException;
import sybase.scf.util.SCInternalException;
import sybase.scf.util.SCRuntimeException;
import sybase.scf.util.SCToolkit;

public class MessageText extends MessageFormat
{
    /**
     * Stays null if the bundle cannot be built in the static block below, in which case getString
     * and both getImage methods throw NullPointerException.
     */
    public static SCBundleMgr  _bundleMgr        = null;
    // Set by makeDelimitedList, used by isDelimitedList.
    private static boolean     _isDelimited      = false;
    // Instance information
    private Object[]           _arguments        = null;


    /**
     * Kept beside MessageFormat's own pattern so toString can return the text unformatted when no
     * arguments are set; applyPattern keeps the two in step.
     */
    private String             _formatPattern    = null;

    /**
     * Runs once when the class is loaded; a failure is only logged, leaving _bundleMgr null.
     */
    static
    {
        String resourceBundle  = new String("sybase.scp.ul");
        String bundleBase      = new String("UlResourceBundle");
        try{
            _bundleMgr     = new SCBundleMgr(resourceBundle, bundleBase);
        }catch(SCException ex) {
            LogFile.println("Cannot find the resource bundle.", 2);
            LogFile.println(toString(ex), 2);
        }
    }


    public static SCBundleMgr getBundleMgr()
    {
        return _bundleMgr;
    }


    /**
     * Looks the key up in the shared bundle; there is no fallback if the manager was never
     * created.
     */
    public static String getString(String key)
    {
        return _bundleMgr.getString(key);
    }


    /**
     * Builds the image path by joining the bundle's IMG_PATH_LOADING prefix with the file name
     * found under imageKey, then loads it relative to this class; returns null if that class
     * lookup fails.
     */
    public static Image getImage(Frame Anchor, String imageKey)
    {
        Image   rc        = null;
        String  fullPath  = new String(_bundleMgr.getString("IMG_PATH_LOADING"));

        fullPath  = new String(fullPath + _bundleMgr.getString(imageKey));

        try{
            rc = SCToolkit.loadImage(Anchor, Class.forName("sybase.scp.ul.MessageText"), fullPath);
        }catch(ClassNotFoundException cnfe){
            LogFile.println(toString(cnfe), 2);
        }
        return rc;
    }


    /**
     * Both pathKey and filename are bundle keys, not literal text; the image is loaded relative to
     * the class named sybase.scp.sa.MessageText, and null is returned if that class cannot be
     * found.
     */
    public static Image getImage(Frame Anchor, String filename, String pathKey)
    {
        String  path    = null;
        Image   rc      = null;
        Class   target  = null;

        path  = new String(_bundleMgr.getString(pathKey));

        path  = new String(path + _bundleMgr.getString(filename));

        try{
            target = Class.forName("sybase.scp.sa.MessageText");
            rc     = SCToolkit.loadImage(Anchor, target, path);
	}catch(ClassNotFoundException cnfe){
            LogFile.println(toString(cnfe), 2);
        }
        return rc;
    }


    /**
     * The string is given to MessageFormat as the pattern itself; no bundle lookup happens here,
     * and with no arguments toString returns it verbatim, braces included.
     */
    public MessageText(String resourceKey)
    {
        super(resourceKey);
        // Assigned after super(...) returns because field initializers, including the one setting
        // _formatPattern to null, run only then and would wipe any value stored during superclass
        // construction.
        _formatPattern  = resourceKey;
        _arguments      = null;
    }


    /**
     * Each argument constructor packs its arguments in order into a new array, so arg1 fills {0},
     * arg2 fills {1}, and so on up to nine.
     */
    public MessageText( String key, Object arg1)
    {
        super(key);
        _formatPattern  = key;
	Object newArgs[] = {arg1};
	setArguments(newArgs);
    }


    public MessageText(String key, Object arg1, Object arg2)
    {
        super(key);
        _formatPattern  = key;
	Object newArgs[] = {arg1, arg2};
	setArguments(newArgs);
    }


    public MessageText(String key, Object arg1, Object arg2, Object arg3)
    {
        super(key);
        _formatPattern  = key;
	Object newArgs[] = {arg1, arg2, arg3};
	setArguments(newArgs);
    }


    public MessageText(String key, Object arg1, Object arg2, Object arg3, Object arg4)
    {
        super(key);
        _formatPattern  = key;
	Object newArgs[] = {arg1, arg2, arg3, arg4};
	setArguments(newArgs);
    }


    public MessageText(String key, Object arg1, Object arg2, Object arg3, Object arg4,
		       Object arg5)
    {
        super(key);
        _formatPattern  = key;
	Object newArgs[] = {arg1, arg2, arg3, arg4, arg5};
	setArguments(newArgs);
    }

    public MessageText(String key, Object arg1, Object arg2, Object arg3, Object arg4,
		       Object arg5, Object arg6)
    {
        super(key);
        _formatPattern  = key;
	Object newArgs[] = {arg1, arg2, arg3, arg4, arg5, arg6};
	setArguments(newArgs);
    }


    public MessageText(String key, Object arg1, Object arg2, Object arg3, Object arg4,
		       Object arg5, Object arg6, Object arg7)
    {
        super(key);
        _formatPattern  = key;
	Object newArgs[] = {arg1, arg2, arg3, arg4, arg5, arg6, arg7};
	setArguments(newArgs);
    }


    public MessageText(String key, Object arg1, Object arg2, Object arg3,
		       Object arg4, Object arg5, Object arg6, Object arg7,
		       Object arg8)
    {
        super(key);
        _formatPattern  = key;
	Object newArgs[] = {arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8};
	setArguments(newArgs);
    }


    public MessageText(String key, Object arg1, Object arg2, Object arg3,
		       Object arg4, Object arg5, Object arg6, Object arg7,
		       Object arg8, Object arg9)
    {
        super(key);
        _formatPattern  = key;
	Object newArgs[] = {arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9};
	setArguments(newArgs);
    }


    /**
     * Updating _formatPattern first keeps toString's unformatted result matching the pattern
     * MessageFormat will use.
     */
    public void applyPattern(String pattern)
    {
        _formatPattern = pattern;
        super.applyPattern(pattern);
    }


    /**
     * Stores the array reference, so later changes to its elements show up in toString; passing
     * null makes toString return the raw pattern again.
     */
    public void setArguments(Object[] list)
    {
        _arguments  = list;
    }


    /**
     * With pattern "Table {0} has {1} rows" and arguments {"T", "5"}, this returns "Table T has 5
     * rows".
     */
    public String toString()
    {
        if(_arguments == null) return _formatPattern;
        return format(_arguments);
    }

    // Joins the strings with the delimiter, optionally wrapping each one in double quotes.
    public static String makeDelimitedList(String[] table, String delimiter, boolean useDoubleQuotes)
    {
        // For {"a","b"} with "," and quotes on, the result is "a","b" each wrapped in double
        // quotes; null or empty input gives "".
        String  quote  = new String("\"");
        String  rc     = new String("");

        // Reset on every call; the flag is shared by all callers, so isDelimitedList reflects only
        // the most recent list built.
        _isDelimited = false;

        if(table == null){
            return rc;
        }
        for(int i = 0; i < table.length; i++) {
            if(i != 0) {
                rc = new StringBuffer(String.valueOf(rc)).append(delimiter).toString();
                // Set only once a second element is appended, so a one-element list leaves the
                // flag false.
                _isDelimited = true;
            }
            if(useDoubleQuotes){
                rc = new StringBuffer(String.valueOf(rc)).append(new StringBuffer(String.valueOf(quote)).append(table[i]).append(quote).toString()).toString();
            }else{
                rc = new StringBuffer(String.valueOf(rc)).append(table[i]).toString();
            }
        }
        return rc;
    }


    public static boolean isDelimitedList()
    {
        return _isDelimited;
    }


    /**
     * Returns the value it was given, letting a caller set the flag inside an expression.
     */
    public static boolean setIsDelimitedList(boolean state)
    {
        _isDelimited = state;
        return state;
    }

    /**
     * Builds an ORDER BY clause for the given column, or an empty string for column 0.
     */
    public static String getSortByString(int column)
    {
        String  rc = new String("");
        if(column == 0) return rc;
        // Column 3 gives "ORDER BY 3"; any nonzero value, negative included, is emitted unchanged.
        rc  = new StringBuffer("ORDER BY ").append(column).toString();
        return rc;
    }


    /**
     * Trims both parts and wraps each in double quotes: owner " dba " and name "t1" give
     * "dba"."t1" with both parts quoted; a null argument throws NullPointerException from trim.
     */
    public static String buildOwnerDotName(String owner, String name)
    {
        String  s;

        s  = new StringBuffer("\"").append(owner.trim()).append("\".\"").append(name.trim()).append("\"").toString();

        return s;
    }


    /**
     * Reverses buildOwnerDotName for the name part; input without the quote-dot-quote separator or
     * a closing quote throws SCInternalException.
     */
    public static String extractName(String s)
    {
        int     i0;
        int     i1;
        String  rc;

        // Searching from index 2 requires at least the opening quote and one owner character
        // before the separator.
        i0  = s.indexOf("\".\"", 2);
        if(i0 < 0){
            throw new SCInternalException();
        }

	// skip over the "." separator
        i0 += 3;

	// find the closing quote of the name
	i1  = s.indexOf('\"', i0+1);
	if(i1 < 0){
            throw new SCInternalException();
        }

	// For "dba"."t1" in quotes, the separator sits at 4, i0 becomes 7, the closing quote is found
	// at 9, and substring(7, 9) gives "t1"; an empty name fails because the search starts past i0.
	rc  = s.substring(i0, i1);

	return rc;
    }


    /**
     * Returns the text between the first two quotes; the string must begin with a quote, so
     * "dba"."t1" in quotes gives substring(1, 4) = "dba".
     */
    public static String extractOwner(String s)
    {
        int     i0;
        int     i1;
        String  rc;

        i0  = s.indexOf('\"');
        if(i0 != 0){
            throw new SCInternalException();
        }

	i0++;  // after first '"'
	i1  = s.indexOf('\"', i0);  // process second quote
	// An empty owner puts the second quote at index 1, equal to i0, and is rejected.
	if(i1 < 0  ||  i1 <= i0){
            throw new SCInternalException();
        }

	rc  = s.substring(i0, i1);

        return rc;
    }


    /**
     * Walks a chain of throwables, appending one message per line; null input returns "".
     */
    public static String toString(Throwable throwable)
    {
        String    rc   = new String("");
	Throwable x  = throwable;

	while (x != null) {
            if(x instanceof SCException) {
		rc  = new StringBuffer(String.valueOf(rc)).append(new StringBuffer(String.valueOf(x.getLocalizedMessage())).append('\n').toString()).toString();
		x  = ((SCException)x).getChainedException();
            } else if(x instanceof SQLException) {
                // SQL exceptions carry their own linked list, so every message in it is appended
                // before returning; nothing further along the SCException chain is read after this
                // point.
                SQLException sqlexc = (SQLException)x;

                while(sqlexc != null){
                    rc    = new StringBuffer(String.valueOf(rc)).append(new StringBuffer(String.valueOf(sqlexc.getMessage())).append('\n').toString()).toString();
                    sqlexc  = sqlexc.getNextException();
                }

                return rc;
            } else if(x instanceof SCRuntimeException) {
                rc  = new StringBuffer(String.valueOf(rc)).append(new StringBuffer(String.valueOf(x.getLocalizedMessage())).append('\n').toString()).toString();
                // Runtime chain entries are also printed to standard error while their messages
                // are collected.
                x.printStackTrace();
                x  = ((SCRuntimeException)x).getChainedException();
	    } else {
                // Any other throwable ends the walk after its toString text and stack trace, since
                // there is no known way to reach its cause.
                rc  = new StringBuffer(String.valueOf(rc)).append(new StringBuffer(String.valueOf(x.toString())).append('\n').toString()).toString();
		x.printStackTrace();
                break;
	    }
        }

	return rc;
    }


    /**
     * Doubles each backslash so "a\b" becomes "a\\b"; a string without backslashes is returned as
     * the same object.
     */
    public static String doubleUpEscapeChars(String nameIn)
    {
	// pretty standard code trick.  Start with the old string buffer and return it unchanged if
	// nothing needs doing.  That way, no new string objects are created.
        if(nameIn.indexOf('\\') == -1){
            return nameIn;
        }

	int len   = nameIn.length();
	StringBuffer sb = new StringBuffer();
	char c;
	// copy over each char.
        for(int i = 0; i < len; i++) {
            c  = nameIn.charAt(i);

	    // A NUL character ends the copy and the rest is dropped; this only applies when the string
	    // holds a backslash, since otherwise the early return keeps it whole.
	    if(c == '\0') {
                return sb.toString();
            }

	    sb.append(c);

            // double up the escape chars.
	    if(c == '\\') {
                sb.append(c);
            }
        }

	return sb.toString();
    }


    /**
     * Trims only spaces, newlines, tabs and carriage returns from both ends, so "  ab \n" becomes
     * "ab" while other whitespace such as form feeds stays.
     */
    public static String trimWhitespace(String command)
    {
        int len = command.length();
        int pos1;
        int pos2;

        if(len == 0) return command;

        pos1 = 0;
        for(;pos1 < len; pos1++) {

            if(command.charAt(pos1)   != ' '  &&
               command.charAt(pos1)  != '\n' &&
               command.charAt(pos1)  != '\t' &&
               command.charAt(pos1)  != '\r')
            {
              break;
            }

      }
      // If every character was whitespace, pos1 equals len, this loop never runs and the result is
      // "".
      pos2 = len;
      for(;pos2 > pos1; pos2--) {
            if(command.charAt(pos2-1) != ' ' &&
               command.charAt(pos2-1) != '\n' &&
               command.charAt(pos2-1) != '\t' &&
               command.charAt(pos2-1) != '\r')
            {
                break;
            }
        }

      return command.substring(pos1,pos2);
    }


    /**
     * Two nulls count as equal and one null as unequal; otherwise lengths must match and each left
     * element must appear somewhere in right, in any order.
     */
    public static boolean stringArraysEqual(String[] left, String[] right)
    {
        if(left == null || right == null) {
            if(left == null && right != null) {
                return false;
            }
            if(left != null && right == null) {
                return false;
            }
            return true;
        }
        if(left.length != right.length ) {
            return false;
        }
        boolean passed = true;
        boolean looking = true;
        for(int lx = 0; lx < left.length; lx++) {
            looking = true;
            for(int rx = 0; rx < right.length; rx++) {
                // Only left-in-right is checked, so {"a","a"} and {"a","b"} compare as equal; a
                // null element in left throws NullPointerException.
                if(left[lx].equals(right[rx])) {
                    looking = false;
                    break;
                }
            }
            if(looking) {
                return false;
            }
        }
        return true;
    }


    // Returns the token at the given 1-based position, or the last one if there are fewer.
    public static String getToken(String name, int field, String delimiter)
    {
        // Field is 1-based: "a.b.c" with "." gives "b" for 2 and "c" for 5, since extra requests
        // leave the last token; field 0 or below, or no tokens, gives "". StringTokenizer treats
        // runs of delimiters as one.
        StringTokenizer tokens = new StringTokenizer(name, delimiter);
        int count = 0;
        String rc = new String("");

        while (tokens.hasMoreTokens() && count < field){
            rc = tokens.nextToken();
            count++;
        }

        return rc;
    }


    // Returns the leading quoted token and leaves the remainder in the buffer.
    public static String getQuoteToken(StringBuffer list)
    {
        // The buffer is changed only on success: for "ab",cd with ab quoted, the call returns ab
        // and leaves ,cd in the buffer.
        String delimiters = new String("\"");
        String temp       = new String(list.toString());
        String rc         = new String(temp);

        // Leading whitespace is ignored for this test; if no quote starts the text, the whole text
        // is returned and the buffer is left as it was.
        if(!temp.trim().startsWith(delimiters)){
          return rc;
        }

        // Drops everything up to and including the opening quote, including any leading
        // whitespace.
        temp     = temp.substring(temp.indexOf(delimiters) + 1);
        int pos  = temp.indexOf(delimiters);

        // With no closing quote the original full text is returned and the buffer stays untouched.
        if(pos == -1){
          return rc;
        }

        rc         = temp.substring(0,pos);
        temp       = temp.substring(pos);
        // Removes the closing quote; both branches yield the same text, an empty string when
        // nothing follows it.
        temp       = temp.equals(delimiters) ? new String("") : temp.substring(1);

        // Inserting the remainder at the front and then cutting the buffer to its length replaces
        // the whole buffer content with the remainder in place.
        list.insert(0,temp);
        list.setLength(temp.length());

        return rc;
    }
}
