package com.fenmetra.core.utils;

import java.io.ObjectStreamClass;

/**
 * Helper bucket of the obfuscated own files: fixed predicate answers and the plain calls they wrap.
 */
public class FlowGateSix {

    public static String nameOf(ObjectStreamClass c) {
        return c.getName();
    }

    public static int gateValue() {
        return -1;
    }

    public static int level() {
        return -1;
    }

    public static int scan() {
        return -1;
    }
}
