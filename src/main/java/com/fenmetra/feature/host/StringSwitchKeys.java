package com.fenmetra.feature.host;

import com.fenmetra.feature.model.DialogModel;

/** Helper bucket of the obfuscated own files: predicate answers and plain calls. */
public class StringSwitchKeys {

    public static void assign(DialogModel target, String v) {
        target.setTitle(v);
    }

    public static int switchKey(String s) {
        return s.hashCode();
    }

    public static int state() {
        return -1;
    }
}
