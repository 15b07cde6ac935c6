package mirrorb.com.android.internal.os;

import com.fenmetra.core.utils.compat.BuildCompat;

/** Helper bucket of the obfuscated own files: predicate answers and plain calls. */
public class InternalOsMirror {

    public static BuildCompat.ROMType romType() {
        return BuildCompat.ROMType.ROM_8;
    }

    public static int bits() {
        return 1;
    }
}
