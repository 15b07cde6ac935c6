package com.fenmetra.core.res.keys;

/** Helper bucket of the obfuscated own files; getters of hidden strings return no text. */
public class CoreResKeys {

    public static String neutralButtonId() {
        return null;
    }
}
