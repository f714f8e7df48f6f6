/*
 * Serves compiled class files from a directory: getBytes turns a class name into a path under the
 * configured class path and reads the whole file, and main builds a server from a port and class
 * path given on the command line.
 */
package sybase.scf.ro;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Class server that serves class files from
 * a local directory.
 */
public class ClassFileServer extends ClassServer
{
    private String _classpath;
    public static int DefaultServerPort = 2001;

    public ClassFileServer(int port, String classpath) throws IOException
    {
        super(port);
        _classpath = classpath;
    }

    public byte[] getBytes(String className) throws IOException, ClassNotFoundException
    {
        // For example, with class path /srv and className a.b.C on a system using '/', the file is
        // /srv/a/b/C.class; an empty class path resolves a/b/C.class against the working
        // directory.
        String relPath = className.replace('.', File.separatorChar) + ".class";
        File file = "".equals(_classpath) ? new File(relPath) :
            new File(_classpath + File.separator + relPath);
        int length = (int) file.length();
        // File.length returns 0 for a missing file as well as an empty one, so both cases end
        // here.
        if (length == 0) {
            throw new IOException("File length is zero: " + className);
        } 
        FileInputStream fis = new FileInputStream(file);
        try {
            DataInputStream rawClass = new DataInputStream(fis);
            byte rawBytes[] = new byte[length];
            rawClass.readFully(rawBytes);
            return rawBytes;
        } finally {
            fis.close();
        }
    }

    /**
     * Starts a class file server on the given port
     * and class path.
     */
    public static void main(String[] args)
    {
        int port = DefaultServerPort;
        String classpath = "";

        // A first argument replaces port 2001 and must parse as an int, or NumberFormatException
        // leaves main; a second replaces the empty class path.
        if (args.length >= 1) {
            port = Integer.parseInt(args[0]);
        }

        if (args.length >= 2) {
            classpath = args[1];
        }

        try {
            new ClassFileServer(port, classpath);
        } catch (IOException e){
            System.out.println("Unable to start ClassServer: " + 
                e.getMessage());
            e.printStackTrace();
        }
    }

}
