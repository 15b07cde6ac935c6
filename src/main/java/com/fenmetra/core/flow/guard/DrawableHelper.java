package com.fenmetra.core.flow.guard;

import android.widget.EditText;

/** Helper bucket of the obfuscated own files; getters of hidden strings return no text. */
public class DrawableHelper {

    public static void setText(EditText et, String t) {
        et.setText(t);
    }

    public static String key() {
        return null;
    }

    public static int check() {
        return -1;
    }

    public static int level() {
        return -1;
    }

    public static int state() {
        return -1;
    }

    public static int getDrawableState() {
        return -1;
    }
}
