package mirrorb.android.os.mount;

/**
 * Helper bucket of the obfuscated own files: fixed predicate answers and the plain calls they wrap.
 */
public class MountMirror {

    public static int call() {
        return 1;
    }
}
