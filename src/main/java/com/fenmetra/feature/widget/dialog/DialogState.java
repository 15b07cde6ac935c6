package com.fenmetra.feature.widget.dialog;

/**
 * Helper bucket of the obfuscated own files: fixed predicate answers and the plain calls they wrap.
 */
public class DialogState {

    public static int weight() {
        return -1;
    }
}
