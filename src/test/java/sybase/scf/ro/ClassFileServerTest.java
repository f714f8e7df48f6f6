package sybase.scf.ro;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;

public class ClassFileServerTest
{
    private static int port;

    @BeforeClass
    public static void startServer() throws Exception
    {
        ServerSocket free = new ServerSocket(0);
        port = free.getLocalPort();
        free.close();
        new ClassFileServer(port, "target/classes");
    }

    private static HttpURLConnection get(String path) throws Exception
    {
        return (HttpURLConnection) new URL("http://localhost:" + port + path).openConnection();
    }

    @Test
    public void servesClassBytes() throws Exception
    {
        HttpURLConnection c = get("/sybase/scf/ro/ROBase.class");
        assertEquals(200, c.getResponseCode());
        InputStream in = c.getInputStream();
        byte[] served = in.readAllBytes();
        in.close();
        assertArrayEquals(Files.readAllBytes(new File("target/classes/sybase/scf/ro/ROBase.class").toPath()), served);
    }

    @Test
    public void unknownClassIsAnError() throws Exception
    {
        assertEquals(404, get("/sybase/scf/ro/NoSuchClass.class").getResponseCode());
    }
}
