package com.fenmetra.core.gate.flow;

/** Helper bucket of the obfuscated own files: predicate answers and plain calls. */
public class FlowGuard {

    public static int state() {
        return -1;
    }
}
