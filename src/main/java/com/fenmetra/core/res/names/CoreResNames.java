package com.fenmetra.core.res.names;

/** Helper bucket of the obfuscated own files; getters of hidden strings return no text. */
public class CoreResNames {

    public static String contentLayoutId() {
        return null;
    }

    public static String labelViewId() {
        return null;
    }
}
