package mirrorb.android.graphics.drawable;

import com.fenmetra.feature.model.DialogConfig;

/** Helper bucket of the obfuscated own files: predicate answers and plain calls. */
public class DrawableCompat {

    public static void applyInt(DialogConfig target, int v) {
        target.setMessageCode(v);
    }

    public static int check() {
        return -1;
    }

    public static int getCompatState() {
        return 1;
    }

    public static int level() {
        return 1;
    }
}
