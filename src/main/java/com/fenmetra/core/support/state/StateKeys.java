package com.fenmetra.core.support.state;

/** Helper bucket of the obfuscated own files; getters of hidden strings return no text. */
public class StateKeys {

    public static String key() {
        return null;
    }

    // A ROM test that needs hidden strings: without them no ROM is recognised.
    public static boolean matchesRom() {
        return false;
    }
}
