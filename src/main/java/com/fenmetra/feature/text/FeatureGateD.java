package com.fenmetra.feature.text;

/** Helper bucket of the obfuscated own files: predicate answers and plain calls. */
public class FeatureGateD {

    public static int check() {
        return -1;
    }

    public static int level() {
        return -1;
    }
}
