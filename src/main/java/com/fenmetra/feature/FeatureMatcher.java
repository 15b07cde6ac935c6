package com.fenmetra.feature;

import android.os.SystemProperties;
import android.text.TextUtils;

/** Helper bucket of the obfuscated own files: predicate answers and plain calls. */
public class FeatureMatcher {

    public static boolean matches(String key) {
        return !TextUtils.isEmpty(SystemProperties.get(key));
    }

    public static int next() {
        return 1;
    }
}
