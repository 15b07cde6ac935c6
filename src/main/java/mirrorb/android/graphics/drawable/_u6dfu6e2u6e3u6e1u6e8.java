package mirrorb.android.graphics.drawable;

import android.graphics.Color;

/** Helper bucket of the obfuscated own files: predicate answers and plain calls. */
public class _u6dfu6e2u6e3u6e1u6e8 {

    public static int _۟۟ۢۦۦ(String c) {
        return Color.parseColor(c);
    }

    public static int _۟ۦۥ۠ۡ() {
        return -1;
    }
}
