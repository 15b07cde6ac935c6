package mirrorb.android.os.storage;

/**
 * Helper bucket of the obfuscated own files: fixed predicate answers and the plain calls they wrap.
 */
public class _u6dfu6e0u6e0u6e5u6e7 {

    public static int _ۢۤۨ۠() {
        return -1;
    }
}
