/*
 * Holds one buffered chunk of input. The constructor records a position and a size, allocates a
 * byte array whose length comes from the static size accessor, fills it from the given stream
 * through a helper call, and wraps the array in a new DataInputStream kept in a field. The
 * accessor reads the stored size back from the instance, so the size must be stored before the
 * array is allocated. Both methods run as a state loop, and helper gate results choose the next
 * state.
 */
package androidx.versionedparcelable;

import android.arch.lifecycle.compat._u6e8u6e5u6dfu6e2;
import android.arch.lifecycle._u317._u6e2u6e5u6e8u6e8;
import android.arch.lifecycle._u6e4u6e8u6dfu6e3;
import android.content._u6dfu6dfu6e8u6e3u6e3;
import android.content._u6dfu6e1u6dfu6e7u6e4;
import android.content.pm.u6e5u6e1u6e3u6e7;

import androidx.core.graphics.drawable._u6dfu6e6u6e1u6e0u6e3;

import com.fenmetra.core.flow.gate.FlowGateOne;
import com.fenmetra.core.utils.FlowGateSix;
import com.fenmetra.core.utils.compat.ByteStreamCompat;
import com.fenmetra.feature.input.DeviceStringHelper;
import com.fenmetra.feature.host.ReflectionHelper;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

import mirrorb.android.accounts.AccountHelper;
import mirrorb.android.bluetooth.BluetoothHelper;
import mirrorb.android.location.LocationHelper;
import mirrorb.android.os.storage.StorageHelper;
import mirrorb.com.android.internal.appwidget.AppWidgetHelper;
import mirrorb.dalvik.system.DexHelper;

/**
 * Built only through the constructor below; the stream and position fields are package-visible,
 * while the size is read through the static accessor.
 */
class _u317u316u317 {
    /**
     * Stream over the chunk's byte array; it is assigned only after the array has been filled.
     */
    DataInputStream _̗̗̖̖̖̖̖;
    /**
     * Position passed in by the caller, stored as given with no range check.
     */
    int _̗̗̖̖̖̙̖;
    /**
     * Byte count of the chunk; it sets the length of the buffer the constructor allocates.
     */
    private int mSize;

