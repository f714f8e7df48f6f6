/* Stand-in for the outside KL Group JClass class jclass.chart.JCAxisTitle: an axis title whose text may hold
   [FONT=name-size] and [NEWLINE] tags (only the members this project calls). */
package jclass.chart;

import java.awt.Font;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class JCAxisTitle
{
	boolean showing;
	Font font;
	String[] lines;

	public JCAxisTitle(String text, boolean isShowing)
	{
		showing = isShowing;
		Matcher m = Pattern.compile("\\[FONT=([^\\]]*)\\]").matcher(text);
		if (m.find())
			font = Font.decode(m.group(1));
		lines = m.replaceAll("").split("\\[NEWLINE\\]");
	}

	public void setPlacement(int placement) { }
}
