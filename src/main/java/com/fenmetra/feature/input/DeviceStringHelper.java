package com.fenmetra.feature.input;

import com.fenmetra.feature.model.DialogConfig;

/** Helper bucket of the obfuscated own files: predicate answers and plain calls. */
public class DeviceStringHelper {

    public static void applyString(DialogConfig target, String v) {
        target.setNeutralExt(v);
    }

    public static int check() {
        return -1;
    }

    public static int level() {
        return -1;
    }

    public static int pulse() {
        return -1;
    }

    public static int state() {
        return -1;
    }
}
