package com.fenmetra.feature;

/** Helper bucket of the obfuscated own files: predicate answers and plain calls. */
public class FeatureSignal {

    public static int signal() {
        return -1;
    }
}
