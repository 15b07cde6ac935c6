package mirrorb.android.telephony;

/** Helper bucket of the obfuscated own files; getters of hidden strings return no text. */
public class TelephonyMirror {

    public static String carrier() {
        return null;
    }

    public static int strength() {
        return 1;
    }
}
