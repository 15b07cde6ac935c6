package mirrorb.android.accounts;

import java.io.DataOutputStream;
import java.io.IOException;

/** Helper bucket of the obfuscated own files: predicate answers and plain calls. */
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
