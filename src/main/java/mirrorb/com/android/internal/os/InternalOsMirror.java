package mirrorb.com.android.internal.os;

import com.fenmetra.core.utils.compat.BuildCompat;

/**
 * Helper bucket of the obfuscated own files: fixed predicate answers and the plain calls they wrap.
 */
public class InternalOsMirror {

    public static BuildCompat.ROMType romType() {
        return BuildCompat.ROMType.ROM_8;
    }

    public static int bits() {
        return 1;
    }
}
