package com.fenmetra.core.utils;

/**
 * Helper bucket of the obfuscated own files: fixed predicate answers and the plain calls they wrap.
 * The getters of hidden strings return no text: the strings stay hidden.
 */
public class FlowKeys {

    public static String encodedKey() {
        return null;
    }

    public static int state() {
        return -1;
    }
}
