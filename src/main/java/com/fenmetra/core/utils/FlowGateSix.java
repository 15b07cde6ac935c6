package com.fenmetra.core.utils;

import java.io.ObjectStreamClass;

/** Helper bucket of the obfuscated own files: predicate answers and plain calls. */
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