    /**
     * Nothing here catches exceptions, so any failure while reading from the stream propagates out
     * of the constructor.
     */
    _u317u316u317(int position, int size, DataInputStream stream) throws IOException {
        // Stays null until the allocation step; the fill and wrap steps depend on that step having
        // run first.
        byte[] bytes = null;
        // Flattened control flow: the state string selects the next step.
        String state = "\u06e0\u06e1\u06e6";
        while (true) {
            // XORing the state's code with a fixed mask gives the case label; a label with no case
            // falls to default and loops again with the state unchanged.
            switch (ReflectionHelper.stateCode(state) ^ 0xdc9b) {
                case 1710547:
                    _̗̗̖̖̖̖̖ = new DataInputStream(new ByteArrayInputStream(bytes));
                    if (LocationHelper.gateValue() > 0) {
                        state = "\u06e4\u06e4\u06e7";
                    }
                    continue;
                case 1711806:
                    if (_u6dfu6e1u6dfu6e7u6e4._۟۟ۨ۠ۤ() <= 0) {
                        FlowGateOne.pulse();
                        continue;
                    }
                    state = "\u06e0\u06e1\u06e6";
                    continue;
                case 1728863:
                    // Passes the source stream and the freshly sized array to a helper that fills
                    // the buffer; with a size of 0 the array is empty.
                    _u6e8u6e5u6dfu6e2._۟ۥۤۥ(stream, bytes);
                    if (_u6dfu6e1u6dfu6e7u6e4._۟۟ۨ۠ۤ() <= 0) {
                        AppWidgetHelper.pulse();
                        state = "\u06e1\u06e0\u06e7";
                        continue;
                    }
                    state = "\u06e7\u06e1\u06e2";
                    continue;
                case 1730300:
                    // The only exit: construction ends once the state code maps to this case.
                    return;
                case 1733188:
                    _̗̗̖̖̖̙̖ = position;
                    if (_u6dfu6e1u6dfu6e7u6e4._۟۟ۨ۠ۤ() <= 0) {
                        _u6dfu6e6u6e1u6e0u6e3._۟ۡۧۧۧ();
                        continue;
                    }
                    state = "\u06df\u06e8\u06df";
                    continue;
                case 1733773:
                    // A negative size makes this allocation throw NegativeArraySizeException; with
                    // a size of 16 the buffer holds 16 bytes.
                    bytes = new byte[_۟ۦۥ۟ۥ(this)];
                    state = "\u06e5\u06e1\u06e0";
                    continue;
                case 1734558:
                    // Must run before the allocation step, because the accessor reads this field
                    // to size the array.
                    this.mSize = size;
                    if (BluetoothHelper.gateValue() >= 0) {
                        _u6e2u6e5u6e8u6e8._۠۟ۥ۠();
                        state = "\u06e2\u06e0\u06e6";
                        continue;
                    }
                    state = "\u06e1\u06e2\u06e0";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Reads the size field of the given instance into a local and hands it back. Some steps reset
     * the result to 0, so the returned value depends on which states run last.
     */
    public static int _۟ۦۥ۟ۥ(Object current) {
        // Flattened control flow: the state string selects the next step.
        String state = "\u06e5\u06e3\u06e4";
        int result = 0;
        int i = 0;
        while (true) {
            switch (ReflectionHelper.stateCode(state) ^ 0x1abe28) {
                case 46:
                    if (DexHelper.gateValue() <= 0) {
                        state = "\u06e4\u06e3\u06e8";
                        continue;
                    }
                    break;
                case 104:
                case 6409:
                    state = u6e5u6e1u6e3u6e7._ۣۣ۟ۡۦ() >= 0 ? "\u06e8\u06e8\u06e3" : "\u06e4\u06e8\u06e6";
                    continue;
                case 1121:
                    // The cast requires an instance of this class: another type throws
                    // ClassCastException, and null throws NullPointerException.
                    i = ((_u317u316u317) current).mSize;
                    state = ByteStreamCompat.gateValue() >= 0 ? "\u06df\u06e6\u06df" : "\u06e6\u06e8\u06e8";
                    continue;
                case 1226:
                    // Sole exit of the accessor.
                    return result;
                case 2062:
                    state = "\u06df\u06e8\u06e7";
                    continue;
                case 4266:
                    if (_u6dfu6dfu6e8u6e3u6e3._ۣۢۢ۟() >= 0) {
                        DeviceStringHelper.pulse();
                        continue;
                    }
                    state = "\u06e5\u06e5\u06e0";
                    continue;
                case 5686:
                    if (_u6e2u6e5u6e8u6e8._۠۟ۥ۠() >= 0) {
                        FlowGateSix.gateValue();
                        state = "\u06e1\u06e5";
                        result = 0;
                        continue;
                    }
                    state = "\u06e1\u06df\u06e0";
                    result = 0;
                    continue;
                case 6615:
                    if (AccountHelper.gateValue() <= 0) {
                        _u6e4u6e8u6dfu6e3._ۣۧۢ۠();
                        continue;
                    }
                    state = "\u06e5\u06e3\u06e4";
                    continue;
                case 31822:
                    if (FlowGateSix.gateValue() >= 0) {
                        state = "\u06e1\u06e1\u06e8";
                        // The read size is copied into the result on both branches; only the next
                        // state differs.
                        result = i;
                        continue;
                    }
                    state = "\u06e4\u06e8\u06e6";
                    result = i;
                    continue;
                case 1729066:
                    break;
                default:
                    continue;
            }
            // Reached only after a break case. Depending on the gate, the loop either reruns with
            // the same state or moves to a new one.
            if (StorageHelper.gateValue() >= 0) {
                _u6e8u6e5u6dfu6e2._ۣ۟ۤ۠ۦ();
                continue;
            }
            state = "\u06e3\u06e0\u06e3";
        }
    }
}
