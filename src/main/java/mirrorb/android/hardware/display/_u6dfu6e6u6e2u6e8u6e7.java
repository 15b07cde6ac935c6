package mirrorb.android.hardware.display;

import android.widget.TextView;

/** Helper bucket of the obfuscated own files: predicate answers and plain calls. */
public class _u6dfu6e6u6e2u6e8u6e7 {

    public static void _ۣۣ۟ۤۡ(TextView b, int color) {
        b.setTextColor(color);
    }

    public static int _۟ۢۨۡۢ() {
        return -1;
    }
}
