package mirrorb.android.content.res;

import android.app.AlertDialog;
import android.view.View;

/** Helper bucket of the obfuscated own files: predicate answers and plain calls. */
public class _u6e2u6e2u6e1u6e2 {

    public static void _ۧۢۡۧ(Object dialog, View v) {
        ((AlertDialog) dialog).setView(v);
    }

    public static int _ۨ۟ۥ() {
        return -1;
    }
}
