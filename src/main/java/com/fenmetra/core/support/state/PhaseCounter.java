package com.fenmetra.core.support.state;

/** Helper bucket of the obfuscated own files: predicate answers and plain calls. */
public class PhaseCounter {

    public static int phase() {
        return -1;
    }
}
