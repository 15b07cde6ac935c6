package com.fenmetra.core.support.state;

/**
 * Helper bucket of the obfuscated own files: fixed predicate answers and the plain calls they wrap.
 */
public class PhaseCounter {

    public static int phase() {
        return -1;
    }
}
