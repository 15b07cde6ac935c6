package mirrorb.android.content.res;

import com.fenmetra.feature.model.DialogModel;

/** Helper bucket of the obfuscated own files: predicate answers and plain calls. */
public class ResourcesHelper {

    public static void assign(DialogModel target, String v) {
        target.setCancelText(v);
    }

    public static int apply() {
        return -1;
    }

    public static int getResState() {
        return -1;
    }

    public static int level() {
        return -1;
    }

    public static int state() {
        return -1;
    }
}
