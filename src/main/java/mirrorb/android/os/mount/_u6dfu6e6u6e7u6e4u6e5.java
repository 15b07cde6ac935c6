package mirrorb.android.os.mount;

/** Helper bucket of the obfuscated own files: predicate answers and plain calls. */
public class _u6dfu6e6u6e7u6e4u6e5 {

    public static int _ۣ۟ۢۤ() {
        return -1;
    }
}
