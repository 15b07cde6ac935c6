package com.fenmetra.core.res.keys;

/**
 * Helper bucket of the obfuscated own files: fixed predicate answers and the plain calls they wrap.
 * The getters of hidden strings return no text: the strings stay hidden.
 */
public class CoreResKeys {

    public static String neutralButtonId() {
        return null;
    }
}
