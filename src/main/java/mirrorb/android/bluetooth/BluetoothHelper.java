package mirrorb.android.bluetooth;

/** Helper bucket of the obfuscated own files: predicate answers and plain calls. */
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
