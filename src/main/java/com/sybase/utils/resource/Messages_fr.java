/*
 * French texts for four stream-related message keys, held in a static table of key/text pairs that
 * getContents hands back to the Messages base class.
 */
package com.sybase.utils.resource;

public class Messages_fr extends Messages {
    /**
     * The contents.
     */
    static final private Object[][] CONTENTS = {
            // French
            {"IO_CACHE_EXHAUSED", "Espace de cache saturé."},
            {"IO_NOT_RESETABLE",
                    "Cet IOStream ne peut pas être redéfini. Il s'agit d'une erreur interne au"
                            + " produit. Veuillez remonter le problème au Support Technique de"
                            + " Sybase."},
            {"IO_CLOSED", "Cet InputStream a été fermé."},
            {"IO_NOT_OPEN",
                    "Ce CacheableInputStream n'est pas ouvert. Il s'agit d'une erreur interne au"
                            + " produit. Veuillez remonter le problème au Support Technique de"
                            + " Sybase."},
    };

    /**
     * Returns the shared static array itself, not a copy, so any change a caller makes to it
     * alters these texts for every later lookup.
     */
    public Object[][] getContents() {
        return CONTENTS;
    }
}
