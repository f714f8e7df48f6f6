/*
 * Holds the values needed to build a UlConnection in public fields that callers set directly. The
 * constructor and reset assign identical defaults: empty credentials and names, the JDBC-ODBC
 * bridge driver, and a local machine, port and data source.
 */
package sybase.scp.ul.so;

//********************************************************************************************************************

public class UlConnectionInfo
{
	public String userId;
	public String password;
	public int driver;
	public String machine;
	public String portNumber;
	public String dataSource;
	public String databaseName;
	public String serverName;

	public UlConnectionInfo() {
		userId = "";
		password = "";
		driver = UlConnection.USE_JDBC_ODBC_DRIVER;
		machine = "localhost";
		portNumber = "2638";
		dataSource = "UltraLite Sample";
		databaseName = "";
		serverName = "";
	}
	public void reset() {
		userId = "";
		password = "";
		driver = UlConnection.USE_JDBC_ODBC_DRIVER;
		machine = "localhost";
		portNumber = "2638";
		dataSource = "UltraLite Sample";
		databaseName = "";
		serverName = "";
	}

}
