package android.arch.lifecycle._u317;

import com.fenmetra.feature.model.DialogModel;

/** Helper bucket of the obfuscated own files: predicate answers and plain calls. */
public class _u6e2u6e5u6e8u6e8 {

    public static void _۟ۦۣۥۤ(DialogModel target, String v) {
        target.setNeutralText(v);
    }

    public static int _۠۟ۥ۠() {
        return -1;
    }
}
