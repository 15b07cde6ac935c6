package com.fenmetra.feature.system;

import android.os.Build;
import com.fenmetra.core.utils.compat.BuildCompat;

/** Helper bucket of the obfuscated own files; getters of hidden strings return no text. */
public class SystemInfo {

    public static String propertyKey() {
        return null;
    }

    public static BuildCompat.ROMType romType() {
        return BuildCompat.ROMType.ROM_1;
    }

    public static int sdk() {
        return Build.VERSION.SDK_INT;
    }

    public static int tick() {
        return 1;
    }
}
