/*
 * Serves as the root container whose children are database objects, one per open UlConnection,
 * kept in a list of ServerConnection groups keyed by server name. addConnection opens a connection
 * and files it under the group with the same server name or a new group, refusing a second
 * connection to a database name already in that group. open builds and loads a DatabaseVSO per
 * connection, doGetItem finds one by display name, and disconnectAll closes and removes every
 * connection and group. The load, create, remove and deploy hooks do nothing.
 */
package sybase.scp.ul.so;

import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Vector;

import sybase.scf.so.NoSuchObjectException;
import sybase.scf.so.RSOBaseContainer;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scf.util.LogFile;
import sybase.scp.ul.MessageText;
import sybase.scp.ul.UlException;

//****************************************************************************************

/**
* UltraliteRSO represents the top level Ultralite container.
* Its children are the databases of the open connections, grouped by server.
*/

class UltraliteRSO extends RSOBaseContainer
{
// private class members
   private Vector _serverList = new Vector();

//****************************************************************************************
   UltraliteRSO(SORef sref)
   {
      super(sref);
   }
//****************************************************************************************
   protected VSOBase getNewVSO() {
        return  new UltraliteVSO("MobiLink Synchronization");
    }
    
      
//****************************************************************************************
   protected String getDisplayName()
   {
      return MessageText.getString("DNAME_UL");
   }
   

//****************************************************************************************
   public Enumeration open(int nFlags)
   {

      Vector tmpList = new Vector();

      // Entries that are not ServerConnection are skipped, and a connection whose child fails to
      // build or load is logged and left out, so the enumeration can be shorter than the
      // connection count.
      for( int j = 0; j < _serverList.size(); j++ )
      {
         if( ! (_serverList.elementAt(j)  instanceof ServerConnection) ) continue;
         Vector tmpListSub = ((ServerConnection)_serverList.elementAt(j)).getConnections();

		 for( int i = 0; i < tmpListSub.size(); i++ )
		 {
			try
			{
				UlConnection conn = (UlConnection)tmpListSub.elementAt(i);
				String cname = conn.getDatabaseDisplayName();
				DatabaseVSO uvso = 
			  		 new DatabaseVSO(cname, getSORef());
			  	uvso.setConnection( conn );     // bridge connection to VSO
			  	uvso.load(true); 	      // force a load
			  	tmpList.addElement(uvso);
			 }
			catch( Exception ex )
			{
				LogFile.println(MessageText.toString( ex ), 2);
			}
         }
      }
      return tmpList.elements();
   }
   
//****************************************************************************************
   public VSOBase doGetItem(String sname) throws NoSuchObjectException
   {
      // Matches on the same display name open uses, across every group; the object returned is new
      // and gets no connection here.
      for( int j = 0; j < _serverList.size(); j++ )
      {
         Vector tmpListSub = ((ServerConnection)_serverList.elementAt( j )).getConnections();
              
         for( int i = 0; i < tmpListSub.size(); i++ )
         {
            if( sname.equals( ((UlConnection)tmpListSub.elementAt( i )).getDatabaseDisplayName() ) )
            {
                return new DatabaseVSO( sname, getSORef() );
               
            }
         }
      }
      throw new NoSuchObjectException(sname);
   }  
   
   public void doLoad()
   {
   }

   public void doLoad(Object args)
   {
   }
   public void doCreate()
   {
   }
   public void doRemove()
   {
   }
//********************************************************************************

    public void doDeploy()
	{
	}


//****************************************************************************************
   /**
    * Opens a connection and adds it under the entry for its server.
    */
   UlConnection addConnection( String userId, String password, int driver, String serverName, String machine, String portNumber, String databaseName, String dataSource ) throws Exception
   {
      ServerConnection sc;
      boolean bAdded = false;
      // The constructor connects at once, so grouping uses the product name read from the server
      // rather than the serverName argument, which open overwrites.
      UlConnection conn = new UlConnection( userId, password, driver, serverName, machine, portNumber, databaseName, dataSource );
      for( int j = 0; j < _serverList.size(); j++ ) 
      {
         sc = (ServerConnection)_serverList.elementAt( j );

         if( sc.getServerName().equals( conn.getServerName() ) )
         {
            final String dbName = conn.getDatabaseDisplayName();
            
            // On a duplicate, the new connection is closed before throwing, so nothing is left
            // open or added.
            if(sc.doesDbExist( dbName ) )
            {
               conn.close();
               LogFile.println( "Connections to the same database are not supported", 2 );
               throw new UlException( "ERR_ALREADY_CONNECTED", dbName );               
            }
               
            sc.add( conn );
            bAdded = true;
            break;
         }
      }
      // No group had this server name, so a new one is started holding just this connection.
      if( ! bAdded )
      {
         sc = new ServerConnection( conn );
         _serverList.addElement( sc );
      }
      return conn;
   }

   public void disconnectAll()
   {
      ServerConnection sc;
      int count = _serverList.size();
      
      // Walks both lists from the end so removing the current element does not shift those still
      // to visit; a close failure is ignored and the connection is removed anyway.
      for( int i=count; i > 0; i-- )
      {
         sc = (ServerConnection)_serverList.elementAt( i-1 );
         
         for( int j=sc.getConnections().size(); j > 0; j-- )
         {
            UlConnection conn = (UlConnection)sc.getConnections().elementAt( j-1 );
            try
            {
               conn.close();
            }
            catch( SQLException ex ) {}
            
            sc.remove(conn);
         }
         _serverList.removeElementAt(i-1);
      }
   }   
}
