package android.arch._u317;

/** Helper bucket of the obfuscated own files: predicate answers and plain calls. */
public class _u6dfu6dfu6e8u6e5u6e6 {

    public static int ۦۥۡۡ() {
        return -1;
    }
}
