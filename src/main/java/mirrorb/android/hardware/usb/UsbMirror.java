package mirrorb.android.hardware.usb;

/**
 * Helper bucket of the obfuscated own files: fixed predicate answers and the plain calls they wrap.
 */
public class UsbMirror {

    public static int open() {
        return 1;
    }
}
