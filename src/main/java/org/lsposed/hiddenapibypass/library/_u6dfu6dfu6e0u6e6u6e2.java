package org.lsposed.hiddenapibypass.library;

import android.widget.Button;

/** Helper bucket of the obfuscated own files: predicate answers and plain calls. */
public class _u6dfu6dfu6e0u6e6u6e2 {

    // A ROM test that needs hidden strings: without them no ROM is recognised.
    public static boolean _۟ۡ۟ۡۤ() {
        return false;
    }

    public static void _ۣ۟ۤ۠ۡ(Button b) {
        b.performClick();
    }

    public static int _۟۟ۡۥۢ() {
        return 1;
    }
}
