/*
 * A JDBC driver subclass that supplies key data to its SybDriver base through the SybKey methods
 * and makes itself the only registered SybDriver. The constructor stores the key and deregisters
 * every visible SybDriver, earlier instances of this class included. It then passes itself to
 * setKey and registers itself; failures while deregistering or registering are ignored.
 */
package sybase.scf.util;

import com.sybase.jdbc.SybDriver;
import com.sybase.jdbc.SybKey;

import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Date;
import java.util.Enumeration;

public class SCJD extends SybDriver implements SybKey {
    private byte[] KEY = null;
    private static final String                 NAG = null;
    private static final Date                   EXPIRES = null;
    
    public SCJD(byte[] key) throws SQLException {
	KEY = key;
	Enumeration drivers = DriverManager.getDrivers(); 
	if(drivers != null) {
	    try {
		while(drivers.hasMoreElements()) {
		    Driver driver = (Driver)drivers.nextElement();
		    if(driver instanceof SybDriver) {
			DriverManager.deregisterDriver(driver);
		    }
		}
	    } catch(Exception e) {}
	}
	this.setKey(this);
	try {
	    DriverManager.registerDriver(this);
	} catch(Exception e) {}
    }
    
    /**
     * Returns the array passed to the constructor itself, not a copy.
     */
    public byte[] k1() {
	return KEY;
    }
    
    public String k2() {
	return "SybCentral";
    }
    
    public Date k3() {
	return EXPIRES;
    }
    
    public String k4() {
	return "jConnect (TM) for JDBC(TM)/3.0/For Use Only With SybCentral/JDK11/Thu Feb  5 21:55:55 1998";
    }
    
    public String k5() {
	return NAG;
    }
}
