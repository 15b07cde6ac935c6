package mirrorb.android.app.role;

import android.os.Build;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Helper bucket of the obfuscated own files: predicate answers and plain calls. */
public class RoleHelper {

    public static ExecutorService createExecutor(int n) {
        return Executors.newFixedThreadPool(n);
    }

    public static String currentRole() {
        return Build.MANUFACTURER;
    }

    public static int advance() {
        return -1;
    }

    public static int level() {
        return -1;
    }

    public static int state() {
        return -1;
    }
}
