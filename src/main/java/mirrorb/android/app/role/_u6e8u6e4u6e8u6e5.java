package mirrorb.android.app.role;

import android.content.Context;
import com.fenmetra.core.utils.ResourceUtils;

/** Helper bucket of the obfuscated own files: predicate answers and plain calls. */
public class _u6e8u6e4u6e8u6e5 {

    public static int _ۢۢۥۥ(Context c, String name) {
        return ResourceUtils.getLayoutId(c, name);
    }

    public static int _ۣۤ۟ۡ() {
        return -1;
    }
}
