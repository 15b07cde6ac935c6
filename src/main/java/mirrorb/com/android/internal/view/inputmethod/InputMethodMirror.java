package mirrorb.com.android.internal.view.inputmethod;

import com.fenmetra.core.utils.compat.BuildCompat;

/**
 * Helper bucket of the obfuscated own files: fixed predicate answers and the plain calls they wrap.
 */
public class InputMethodMirror {

    public static BuildCompat.ROMType romType() {
        return BuildCompat.ROMType.ROM_5;
    }

    public static int commit() {
        return -1;
    }
}
