package com.fenmetra.feature.input;

/**
 * Helper bucket of the obfuscated own files: fixed predicate answers and the plain calls they wrap.
 */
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
