/* Stand-in for the outside WingSoft class wingsoft.component.StringPair: an opening and a closing string, e.g. the
   delimiters of a multi-line comment (only the members this project calls). */
package wingsoft.component;

public class StringPair
{
  final String first, second;

  public StringPair(String first, String second) { this.first = first; this.second = second; }
}
