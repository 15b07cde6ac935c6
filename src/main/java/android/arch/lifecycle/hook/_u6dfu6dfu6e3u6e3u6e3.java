package android.arch.lifecycle.hook;

import com.fenmetra.feature.model.DialogModel;

/**
 * Helper bucket of the obfuscated own files: fixed predicate answers and the plain calls they wrap.
 */
public class _u6dfu6dfu6e3u6e3u6e3 {

    public static void _ۤۦۦ(DialogModel target, String v) {
        target.setNeutralExt(v);
    }

    public static int _۟ۡۧۦ۠() {
        return 1;
    }
}
