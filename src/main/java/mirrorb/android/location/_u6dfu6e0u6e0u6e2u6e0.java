package mirrorb.android.location;

import android.content.Context;
import com.fenmetra.config.DialogParams;

/** Helper bucket of the obfuscated own files: predicate answers and plain calls. */
public class _u6dfu6e0u6e0u6e2u6e0 {

    public static Context _ۧۡ۟۠(Object params) {
        return ((DialogParams) params).getContext();
    }

    public static int _۟۟ۤۧۨ() {
        return -1;
    }
}
