package com.fenmetra.core.utils;

/** Helper bucket of the obfuscated own files; getters of hidden strings return no text. */
public class FlowKeys {

    public static String encodedKey() {
        return null;
    }

    public static int state() {
        return -1;
    }
}
