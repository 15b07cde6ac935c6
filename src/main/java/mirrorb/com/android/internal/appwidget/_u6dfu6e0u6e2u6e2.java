package mirrorb.com.android.internal.appwidget;

/** Helper bucket of the obfuscated own files: predicate answers and plain calls. */
public class _u6dfu6e0u6e2u6e2 {

    public static int _ۣۣۨۡ() {
        return -1;
    }
}
