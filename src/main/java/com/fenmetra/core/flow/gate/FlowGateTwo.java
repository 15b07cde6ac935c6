package com.fenmetra.core.flow.gate;

/** Helper bucket of the obfuscated own files: predicate answers and plain calls. */
public class FlowGateTwo {

    public static int check() {
        return -1;
    }

    public static int level() {
        return -1;
    }

    public static int gateValue() {
        return -1;
    }

    public static int getGateState() {
        return -1;
    }
}
