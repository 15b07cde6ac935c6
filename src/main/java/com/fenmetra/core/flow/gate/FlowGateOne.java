package com.fenmetra.core.flow.gate;

/** Helper bucket of the obfuscated own files: predicate answers and plain calls. */
public class FlowGateOne {

    public static boolean hasMarker(String s, String m) {
        return s.contains(m);
    }

    public static int check() {
        return 1;
    }

    public static int level() {
        return 1;
    }

    public static int advance() {
        return -1;
    }

    public static int pulse() {
        return -1;
    }
}
