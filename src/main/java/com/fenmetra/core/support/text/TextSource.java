package com.fenmetra.core.support.text;

/** Helper bucket of the obfuscated own files; getters of hidden strings return no text. */
public class TextSource {

    // A ROM test that needs hidden strings: without them no ROM is recognised.
    public static boolean matchesRom() {
        return false;
    }

    public static String source() {
        return null;
    }

    public static int step() {
        return -1;
    }
}
