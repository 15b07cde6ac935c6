package mirrorb.com.android.internal.appwidget;

/**
 * Helper bucket of the obfuscated own files: fixed predicate answers and the plain calls they wrap.
 */
public class _u6dfu6e0u6e2u6e2 {

    public static int _ۣۣۨۡ() {
        return -1;
    }
}
