package com.fenmetra.feature;

/** Helper bucket of the obfuscated own files: predicate answers and plain calls. */
public class FeatureGateG {

    public static int check() {
        return 1;
    }

    public static int level() {
        return 1;
    }

    public static int runFeature() {
        return -1;
    }
}
