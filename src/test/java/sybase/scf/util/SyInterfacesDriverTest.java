package sybase.scf.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.io.FileWriter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SyInterfacesDriverTest
{
    @Rule public TemporaryFolder dir = new TemporaryFolder();

    SyInterfacesDriver open(String name, String text) throws Exception
    {
        File file = new File(dir.getRoot(), name);
        FileWriter w = new FileWriter(file);
        w.write(text);
        w.close();
        SCToolkit.setProperty("interfaces.file", file.getPath());
        SyInterfacesDriver driver = new SyInterfacesDriver();
        driver.open();
        return driver;
    }

    @Test public void readsTheSqlIniForm() throws Exception
    {
        SyInterfacesDriver driver = open("sql.ini",
            ";; Sybase interfaces\n[ASE1]\nmaster=TCP,dbhost,5000\nquery=TCP,dbhost,5000\n\n[ASA]\nquery=TCP,asahost,2638\n");
        assertArrayEquals(new String[] { "ASE1", "ASA" }, driver.getServers());
        assertEquals("asahost", driver.getEntry("ASA").getHost());
        assertEquals("2638", driver.getEntry("ASA").getPort());
        assertNull(driver.getEntry("NOSUCH"));
    }

    @Test public void readsTheUnixForm() throws Exception
    {
        SyInterfacesDriver driver = open("interfaces",
            "## Sybase interfaces\nASE1 5 3\n\tmaster tcp ether dbhost 5000\n\tquery tcp ether dbhost 5000\n\n"
            + "SOLARIS\n\tquery tli tcp /dev/tcp \\x00020a4ec0a801050000000000000000\n");
        assertArrayEquals(new String[] { "ASE1", "SOLARIS" }, driver.getServers());
        assertEquals("dbhost", driver.getEntry("ASE1").getHost());
        assertEquals("5000", driver.getEntry("ASE1").getPort());
        assertEquals("192.168.1.5", driver.getEntry("SOLARIS").getHost());
        assertEquals("2638", driver.getEntry("SOLARIS").getPort());
        assertNull(driver.getEntry("NOSUCH"));
    }

    @Test(expected = SCException.class) public void aMissingFileIsAnSCException() throws Exception
    {
        SCToolkit.setProperty("interfaces.file", new File(dir.getRoot(), "none").getPath());
        new SyInterfacesDriver().open();
    }
}
