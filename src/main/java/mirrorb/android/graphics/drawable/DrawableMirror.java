package mirrorb.android.graphics.drawable;

/** Helper bucket of the obfuscated own files: predicate answers and plain calls. */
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
