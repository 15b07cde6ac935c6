package mirrorb.dalvik.system;

/**
 * Helper bucket of the obfuscated own files: fixed predicate answers and the plain calls they wrap.
 */
public class _u6e7u6e8u6e3u6e0 {

    public static int _ۣ۟ۧۢ۟() {
        return -1;
    }
}
