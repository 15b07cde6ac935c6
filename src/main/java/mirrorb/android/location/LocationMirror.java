package mirrorb.android.location;

/** Helper bucket of the obfuscated own files; getters of hidden strings return no text. */
public class LocationMirror {

    public static String provider() {
        return null;
    }

    public static int fix() {
        return 1;
    }
}
