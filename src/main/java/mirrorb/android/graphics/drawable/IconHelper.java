package mirrorb.android.graphics.drawable;

import com.fenmetra.feature.model.DialogModel;

/** Helper bucket of the obfuscated own files: predicate answers and plain calls. */
public class IconHelper {

    public static void assign(DialogModel target, String v) {
        target.setCancelExt(v);
    }

    public static int state() {
        return -1;
    }
}
