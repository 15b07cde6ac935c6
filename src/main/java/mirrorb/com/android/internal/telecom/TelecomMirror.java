package mirrorb.com.android.internal.telecom;

/** Helper bucket of the obfuscated own files; getters of hidden strings return no text. */
public class TelecomMirror {

    public static String labelName() {
        return null;
    }

    public static String lookupName() {
        return null;
    }

    public static int ready() {
        return -1;
    }
}
