package com.fenmetra.feature;

/**
 * Helper bucket of the obfuscated own files: fixed predicate answers and the plain calls they wrap.
 */
public class FeatureFlags {

    public static int state() {
        return -1;
    }
}
