package com.fenmetra.core.flow.gate;

/**
 * Helper bucket of the obfuscated own files: fixed predicate answers and the plain calls they wrap.
 */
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
