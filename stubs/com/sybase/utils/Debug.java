/* Stand-in for jConnect's internal com.sybase.utils.Debug (only the member this project calls): a failed assertion throws. */
package com.sybase.utils;

public class Debug {
    public static void assert_(Object caller, boolean condition, String message) {
        if (!condition)
            throw new IllegalStateException("Assertion failed in " + caller.getClass().getName() + (message == null ? "" : ": " + message));
    }
}
