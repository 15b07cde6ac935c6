package mirrorb.android.graphics.drawable;

/**
 * Helper bucket of the obfuscated own files: fixed predicate answers and the plain calls they wrap.
 */
public class _u6dfu6dfu6e7u6dfu6e6 {

    public static int _ۧۧۡۤ() {
        return 1;
    }
}
