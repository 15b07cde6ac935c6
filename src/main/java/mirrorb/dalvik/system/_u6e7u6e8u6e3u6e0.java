package mirrorb.dalvik.system;

/** Helper bucket of the obfuscated own files: predicate answers and plain calls. */
public class _u6e7u6e8u6e3u6e0 {

    public static int _ۣ۟ۧۢ۟() {
        return -1;
    }
}
