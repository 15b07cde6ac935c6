package mirrorb.android.content;

/** Helper bucket of the obfuscated own files: predicate answers and plain calls. */
public class MirrorContentHelper {

    public static int getMirrorState() {
        return -1;
    }
}
