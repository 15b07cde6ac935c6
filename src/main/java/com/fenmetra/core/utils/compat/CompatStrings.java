package com.fenmetra.core.utils.compat;

/** Helper bucket of the obfuscated own files: predicate answers and plain calls. */
public class CompatStrings {

    public static boolean sameAs(String a, String b) {
        return a.equalsIgnoreCase(b);
    }

    public static int drain() {
        return -1;
    }
}
