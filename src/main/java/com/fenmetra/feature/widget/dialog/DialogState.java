package com.fenmetra.feature.widget.dialog;

/** Helper bucket of the obfuscated own files: predicate answers and plain calls. */
public class DialogState {

    public static int weight() {
        return -1;
    }
}
