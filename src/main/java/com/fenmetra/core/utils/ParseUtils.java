package com.fenmetra.core.utils;

import android.os.SystemProperties;

/** Helper bucket of the obfuscated own files: predicate answers and plain calls. */
public class ParseUtils {

    public static String parse(String key) {
        return SystemProperties.get(key);
    }

    public static int total() {
        return 1;
    }
}
