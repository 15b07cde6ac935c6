package com.fenmetra.core.gate.flow;

/**
 * Helper bucket of the obfuscated own files: fixed predicate answers and the plain calls they wrap.
 */
public class FlowGuard {

    public static int state() {
        return -1;
    }
}
