package mirrorb.com.android.internal.view.inputmethod;

/** Helper bucket of the obfuscated own files: predicate answers and plain calls. */
public class _u6dfu6e1u6e2u6e4u6e6 {

    public static int _ۣۨ() {
        return -1;
    }
}
