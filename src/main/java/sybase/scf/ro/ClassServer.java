package sybase.scf.ro;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * A minimal HTTP server for class files (an RMI codebase):
 * "GET /a/b/C.class" answers with the bytes getBytes("a.b.C")
 * returns. It listens on its own thread from construction on.
 */
public abstract class ClassServer implements Runnable
{
    private ServerSocket _server;

    protected ClassServer(int port) throws IOException
    {
        _server = new ServerSocket(port);
        new Thread(this).start();
    }

    /**
     * Returns the bytes of the class named className.
     */
    public abstract byte[] getBytes(String className) throws IOException, ClassNotFoundException;

    public void run()
    {
        while (true)
        {
            Socket socket;
            try
            {
                socket = _server.accept();
            } catch (IOException e)
            {
                System.out.println("ClassServer stopped: " + e.getMessage());
                return;
            }
            try
            {
                answer(socket);
            } catch (IOException e)
            {
                System.out.println("ClassServer: " + e.getMessage());
            } finally
            {
                try
                {
                    socket.close();
                } catch (IOException e)
                {
                }
            }
        }
    }

    private void answer(Socket socket) throws IOException
    {
        BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), "ISO-8859-1"));
        DataOutputStream out = new DataOutputStream(socket.getOutputStream());
        String request = in.readLine();
        for (String line = request; line != null && line.length() > 0;)
        {
            line = in.readLine();
        }
        if (request == null || !request.startsWith("GET /"))
        {
            out.writeBytes("HTTP/1.0 400 Bad Request\r\n\r\n");
        } else
        {
            int end = request.indexOf(' ', 5);
            String path = request.substring(5, end < 0 ? request.length() : end);
            if (path.endsWith(".class"))
            {
                path = path.substring(0, path.length() - 6);
            }
            try
            {
                byte[] bytes = getBytes(path.replace('/', '.'));
                out.writeBytes("HTTP/1.0 200 OK\r\nContent-Length: " + bytes.length
                        + "\r\nContent-Type: application/java\r\n\r\n");
                out.write(bytes);
            } catch (Exception e)
            {
                out.writeBytes("HTTP/1.0 404 Not Found\r\nContent-Type: text/plain\r\n\r\n" + e.getMessage() + "\r\n");
            }
        }
        out.flush();
    }
}
