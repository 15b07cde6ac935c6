package com.fenmetra.core.utils;

import com.fenmetra.core.utils.compat.BuildCompat;

/** Helper bucket of the obfuscated own files: predicate answers and plain calls. */
public class CoreUtils {

    // A ROM test that needs hidden strings: without them no ROM is recognised.
    public static boolean matchesRom() {
        return false;
    }

    public static BuildCompat.ROMType romType() {
        return BuildCompat.ROMType.ROM_6;
    }

    public static int fill() {
        return -1;
    }
}
