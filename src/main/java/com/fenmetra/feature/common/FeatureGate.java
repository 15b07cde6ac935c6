package com.fenmetra.feature.common;

/**
 * Helper bucket of the obfuscated own files: fixed predicate answers and the plain calls they wrap.
 */
public class FeatureGate {

    public static int state() {
        return -1;
    }
}
