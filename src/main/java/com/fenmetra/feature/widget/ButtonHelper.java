package com.fenmetra.feature.widget;

/** Helper bucket of the obfuscated own files: predicate answers and plain calls. */
public class ButtonHelper {

    public static int level() {
        return 1;
    }

    public static int state() {
        return -1;
    }

    public static int check() {
        return 1;
    }

    public static int flush() {
        return -1;
    }

    public static int getButtonFlag() {
        return -1;
    }
}
