package sybase.scf.controller;

import static org.junit.Assert.*;

import org.junit.Test;

import sybase.scf.util.LogFile;
import sybase.scf.util.SCToolkit;

public class ArgumentsTest
{
    @Test
    public void traceAndPropertyOptions()
    {
        MainController._args = new String[] {
            "-DSybCentral.Rep=/tmp/Rep", "-Dbroken", "-T{UL.SQL,BO}=no", "-T{UL}=yes", "-T{X}=maybe" };
        new MainController().readApplicationArgs();

        // -D lower-cases the property's name, not its value; a definition without '=' is refused
        assertEquals("/tmp/Rep", SCToolkit.getProperty("sybcentral.rep"));
        assertNull(SCToolkit.getProperty("broken"));
        // -T turns groups off or on at any level; the most specific group wins
        assertFalse(LogFile.isShown(1, "UL.SQL"));
        assertFalse(LogFile.isShown(1, "BO.PROPERTY"));
        assertTrue(LogFile.isShown(4, "UL.GENERAL"));
        assertFalse(LogFile.isShown(4, "X"));
        assertTrue(LogFile.isShown(1, "X"));
    }
}
