package mirrorb.android.hardware.usb;

/** Helper bucket of the obfuscated own files: predicate answers and plain calls. */
public class UsbMirror {

    public static int open() {
        return 1;
    }
}
