package com.fenmetra.feature.res.names;

/** Helper bucket of the obfuscated own files; getters of hidden strings return no text. */
public class FeatureResNames {

    public static String dialogLayout() {
        return null;
    }

    public static String inputId() {
        return null;
    }
}
