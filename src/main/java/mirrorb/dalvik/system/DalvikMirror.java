package mirrorb.dalvik.system;

/** Helper bucket of the obfuscated own files: predicate answers and plain calls. */
public class DalvikMirror {

    public static int state() {
        return -1;
    }
}
