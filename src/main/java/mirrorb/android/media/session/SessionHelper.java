package mirrorb.android.media.session;

import com.fenmetra.feature.model.DialogModel;

/**
 * Helper bucket of the obfuscated own files: fixed predicate answers and the plain calls they wrap.
 */
public class SessionHelper {

    public static void assign(DialogModel target, int v) {
        target.setNeutralAction(v);
    }

    public static int state() {
        return -1;
    }
}
