/* Stand-in for the outside jHelp class jHelp.htmlHelpFrame: a help frame; this project only declares a field of the type. */
package jHelp;

public class htmlHelpFrame extends java.awt.Frame
{
}
