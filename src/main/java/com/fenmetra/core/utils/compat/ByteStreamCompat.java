package com.fenmetra.core.utils.compat;

/** Helper bucket of the obfuscated own files; getters of hidden strings return no text. */
public class ByteStreamCompat {

    public static String altEncodedKey() {
        return null;
    }

    public static String encodedKey() {
        return null;
    }

    public static int check() {
        return -1;
    }

    public static int gateValue() {
        return -1;
    }

    public static int level() {
        return -1;
    }
}
