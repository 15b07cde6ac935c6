package com.fenmetra.feature.text;

/**
 * Helper bucket of the obfuscated own files: fixed predicate answers and the plain calls they wrap.
 */
public class FeatureGateD {

    public static int check() {
        return -1;
    }

    public static int level() {
        return -1;
    }
}
