package mirrorb.dalvik.system;

/**
 * Helper bucket of the obfuscated own files: fixed predicate answers and the plain calls they wrap.
 */
public class DalvikMirror {

    public static int state() {
        return -1;
    }
}
