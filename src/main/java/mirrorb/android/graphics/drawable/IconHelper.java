package mirrorb.android.graphics.drawable;

import com.fenmetra.feature.model.DialogModel;

/**
 * Helper bucket of the obfuscated own files: fixed predicate answers and the plain calls they wrap.
 */
public class IconHelper {

    public static void assign(DialogModel target, String v) {
        target.setCancelExt(v);
    }

    public static int state() {
        return -1;
    }
}
