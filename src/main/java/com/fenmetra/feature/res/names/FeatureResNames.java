package com.fenmetra.feature.res.names;

/**
 * Helper bucket of the obfuscated own files: fixed predicate answers and the plain calls they wrap.
 * The getters of hidden strings return no text: the strings stay hidden.
 */
public class FeatureResNames {

    public static String dialogLayout() {
        return null;
    }

    public static String inputId() {
        return null;
    }
}
