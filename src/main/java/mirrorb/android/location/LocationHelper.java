/*
 * Static accessors: the three key getters return null, the int getters return fixed values of 1 or
 * -1, and optString reads one field of a JSONObject.
 */
package mirrorb.android.location;

import org.json.JSONObject;

/** Helper bucket of the obfuscated own files; getters of hidden strings return no text. */
public class LocationHelper {

    public static String encodedKey() {
        return null;
    }

    /**
     * org.json's optString returns an empty string, not null, when the key is absent.
     */
    public static String optString(JSONObject o, String k) {
        return o.optString(k);
    }

    public static String primaryKey() {
        return null;
    }

    public static String secondaryKey() {
        return null;
    }

    public static int check() {
        return 1;
    }

    public static int gateValue() {
        return 1;
    }

    public static int getLocationState() {
        return -1;
    }

    public static int level() {
        return -1;
    }

    public static int state() {
        return 1;
    }
}
