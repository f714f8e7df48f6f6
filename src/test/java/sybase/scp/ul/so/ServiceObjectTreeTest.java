package sybase.scp.ul.so;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import java.util.Enumeration;
import java.util.Vector;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import sybase.scf.so.NoSuchObjectException;
import sybase.scf.so.SOEvent;
import sybase.scf.so.SOEventListener;
import sybase.scf.so.SOException;
import sybase.scp.ul.UlTestDatabase;

/** The service-object tree (sybase.scf.so) as the plug-in's VSOs and RSOs use it, on a connected database. */
public class ServiceObjectTreeTest
{
    private static UlTestDatabase db;

    @BeforeClass
    public static void connect() throws Exception
    {
        db = new UlTestDatabase();
    }

    @AfterClass
    public static void disconnect()
    {
        db.close();
    }

    @Test
    public void createdScriptIsAnnouncedToItsFolder() throws Exception
    {
        ConnectScriptsCtrVSO folder = db.database.getConnectScriptsCtrVSO();
        final Vector events = new Vector();
        folder.addSOEventListener(new SOEventListener() {
            public void onNotifySOEvent(SOEvent event) { events.addElement(event); }
        });
        ConnectScriptVSO script = new ConnectScriptVSO(null, folder);
        script.setName("begin_connection");
        script.setScript("call begin()");
        script.create();

        assertEquals(1, events.size());
        SOEvent event = (SOEvent) events.elementAt(0);
        assertEquals(1, event.getEventID());
        assertEquals(script, event.getSource());
        assertEquals("begin_connection", ((ConnectScriptVSO) event.getSource()).getName());
        String stored = null;
        for (Enumeration e = folder.open(0); e.hasMoreElements(); ) {
            ConnectScriptVSO listed = (ConnectScriptVSO) e.nextElement();
            if (listed.getName().equals("begin_connection"))
                stored = listed.getScript();
        }
        assertEquals("call begin()", stored);
    }

    @Test
    public void renameToASiblingsNameIsRefused() throws Exception
    {
        ConnectScriptsCtrVSO folder = db.database.getConnectScriptsCtrVSO();
        ConnectScriptVSO first = new ConnectScriptVSO("end_connection", folder);
        first.create();
        ConnectScriptVSO second = new ConnectScriptVSO(null, folder);
        String tempName = second.getName();
        try {
            second.setName("end_connection");
            fail();
        } catch (SOException e) {
            assertEquals("MSG_DUPLICATE_NAME", e.getMessage());
        }
        assertEquals(tempName, second.getName());
        assertEquals("end_connection", first.getName());
    }

    @Test
    public void removedScriptIsNoLongerFound() throws Exception
    {
        SynchTableVSO table = new SynchTableVSO("customer", db.database.getSynchTablesCtrVSO());
        table.create();
        TblScriptVSO script = new TblScriptVSO("upload_cursor", table);
        script.setScript("select * from customer");
        script.create();
        assertEquals(script, table.getItem("upload_cursor"));

        script.remove();
        try {
            table.getItem("upload_cursor");
            fail();
        } catch (NoSuchObjectException e) {
            assertEquals("An object called upload_cursor could not be found.", e.getLocalizedMessage());
        }
        assertFalse(table.open(0).hasMoreElements());
    }
}
