package android.net.wifi;

import android.graphics.Paint;
import android.view.View;

/** Helper bucket of the obfuscated own files; getters of hidden strings return no text. */
public class _u6dfu6e4u6e1u6e4u6df {

    public static View ۥۦۨۡ(View v, int id) {
        return v.findViewById(id);
    }

    public static String _۟ۢۨۡ() {
        return null;
    }

    public static String _۠ۧۢۦ() {
        return null;
    }

    public static void _ۨۥۧۡ(Paint p, Paint.Style s) {
        p.setStyle(s);
    }

    public static int _ۤ۟ۧۢ() {
        return -1;
    }
}
