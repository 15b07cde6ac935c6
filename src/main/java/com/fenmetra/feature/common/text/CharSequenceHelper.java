package com.fenmetra.feature.common.text;

/** Helper bucket of the obfuscated own files: predicate answers and plain calls. */
public class CharSequenceHelper {

    public static int state() {
        return -1;
    }

    public static int check() {
        return -1;
    }

    public static int level() {
        return -1;
    }

    public static int peek() {
        return -1;
    }
}
