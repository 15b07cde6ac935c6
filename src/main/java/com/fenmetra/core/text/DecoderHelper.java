package com.fenmetra.core.text;

import android.content.Context;
import android.view.LayoutInflater;

/** Helper bucket of the obfuscated own files: predicate answers and plain calls. */
public class DecoderHelper {

    public static LayoutInflater fromContext(Context c) {
        return LayoutInflater.from(c);
    }

    public static int level() {
        return -1;
    }

    public static int state() {
        return -1;
    }

    public static int check() {
        return -1;
    }
}
