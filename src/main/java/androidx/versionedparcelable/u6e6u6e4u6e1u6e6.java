package androidx.versionedparcelable;

import org.json.JSONObject;

/** Helper bucket of the obfuscated own files; getters of hidden strings return no text. */
public class u6e6u6e4u6e1u6e6 {

    public static int _ۣۣ۟۠ۧ(JSONObject o, String k) {
        return o.optInt(k);
    }

    public static String _ۤ۟ۦۧ() {
        return null;
    }

    public static String _ۤۢۢۡ() {
        return null;
    }

    public static int _ۧۧ۟ۡ() {
        return 1;
    }
}
