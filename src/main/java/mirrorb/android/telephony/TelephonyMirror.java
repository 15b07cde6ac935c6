package mirrorb.android.telephony;

/**
 * Helper bucket of the obfuscated own files: fixed predicate answers and the plain calls they wrap.
 * The getters of hidden strings return no text: the strings stay hidden.
 */
public class TelephonyMirror {

    public static String carrier() {
        return null;
    }

    public static int strength() {
        return 1;
    }
}
