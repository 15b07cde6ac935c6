package com.fenmetra.feature.ui.input;

/** Helper bucket of the obfuscated own files: predicate answers and plain calls. */
public class InputState {

    public static int depth() {
        return -1;
    }
}
