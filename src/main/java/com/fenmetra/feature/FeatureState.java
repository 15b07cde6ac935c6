package com.fenmetra.feature;

/** Helper bucket of the obfuscated own files: predicate answers and plain calls. */
public class FeatureState {

    public static int state() {
        return -1;
    }
}
