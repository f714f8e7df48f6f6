/* Stand-in for jConnect's interface com.sybase.jdbc.SybKey: the licence key handed to SybDriver.setKey (members as sybase.scf.util.SCJD implements them). */
package com.sybase.jdbc;

import java.util.Date;

public interface SybKey {
    byte[] k1();
    String k2();
    Date k3();
    String k4();
    String k5();
}
