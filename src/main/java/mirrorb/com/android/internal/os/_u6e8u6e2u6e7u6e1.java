package mirrorb.com.android.internal.os;

/**
 * Helper bucket of the obfuscated own files: fixed predicate answers and the plain calls they wrap.
 */
public class _u6e8u6e2u6e7u6e1 {

    public static int _۟۠ۦۢۧ() {
        return -1;
    }
}
