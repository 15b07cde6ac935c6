package com.fenmetra.core.utils.compat;

/**
 * Helper bucket of the obfuscated own files: fixed predicate answers and the plain calls they wrap.
 */
public class CompatStrings {

    public static boolean sameAs(String a, String b) {
        return a.equalsIgnoreCase(b);
    }

    public static int drain() {
        return -1;
    }
}
