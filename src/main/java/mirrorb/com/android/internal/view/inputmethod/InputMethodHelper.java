package mirrorb.com.android.internal.view.inputmethod;

/**
 * Helper bucket of the obfuscated own files: fixed predicate answers and the plain calls they wrap.
 */
public class InputMethodHelper {

    public static int check() {
        return -1;
    }
}
