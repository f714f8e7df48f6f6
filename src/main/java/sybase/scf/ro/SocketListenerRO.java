/*
 * Waits on a background thread, started by listen, for a single client connection on the given
 * ServerSocket, and keeps the accepted socket in a field.
 */
package sybase.scf.ro;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;

public class SocketListenerRO implements Runnable {

	private ServerSocket _srvsoc;
	Socket socket = null;
	private Thread thread;
	public SocketListenerRO(ServerSocket hServSocket) {
		_srvsoc = hServSocket;
	}

	void listen() {

		thread = new Thread(this);
		thread.start();
	}

	public void run() {
		try {
			socket = _srvsoc.accept(); // block till a client connects
		} catch (IOException e) {
			_srvsoc = null;
			System.out.println("ServerSocket.accept() Error: " + e.toString());
		}
	}
}
