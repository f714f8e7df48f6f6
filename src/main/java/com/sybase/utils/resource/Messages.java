/*
 * Supplies a resource bundle mapping message keys to English error texts for stream and cache
 * failures; ListResourceBundle looks keys up in the array returned by getContents.
 */
package com.sybase.utils.resource;

import java.util.ListResourceBundle;

public class Messages extends ListResourceBundle {
    /**
     * The contents.
     */
    static final private Object[][] CONTENTS = {
            // English
            {"IO_CACHE_EXHAUSED", "Cache space exhausted."},
            {"IO_NOT_RESETABLE",
                    "This IOStream cannot be reset.  This is an internal"
                            + " product error. Please report it to Sybase"
                            + " Technical Support."},
            {"IO_CLOSED", "This InputStream has been closed."},
            {"IO_NOT_OPEN",
                    "This CacheableInputStream is not open.  This is an internal"
                            + " product error. Please report it to Sybase"
                            + " Technical Support."},
    };

    /**
     * Returns the static array itself, not a copy, where each row holds a key followed by its
     * text.
     */
    public Object[][] getContents() {
        return CONTENTS;
    }
}
