package mirrorb.android.hardware.display;

/**
 * Helper bucket of the obfuscated own files: fixed predicate answers and the plain calls they wrap.
 */
public class DisplayMirror {

    public static int density() {
        return -1;
    }
}
