package android.arch.lifecycle.hook;

/**
 * Helper bucket of the obfuscated own files: fixed predicate answers and the plain calls they wrap.
 */
public class _u6e1u6e3u6e4 {

    public static int _۠ۨ۟() {
        return -1;
    }
}
