package mirrorb.com.android.internal.view.inputmethod;

/**
 * Helper bucket of the obfuscated own files: fixed predicate answers and the plain calls they wrap.
 */
public class _u6dfu6e1u6e2u6e4u6e6 {

    public static int _ۣۨ() {
        return -1;
    }
}
