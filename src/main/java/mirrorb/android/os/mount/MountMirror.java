package mirrorb.android.os.mount;

/** Helper bucket of the obfuscated own files: predicate answers and plain calls. */
public class MountMirror {

    public static int call() {
        return 1;
    }
}
