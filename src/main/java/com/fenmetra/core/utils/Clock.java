/*
 * Groups one-line static helpers. The first four show a dialog, set fields on dialog models and
 * look up a resource id by name. The remaining string getters return null and the int getters
 * return -1.
 */
package com.fenmetra.core.utils;

import android.app.Dialog;
import android.content.Context;
import com.fenmetra.feature.model.DialogConfig;
import com.fenmetra.feature.model.DialogModel;
import java.io.ByteArrayOutputStream;

/** Helper bucket of the obfuscated own files; getters of hidden strings return no text. */
public class Clock {

    /**
     * Throws ClassCastException if the argument is not a Dialog.
     */
    public static void apply(Object dialog) {
        ((Dialog) dialog).show();
    }

    public static void applyString(DialogConfig target, String v) {
        target.setConfirmText(v);
    }

    public static void assign(DialogModel target, int v) {
        target.setActionType(v);
    }

    /**
     * Returns 0 when no id with that name exists in the context's own package.
     */
    public static int compute(Context c, String name) {
        return ResourceUtils.getId(c, name);
    }

    public static String firstColorPrefix() {
        return null;
    }

    public static String key() {
        return null;
    }

    public static String next() {
        return null;
    }

    public static int size(ByteArrayOutputStream b) {
        return b.size();
    }

    public static int level() {
        return -1;
    }

    public static int state() {
        return -1;
    }

    public static int tick() {
        return -1;
    }
}
