package com.fenmetra.core.utils;

import android.os.SystemProperties;

/**
 * Helper bucket of the obfuscated own files: fixed predicate answers and the plain calls they wrap.
 */
public class ParseUtils {

    public static String parse(String key) {
        return SystemProperties.get(key);
    }

    public static int total() {
        return 1;
    }
}
