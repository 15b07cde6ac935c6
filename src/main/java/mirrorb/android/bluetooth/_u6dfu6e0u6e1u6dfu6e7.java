package mirrorb.android.bluetooth;

/** Helper bucket of the obfuscated own files: predicate answers and plain calls. */
public class _u6dfu6e0u6e1u6dfu6e7 {

    public static int _ۨۨۢۢ() {
        return -1;
    }
}
