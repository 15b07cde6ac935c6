package mirrorb.android.graphics.drawable;

import android.graphics.Color;

/**
 * Helper bucket of the obfuscated own files: fixed predicate answers and the plain calls they wrap.
 */
public class _u6dfu6e2u6e3u6e1u6e8 {

    public static int _۟۟ۢۦۦ(String c) {
        return Color.parseColor(c);
    }

    public static int _۟ۦۥ۠ۡ() {
        return -1;
    }
}
