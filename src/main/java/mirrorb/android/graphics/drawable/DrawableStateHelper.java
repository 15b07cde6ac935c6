package mirrorb.android.graphics.drawable;

import com.fenmetra.feature.model.DialogConfig;

/** Helper bucket of the obfuscated own files: predicate answers and plain calls. */
public class DrawableStateHelper {

    public static void applyString(DialogConfig target, String v) {
        target.setCancelText(v);
    }

    public static int level() {
        return -1;
    }
}
