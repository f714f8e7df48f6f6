/*
 * German texts for four stream-related message keys, held in a static table of key/text pairs that
 * getContents hands back to the Messages base class.
 */
package com.sybase.utils.resource;

public class Messages_de extends Messages {
    /**
     * The contents.
     */
    static final private Object[][] CONTENTS = {
            // German
            {"IO_CACHE_EXHAUSED", "Cache-Raum ausgeschöpft."},
            {"IO_NOT_RESETABLE",
                    "Dieser IOStream kann nicht zurückgesetzt werden.  Dies ist ein interner"
                            + " Produktfehler. Melden Sie ihn bitte dem Technischen Kundendienst"
                            + " von Sybase."},
            {"IO_CLOSED", "Dieser InputStream wurde geschlossen."},
            {"IO_NOT_OPEN",
                    "Dieser CacheableInputStream ist nicht offen.  Dies ist ein interner"
                            + " Produktfehler. Melden Sie ihn bitte dem Technischen Kundendienst"
                            + " von Sybase."},
    };

    /**
     * Returns the shared static array itself, not a copy, so any change a caller makes to it
     * alters these texts for every later lookup.
     */
    public Object[][] getContents() {
        return CONTENTS;
    }
}
