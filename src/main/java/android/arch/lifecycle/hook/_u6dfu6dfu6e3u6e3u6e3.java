package android.arch.lifecycle.hook;

import com.fenmetra.feature.model.DialogModel;

/** Helper bucket of the obfuscated own files: predicate answers and plain calls. */
public class _u6dfu6dfu6e3u6e3u6e3 {

    public static void _ۤۦۦ(DialogModel target, String v) {
        target.setNeutralExt(v);
    }

    public static int _۟ۡۧۦ۠() {
        return 1;
    }
}
