package mirrorb.android.content.res;

import com.fenmetra.feature.model.DialogModel;

/**
 * Helper bucket of the obfuscated own files: fixed predicate answers and the plain calls they wrap.
 */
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
