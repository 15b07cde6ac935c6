package mirrorb.android.media.session;

/**
 * Helper bucket of the obfuscated own files: fixed predicate answers and the plain calls they wrap.
 */
public class MediaSessionHelper {

    public static int getMediaState() {
        return 1;
    }

    public static int level() {
        return 1;
    }
}
