package mirrorb.android.graphics.drawable;

/** Helper bucket of the obfuscated own files: predicate answers and plain calls. */
public class _u6dfu6dfu6e7u6dfu6e6 {

    public static int _ۧۧۡۤ() {
        return 1;
    }
}
