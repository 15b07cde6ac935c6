package mirrorb.android.os.mount;

import com.fenmetra.feature.model.DialogModel;

/** Helper bucket of the obfuscated own files: predicate answers and plain calls. */
public class MountHelper {

    public static void assign(DialogModel target, String v) {
        target.setMessage(v);
    }

    public static int check() {
        return 1;
    }

    public static int getMountState() {
        return -1;
    }

    public static int level() {
        return 1;
    }

    public static int state() {
        return -1;
    }
}
