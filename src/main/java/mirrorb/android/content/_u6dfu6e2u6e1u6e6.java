package mirrorb.android.content;

/**
 * Helper bucket of the obfuscated own files: fixed predicate answers and the plain calls they wrap.
 */
public class _u6dfu6e2u6e1u6e6 {

    public static int _ۡۦۡۡ() {
        return -1;
    }
}
