package mirrorb.android.hardware.usb;

/**
 * Helper bucket of the obfuscated own files: fixed predicate answers and the plain calls they wrap.
 */
public class UsbHelper {

    public static int check() {
        return 1;
    }

    public static int getUsbState() {
        return 1;
    }

    public static int level() {
        return -1;
    }

    public static int state() {
        return -1;
    }
}
