package sybase.scf.go;

import java.awt.Frame;

/**
 * Adds no members to Frame.
 */
public class GOFrame extends Frame
{
} 
/* end of GOFrame class */
