/*
 * Keeps a slash-separated name as a list of segments, resolving "." and ".." as segments are
 * appended, and prints it back with a slash before each segment.
 */
package sybase.scf.util;

import java.util.StringTokenizer;
import java.util.Vector;

public class SCLongName implements Cloneable {

    private Vector _vName = new Vector();

    public SCLongName(String s) { append(s); }
    /**
     * Copies the other name's segment list, so later appends to either name leave the other
     * unchanged.
     */
    public SCLongName(SCLongName scln) { 
        this._vName = (Vector)scln.getVname().clone();
    }

    public void append(String s) {

        Vector vTemp = new Vector();
        StringTokenizer st = new StringTokenizer(s, "/", false);
        while (st.hasMoreTokens())
            vTemp.addElement(st.nextToken());

        // "." is dropped and ".." removes the last segment, doing nothing on an empty list;
        // "/root/a" plus "../../../one/two/three" gives "/one/two/three".
        Vector vNew = vTemp;
        for (int i = 0; i < vNew.size(); i++) {
            if (!((String)vNew.elementAt(i)).equals("."))
                if (((String)vNew.elementAt(i)).equals(".."))
                    popElement();
                else
                    _vName.addElement(vNew.elementAt(i));
        }

    }

    public void popElement() {
        int iSize = _vName.size() - 1;
        if (iSize >= 0)
            _vName.removeElementAt(iSize);
    }

    /**
     * An empty name gives an empty string, not "/".
     */
    public String toString() {
        StringBuffer sb = new StringBuffer("");
        for (int i = 0; i < _vName.size(); i++) {
            sb.append("/");
            sb.append((String)_vName.elementAt(i));
        }

        return new String(sb);
    }

    public Vector getVname() {
        return _vName;
    }

    /**
     * Only splits; unlike append, it keeps "." and ".." as ordinary segments.
     */
    public static Vector vectorizeName(String s) {
        Vector vVector = new Vector();
        StringTokenizer st = new StringTokenizer(s, "/", false);
        while (st.hasMoreTokens())
            vVector.addElement(st.nextToken());

        return vVector;
    }

    public static void main(String args[]) {
        SCLongName ln = new SCLongName("/root/a");
        System.out.println(ln.toString());
        ln.append("../../../one/two/three");
        System.out.println(ln.toString());
        ln.append("../../underone");
        System.out.println(ln.toString());
        // On /one/underone this adds stupid, removes it, skips ".", removes underone and adds it
        // back, so the name is unchanged.
        ln.append("stupid/.././../underone");
        System.out.println(ln.toString());
        ln.popElement();
        System.out.println(ln.toString());
        SCLongName ln1 = new SCLongName("root/dummy/../one/two");
        System.out.println(ln1.toString());
        while (true) {}
    }
}
