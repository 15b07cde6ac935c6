package mirrorb.android.graphics.drawable;

/**
 * Helper bucket of the obfuscated own files: fixed predicate answers and the plain calls they wrap.
 */
public class DrawableSizeMirror {

    public static int size() {
        return -1;
    }
}
