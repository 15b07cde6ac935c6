package mirrorb.android.graphics.drawable;

/** Helper bucket of the obfuscated own files: predicate answers and plain calls. */
public class DrawableBridge {

    public static int sync() {
        return -1;
    }
}
