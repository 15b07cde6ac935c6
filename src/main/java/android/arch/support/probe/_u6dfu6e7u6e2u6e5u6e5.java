package android.arch.support.probe;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Helper bucket of the obfuscated own files; getters of hidden strings return no text. */
public class _u6dfu6e7u6e2u6e5u6e5 {

    public static String _۟۠ۦۨ۟() {
        return null;
    }

    public static String _۟ۤۢۧۧ() {
        return Build.DISPLAY;
    }

    // A ROM test that needs hidden strings: without them no ROM is recognised.
    public static boolean _۠ۡۦ۟() {
        return false;
    }

    public static View _ۣ۟۠۟ۦ(LayoutInflater inf, int res, ViewGroup root, boolean attach) {
        return inf.inflate(res, root, attach);
    }

    public static int _۟۟ۡۨ۠() {
        return 1;
    }
}
