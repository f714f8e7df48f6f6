/* Stand-in for the outside KL Group JClass class jclass.bwt.JCCheckbox: a check box (this project only tests for and casts to it). */
package jclass.bwt;

public class JCCheckbox extends java.awt.Checkbox
{
}
