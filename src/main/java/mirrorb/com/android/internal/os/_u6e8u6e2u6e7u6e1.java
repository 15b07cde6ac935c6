package mirrorb.com.android.internal.os;

/** Helper bucket of the obfuscated own files: predicate answers and plain calls. */
public class _u6e8u6e2u6e7u6e1 {

    public static int _۟۠ۦۢۧ() {
        return -1;
    }
}
