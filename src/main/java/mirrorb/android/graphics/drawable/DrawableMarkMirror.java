package mirrorb.android.graphics.drawable;

/**
 * Helper bucket of the obfuscated own files: fixed predicate answers and the plain calls they wrap.
 */
public class DrawableMarkMirror {

    public static int mark() {
        return -1;
    }
}
