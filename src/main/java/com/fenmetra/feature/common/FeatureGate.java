package com.fenmetra.feature.common;

/** Helper bucket of the obfuscated own files: predicate answers and plain calls. */
public class FeatureGate {

    public static int state() {
        return -1;
    }
}
