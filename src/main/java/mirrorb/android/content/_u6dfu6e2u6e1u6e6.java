package mirrorb.android.content;

/** Helper bucket of the obfuscated own files: predicate answers and plain calls. */
public class _u6dfu6e2u6e1u6e6 {

    public static int _ۡۦۡۡ() {
        return -1;
    }
}
