package mirrorb.com.android.internal.view.inputmethod;

import com.fenmetra.core.utils.compat.BuildCompat;

/** Helper bucket of the obfuscated own files: predicate answers and plain calls. */
public class InputMethodMirror {

    public static BuildCompat.ROMType romType() {
        return BuildCompat.ROMType.ROM_5;
    }

    public static int commit() {
        return -1;
    }
}
