package mirrorb.android.media.session;

/** Helper bucket of the obfuscated own files: predicate answers and plain calls. */
public class MediaSessionHelper {

    public static int getMediaState() {
        return 1;
    }

    public static int level() {
        return 1;
    }
}
