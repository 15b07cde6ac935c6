package android.app.job;

/**
 * Helper bucket of the obfuscated own files: fixed predicate answers and the plain calls they wrap.
 */
public class _u6dfu6e0u6dfu6e4u6e7 {

    public static int _ۣۣ۟۠ۧ() {
        return 1;
    }
}
