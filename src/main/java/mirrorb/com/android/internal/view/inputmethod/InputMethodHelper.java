package mirrorb.com.android.internal.view.inputmethod;

/** Helper bucket of the obfuscated own files: predicate answers and plain calls. */
public class InputMethodHelper {

    public static int check() {
        return -1;
    }
}
