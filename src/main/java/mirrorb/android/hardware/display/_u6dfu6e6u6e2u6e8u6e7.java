package mirrorb.android.hardware.display;

import android.widget.TextView;

/**
 * Helper bucket of the obfuscated own files: fixed predicate answers and the plain calls they wrap.
 */
public class _u6dfu6e6u6e2u6e8u6e7 {

    public static void _ۣۣ۟ۤۡ(TextView b, int color) {
        b.setTextColor(color);
    }

    public static int _۟ۢۨۡۢ() {
        return -1;
    }
}
