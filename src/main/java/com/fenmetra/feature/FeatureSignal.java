package com.fenmetra.feature;

/**
 * Helper bucket of the obfuscated own files: fixed predicate answers and the plain calls they wrap.
 */
public class FeatureSignal {

    public static int signal() {
        return -1;
    }
}
