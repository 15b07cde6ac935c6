package com.fenmetra.core.gate.support;

/** Helper bucket of the obfuscated own files: predicate answers and plain calls. */
public class FlowState {

    public static int state() {
        return -1;
    }
}
