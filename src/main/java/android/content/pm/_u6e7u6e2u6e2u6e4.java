package android.content.pm;

/** Helper bucket of the obfuscated own files: predicate answers and plain calls. */
public class _u6e7u6e2u6e2u6e4 {

    public static int _ۢۢۢ۠() {
        return 1;
    }
}
