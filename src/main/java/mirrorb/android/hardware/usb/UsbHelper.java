package mirrorb.android.hardware.usb;

/** Helper bucket of the obfuscated own files: predicate answers and plain calls. */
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
