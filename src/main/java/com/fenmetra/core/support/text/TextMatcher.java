package com.fenmetra.core.support.text;

/** Helper bucket of the obfuscated own files: predicate answers and plain calls. */
public class TextMatcher {

    public static boolean similar(String a, String b) {
        return a.startsWith(b);
    }

    public static int apply() {
        return 1;
    }
}
