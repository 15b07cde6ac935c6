package com.fenmetra.core.gate.support;

/**
 * Helper bucket of the obfuscated own files: fixed predicate answers and the plain calls they wrap.
 */
public class FlowState {

    public static int state() {
        return -1;
    }
}
