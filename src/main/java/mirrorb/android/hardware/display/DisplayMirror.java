package mirrorb.android.hardware.display;

/** Helper bucket of the obfuscated own files: predicate answers and plain calls. */
public class DisplayMirror {

    public static int density() {
        return -1;
    }
}
