package com.fenmetra.feature.ui;

/**
 * Helper bucket of the obfuscated own files: fixed predicate answers and the plain calls they wrap.
 * The getters of hidden strings return no text: the strings stay hidden.
 */
public class UiLabels {

    public static String label() {
        return null;
    }

    public static int reset() {
        return 1;
    }
}
