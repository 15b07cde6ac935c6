package mirrorb.android.os.storage;

/** Helper bucket of the obfuscated own files: predicate answers and plain calls. */
public class StorageHelper {

    public static ClassLoader classLoaderOf(Class c) {
        return c.getClassLoader();
    }

    public static int gateValue() {
        return -1;
    }

    public static int getStorageState() {
        return -1;
    }

    public static int level() {
        return -1;
    }

    public static int sample() {
        return -1;
    }

    public static int state() {
        return -1;
    }
}
