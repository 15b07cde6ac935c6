package android.app.job;

import com.fenmetra.feature.model.DialogConfig;

/** Helper bucket of the obfuscated own files; getters of hidden strings return no text. */
public class _u6e3u6e6u6e6u6df {

    public static void _۟ۡۢ۟ۤ(DialogConfig target, int v) {
        target.setThemeCode(v);
    }

    // The string decrypt: hidden strings are not decoded here, so no text comes back.
    public static String _۟ۤ۟۟ۡ(Object o) {
        return null;
    }

    public static String _۟ۦۢ۠ۨ() {
        return null;
    }

    public static String _ۡۨۨ۠(Object o) {
        return ((String) o).toLowerCase();
    }

    public static int _۟ۦۣ۠ۥ() {
        return -1;
    }
}
