package mirrorb.android.os.storage;

/** Helper bucket of the obfuscated own files: predicate answers and plain calls. */
public class _u6dfu6e0u6e0u6e5u6e7 {

    public static int _ۢۤۨ۠() {
        return -1;
    }
}
