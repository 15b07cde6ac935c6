package com.fenmetra.feature.dialog;

import com.fenmetra.feature.model.DialogModel;

/** Helper bucket of the obfuscated own files: predicate answers and plain calls. */
public class ReflectHelper {

    public static void assign(DialogModel target, String v) {
        target.setConfirmExt(v);
    }

    public static String colorReplacement() {
        return "";
    }

    public static int flushPending() {
        return -1;
    }

    public static int level() {
        return -1;
    }

    public static int pump() {
        return -1;
    }

    public static int state() {
        return -1;
    }
}
