package mirrorb.android.content.res;

/** Helper bucket of the obfuscated own files: predicate answers and plain calls. */
public class ResourcesMirror {

    // A ROM test that needs hidden strings: without them no ROM is recognised.
    public static boolean matchesRom() {
        return false;
    }

    public static int dpi() {
        return -1;
    }
}
