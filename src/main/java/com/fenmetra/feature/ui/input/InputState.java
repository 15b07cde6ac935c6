package com.fenmetra.feature.ui.input;

/**
 * Helper bucket of the obfuscated own files: fixed predicate answers and the plain calls they wrap.
 */
public class InputState {

    public static int depth() {
        return -1;
    }
}
