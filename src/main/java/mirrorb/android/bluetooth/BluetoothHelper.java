package mirrorb.android.bluetooth;

/**
 * Helper bucket of the obfuscated own files: fixed predicate answers and the plain calls they wrap.
 */
public class BluetoothHelper {

    public static int gateValue() {
        return -1;
    }

    public static int getBluetoothState() {
        return -1;
    }

    public static int level() {
        return -1;
    }
}
