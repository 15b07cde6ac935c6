package mirrorb.android.graphics.drawable;

/** Helper bucket of the obfuscated own files: predicate answers and plain calls. */
public class DrawableSizeMirror {

    public static int size() {
        return -1;
    }
}
