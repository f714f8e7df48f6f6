/* Stand-in for the outside WingSoft class wingsoft.component.LanguageManager: the registry of languages (keywords and
   comment delimiters) that TextEditorComponent colours (only the members this project calls). */
package wingsoft.component;

import java.util.Hashtable;

public class LanguageManager
{
  private static Hashtable _languages = new Hashtable();

  final boolean caseSensitive;
  final Hashtable keywords = new Hashtable();
  final StringPair[] multiLineComments;
  final String[] lineComments;

  private LanguageManager(String[] kw, boolean caseSensitive, StringPair[] multi, String[] line)
  {
    this.caseSensitive = caseSensitive;
    for (int i = 0; i < kw.length; i++)
      keywords.put(caseSensitive ? kw[i] : kw[i].toLowerCase(), kw[i]);
    multiLineComments = multi == null ? new StringPair[0] : multi;
    lineComments = line == null ? new String[0] : line;
  }

  public static Object getLanguage(String name) { return _languages.get(name); }

  public static void addLanguage(String name, String[] extensions, String[] keywords, boolean caseSensitive,
                                 boolean hasMultiLineComments, StringPair[] multiLineComments,
                                 boolean hasLineComments, String[] lineComments)
  {
    _languages.put(name, new LanguageManager(keywords, caseSensitive,
        hasMultiLineComments ? multiLineComments : null, hasLineComments ? lineComments : null));
  }

  boolean isKeyword(String word) { return keywords.containsKey(caseSensitive ? word : word.toLowerCase()); }
}
