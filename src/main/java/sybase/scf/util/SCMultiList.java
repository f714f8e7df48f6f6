package sybase.scf.util;

import java.awt.Color;
import java.util.StringTokenizer;

import symantec.itools.awt.MultiList;

/**
* SCMultiList is a Component that provides a scrolling list for
* Column data.
*
* This is, essentially, a wrapper for MultiList that lets the headings
* be given as a single comma separated string.
*
* Please read the Javadoc documentation for symantec.itools.awt.MultiList
* for comprehensive information of the MultiList primitive.
*/

public class SCMultiList extends MultiList {
public SCMultiList() {super();}
public SCMultiList(int i) {super(i);}
public SCMultiList(int i,boolean b) {super(i,b);}
public SCMultiList(int i,boolean b,Color col) {super(i,b,col);}

/**
 * setCHeadings
 *
 *@param headings is an String.  headings separated by commas.
 *
 */
public void setCHeadings(String headings) {
  try {
    StringTokenizer sTok;
    int numberTokens;
    int currentToken;

    sTok = new StringTokenizer(headings,",");
    numberTokens=sTok.countTokens();

    currentToken=0;
    String[] lab=new String[numberTokens];
    while((sTok.hasMoreTokens())&&(currentToken<numberTokens)) {
      lab[currentToken++]=sTok.nextToken();
    }

    setHeadings(lab);

  } catch(Exception e) {}
}

/**
 * getCHeadings
 *
 *@return the headings separated by ", ", or an empty String if there are none.
 *
 */
public String getCHeadings() {
  String[] lab=getHeadings();
  if ((lab==null)||(lab.length<1)) return new String("");
  // Joins with ", ", so passing the result back to setCHeadings adds a leading space to every
  // heading after the first: "A,B" comes back as "A, B".
  String headings=new String(lab[0]);
  for (int i=1;i<lab.length;i++) {
    headings=headings+", "+lab[i];
  }
  return headings;
}

public static void main(String[]s) {
  SCMultiList sb=new SCMultiList();

  sb.getCHeadings();
}

}
