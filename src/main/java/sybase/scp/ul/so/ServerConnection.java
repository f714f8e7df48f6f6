/*
 * Groups the UlConnection objects open to one server, under the server name taken from the
 * connection given to the constructor. add and remove change the list, and remove matches by
 * equals through Vector.removeElement. doesDbExist scans the list for a matching database display
 * name, and isConnectionListEmpty reports when the last connection has been removed.
 */
package sybase.scp.ul.so;

import java.util.Vector;

class ServerConnection
{
	private String _serverName;
	private Vector _connections;

	public ServerConnection (UlConnection serverConnection)
	{
		_serverName = new String();
		_connections = new Vector();
		_serverName = serverConnection.getServerName();
		this.add (serverConnection);
	}

	public void add (UlConnection newConnection)
	{
		_connections.addElement (newConnection);
	}

	public void remove (UlConnection aConnection)
	{
		_connections.removeElement (aConnection);
	}

	public String getServerName()
	{
		return ( _serverName );
	}

	public Vector getConnections()
	{
		// The live Vector is returned, so a caller's changes to it change this object's list.
		return ( _connections );
	}

	public boolean doesDbExist (String dbName)
	{
		UlConnection aConnection;

		for ( int i=0; i < _connections.size(); i++)
		{
			aConnection = (UlConnection) _connections.elementAt(i);
			// dbName must not be null while any connection is held, because equals is called on
			// it.
			if ( dbName.equals (aConnection.getDatabaseDisplayName()))
			{
				return ( true );
			}
		}	
		return ( false );
	}

	public boolean isConnectionListEmpty()
	{
		if (_connections.size() == 0)
		{
			return ( true );
		}
		return ( false );
	}

}
