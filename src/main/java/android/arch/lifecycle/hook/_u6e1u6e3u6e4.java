package android.arch.lifecycle.hook;

/** Helper bucket of the obfuscated own files: predicate answers and plain calls. */
public class _u6e1u6e3u6e4 {

    public static int _۠ۨ۟() {
        return -1;
    }
}
