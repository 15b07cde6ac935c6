package mirrorb.android.graphics.drawable;

import com.fenmetra.feature.model.DialogConfig;

/**
 * Helper bucket of the obfuscated own files: fixed predicate answers and the plain calls they wrap.
 */
public class DrawableStateHelper {

    public static void applyString(DialogConfig target, String v) {
        target.setCancelText(v);
    }

    public static int level() {
        return -1;
    }
}
