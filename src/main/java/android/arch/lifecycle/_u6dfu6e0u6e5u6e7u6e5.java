package android.arch.lifecycle;

import android.app.AlertDialog;
import android.os.Build;
import android.widget.Button;

/** Helper bucket of the obfuscated own files; getters of hidden strings return no text. */
public class _u6dfu6e0u6e5u6e7u6e5 {

    public static String _۟ۥۧۥ۟() {
        return Build.BRAND;
    }

    public static String _ۣۣ۟() {
        return null;
    }

    public static Button _ۣۧۨۨ(Object dialog, int which) {
        return ((AlertDialog) dialog).getButton(which);
    }

    public static int _۟ۢۧۢ۟() {
        return -1;
    }
}
