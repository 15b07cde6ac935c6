package com.fenmetra.core.runtime;

import android.os.Build;

/** Helper bucket of the obfuscated own files: predicate answers and plain calls. */
public class RuntimeMode {

    public static int mode() {
        return Build.VERSION.PREVIEW_SDK_INT;
    }

    public static int lookup() {
        return -1;
    }
}
