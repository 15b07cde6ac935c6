package mirrorb.android.accounts;

import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Helper bucket of the obfuscated own files: fixed predicate answers and the plain calls they wrap.
 */
public class AccountHelper {

    public static void writeValue(DataOutputStream d, int v) throws IOException {
        d.writeInt(v);
    }

    public static int gateValue() {
        return -1;
    }

    public static int level() {
        return 1;
    }

    public static int state() {
        return 1;
    }
}
