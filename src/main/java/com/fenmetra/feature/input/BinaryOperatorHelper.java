package com.fenmetra.feature.input;

/** Helper bucket of the obfuscated own files: predicate answers and plain calls. */
public class BinaryOperatorHelper {

    public static int level() {
        return -1;
    }

    public static int state() {
        return 1;
    }

    public static int check() {
        return -1;
    }
}
