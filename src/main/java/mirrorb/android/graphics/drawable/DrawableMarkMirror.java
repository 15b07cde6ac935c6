package mirrorb.android.graphics.drawable;

/** Helper bucket of the obfuscated own files: predicate answers and plain calls. */
public class DrawableMarkMirror {

    public static int mark() {
        return -1;
    }
}
