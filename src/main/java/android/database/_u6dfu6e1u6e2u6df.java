package android.database;

import android.graphics.Paint;
import android.os.Looper;
import com.fenmetra.core.utils.compat.BuildCompat;

/** Helper bucket of the obfuscated own files; getters of hidden strings return no text. */
public class _u6dfu6e1u6e2u6df {

    public static Looper ۦ۟ۢۨ() {
        return Looper.getMainLooper();
    }

    public static Paint.Style _ۣ۟۟ۥۦ() {
        return Paint.Style.FILL;
    }

    public static BuildCompat.ROMType _ۣ۟۠ۥۦ() {
        return BuildCompat.ROMType.ROM_3;
    }

    // A ROM test that needs hidden strings: without them no ROM is recognised.
    public static boolean _ۣۧ۟ۤ() {
        return false;
    }

    public static String _ۧۥۤ() {
        return null;
    }

    public static int _ۣ۟ۦۤ() {
        return -1;
    }
}
