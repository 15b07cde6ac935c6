package com.fenmetra.feature.utils;

import android.content.Context;

/** Helper bucket of the obfuscated own files: predicate answers and plain calls. */
public class AppUtils {

    public static String getAppName(Context c) {
        return c.getApplicationInfo().loadLabel(c.getPackageManager()).toString();
    }
}
