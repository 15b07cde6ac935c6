package mirrorb.android.graphics.drawable;

/**
 * Helper bucket of the obfuscated own files: fixed predicate answers and the plain calls they wrap.
 */
public class DrawableMirror {

    public static int getDrawableMirror() {
        return -1;
    }

    public static int pending() {
        return 1;
    }

    public static int state() {
        return 1;
    }
}
