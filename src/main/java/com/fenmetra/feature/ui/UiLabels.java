package com.fenmetra.feature.ui;

/** Helper bucket of the obfuscated own files; getters of hidden strings return no text. */
public class UiLabels {

    public static String label() {
        return null;
    }

    public static int reset() {
        return 1;
    }
}
