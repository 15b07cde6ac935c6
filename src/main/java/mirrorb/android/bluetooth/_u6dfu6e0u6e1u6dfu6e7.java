package mirrorb.android.bluetooth;

/**
 * Helper bucket of the obfuscated own files: fixed predicate answers and the plain calls they wrap.
 */
public class _u6dfu6e0u6e1u6dfu6e7 {

    public static int _ۨۨۢۢ() {
        return -1;
    }
}
