package com.fenmetra.core.res.names;

/**
 * Helper bucket of the obfuscated own files: fixed predicate answers and the plain calls they wrap.
 * The getters of hidden strings return no text: the strings stay hidden.
 */
public class CoreResNames {

    public static String contentLayoutId() {
        return null;
    }

    public static String labelViewId() {
        return null;
    }
}
