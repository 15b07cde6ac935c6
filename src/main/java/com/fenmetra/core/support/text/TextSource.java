package com.fenmetra.core.support.text;

/**
 * Helper bucket of the obfuscated own files: fixed predicate answers and the plain calls they wrap.
 * The getters of hidden strings return no text: the strings stay hidden.
 */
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
