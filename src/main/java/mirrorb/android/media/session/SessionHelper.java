package mirrorb.android.media.session;

import com.fenmetra.feature.model.DialogModel;

/** Helper bucket of the obfuscated own files: predicate answers and plain calls. */
public class SessionHelper {

    public static void assign(DialogModel target, int v) {
        target.setNeutralAction(v);
    }

    public static int state() {
        return -1;
    }
}
