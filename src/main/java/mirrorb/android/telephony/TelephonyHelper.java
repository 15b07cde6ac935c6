/*
 * Static helpers: one passes an int to DialogConfig.setNeutralCode, one copies a byte buffer into
 * a data stream, and three return fixed values.
 */
package mirrorb.android.telephony;

import com.fenmetra.feature.model.DialogConfig;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/** Helper bucket of the obfuscated own files: predicate answers and plain calls. */
public class TelephonyHelper {

    public static void applyInt(DialogConfig target, int v) {
        target.setNeutralCode(v);
    }

    /**
     * Writes the buffer's whole current contents to t; any IOException from t goes to the caller.
     */
    public static void dump(ByteArrayOutputStream b, DataOutputStream t) throws IOException {
        b.writeTo(t);
    }

    public static int getTelephonyState() {
        return -1;
    }

    public static int level() {
        return 1;
    }

    public static int state() {
        return 1;
    }
}
