package sybase.scp.ul;

import java.io.File;
import java.io.FileWriter;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Enumeration;

import org.h2.tools.RunScript;
import org.h2.tools.Server;

import sybase.scp.ul.so.DatabaseVSO;
import sybase.scp.ul.so.UlConnectionInfo;
import sybase.scp.ul.so.UltraliteVSO;

/**
 * An UltraLite reference database for tests: H2's TCP server (the ASA server stand-in) on a free port, set up with
 * ulsetup.sql, named as an ODBC data source in a temporary odbc.ini and connected the way the plug-in's logon does
 * (UltraliteVSO.addConnection, then open). close() disconnects and stops the server.
 */
public class UlTestDatabase
{
    private static int count;
    private final Server server;
    private final UltraliteVSO ultralite = new UltraliteVSO("MobiLink Synchronization");
    public final DatabaseVSO database;

    public UlTestDatabase() throws Exception
    {
        this("");
    }

    /** sql: statements run after the setup script, e.g. a table of the test's own. */
    public UlTestDatabase(String sql) throws Exception
    {
        server = Server.createTcpServer("-tcpPort", "0", "-ifNotExists").start();
        String dsn = "UlTest" + (++count);
        String url = "jdbc:h2:tcp://localhost:" + server.getPort() + "/mem:" + dsn
                + ";DB_CLOSE_DELAY=-1;DATABASE_TO_UPPER=FALSE;CASE_INSENSITIVE_IDENTIFIERS=TRUE";
        Connection conn = DriverManager.getConnection(url, "dba", "sql");
        RunScript.execute(conn, new InputStreamReader(getClass().getResourceAsStream("ulsetup.sql"), "UTF-8"));
        RunScript.execute(conn, new StringReader(sql));
        conn.close();
        File ini = File.createTempFile("odbc", ".ini");
        ini.deleteOnExit();
        FileWriter w = new FileWriter(ini);
        w.write("[" + dsn + "]\nDBMS=Adaptive Server Anywhere\nURL=" + url + "\n");
        w.close();
        System.setProperty("odbc.ini", ini.getPath());
        UlConnectionInfo info = new UlConnectionInfo();
        info.userId = "dba";
        info.password = "sql";
        info.dataSource = dsn;
        ultralite.addConnection(info);
        DatabaseVSO found = null;
        for (Enumeration e = ultralite.open(0); e.hasMoreElements(); ) {
            DatabaseVSO db = (DatabaseVSO) e.nextElement();
            if (db.getName().equals(dsn))
                found = db;
        }
        database = found;
    }

    public void close()
    {
        ultralite.disconnectAll();
        server.stop();
    }
}
