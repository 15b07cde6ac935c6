/*
 * Collects bytes in an in-memory buffer and later hands them, with a header that packs a version
 * number and the block's length, to a target stream given by the caller. The constructor stores
 * the version and the target, creates a ByteArrayOutputStream, and wraps it in a package-visible
 * DataOutputStream for writing. Four static accessors each take an instance typed as Object, cast
 * it, and return one field. The header-writing method reads all its state through these accessors,
 * not the fields. Every method is a loop over a state string whose code, XORed with a per-method
 * constant, picks the case to run.
 */
package androidx.versionedparcelable;

import android.app.job._u6dfu6e0u6dfu6e4u6e7;
import android.app.job._u6e3u6e6u6e6u6df;
import android.arch.support.probe._u6dfu6e7u6e2u6e5u6e5;
import android.arch._u317._u6dfu6dfu6e8u6e5u6e6;
import android.arch.lifecycle.compat._u6e8u6e5u6dfu6e2;
import android.arch.lifecycle.hook._u6dfu6dfu6e3u6e3u6e3;
import android.arch.lifecycle.hook._u6e1u6e3u6e4;
import android.arch.lifecycle._u6e4u6e8u6dfu6e3;
import android.content._u6dfu6dfu6e8u6e3u6e3;
import android.content.pm._u6e7u6e2u6e2u6e4;
import android.content.pm.u6e5u6e1u6e3u6e7;
import android.database._u6dfu6e1u6e2u6df;
import android.net.wifi._u6dfu6e4u6e1u6e4u6df;

import androidx.core.graphics.drawable._u6dfu6e6u6e1u6e0u6e3;

import com.fenmetra.core.flow.gate.FlowGateOne;
import com.fenmetra.core.flow.gate.FlowGateTwo;
import com.fenmetra.core.flow.guard.FlowGateThree;
import com.fenmetra.core.flow.guard.DrawableHelper;
import com.fenmetra.core.utils.FlowGateSix;
import com.fenmetra.core.utils.Clock;
import com.fenmetra.feature.input.DeviceStringHelper;
import com.fenmetra.feature.dialog.ReflectHelper;
import com.fenmetra.feature.common.text.CharSequenceHelper;
import com.fenmetra.feature.text.FeatureGateD;
import com.fenmetra.feature.widget.ButtonHelper;
import com.fenmetra.feature.host.ReflectionHelper;
import com.fenmetra.feature.FeatureGateF;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import mirrorb.android.accounts.AccountHelper;
import mirrorb.android.content.ContentHelper;
import mirrorb.android.content.res.ResourcesHelper;
import mirrorb.android.graphics.drawable.DrawableCompat;
import mirrorb.android.graphics.drawable.DrawableBridge;
import mirrorb.android.hardware.usb.UsbHelper;
import mirrorb.android.location.LocationHelper;
import mirrorb.android.os.mount.MountHelper;
import mirrorb.android.os.storage.StorageHelper;
import mirrorb.android.telephony.TelephonyHelper;
import mirrorb.com.android.internal.appwidget.AppWidgetHelper;
import mirrorb.com.android.internal.telecom.TelecomHelper;
import mirrorb.com.android.internal.view.inputmethod.InputMethodHelper;
import mirrorb.dalvik.system.DexHelper;

import org.lsposed.hiddenapibypass.library._u6dfu6dfu6e0u6e6u6e2;

/**
 * Holds the state for one buffered block: one DataOutputStream wraps the in-memory buffer, and the
 * other is the final target handed in by the caller.
 */
class _u317u316u316 {
    /**
     * Writer over the buffer field; it is package-private so other code in the package can append
     * the block's content before the header method runs.
     */
    DataOutputStream _̗̙̗̗̙̖̙;
    /**
     * Version given to the constructor; only its low 16 bits survive the later shift into the
     * header, so 65536 and 0 produce the same header.
     */
    private int _̗̗̖̖̖̙̖;
    /**
     * Caller's stream; this class only passes it as an argument to AccountHelper.writeValue and
     * TelephonyHelper.dump and does not close it.
     */
    private DataOutputStream _̗̙̗̙̖̙̗;
    /**
     * In-memory buffer whose size sets the length field of the header.
     */
    ByteArrayOutputStream _̗̗̖̙̙̖̖;

    _u317u316u316(int version, DataOutputStream target) {
        String state = "\u06e3\u06e0\u06e0";
        while (true) {
            // Each pass maps the current state string to a case number; states with no matching
            // case fall into default and repeat, and the loop ends only at the bare return.
            switch (ReflectionHelper.stateCode(state) ^ 0x1abdc5) {
                case 2872:
                    state = _u6dfu6dfu6e3u6e3u6e3._۟ۡۧۦ۠() <= 0 ? "\u06e0\u06e7\u06e3" : "\u06e3\u06e0\u06e0";
                    continue;
                case 3046:
                    _̗̗̖̙̙̖̖ = new ByteArrayOutputStream();
                    state = MountHelper.check() <= 0 ? "\u06e7\u06e3\u06e4" : "\u06e2\u06e6\u06e3";
                    continue;
                case 3802:
                    // Builds the writer from the buffer accessor, so it needs the buffer field
                    // assigned already; reading it earlier would give the DataOutputStream
                    // constructor null.
                    _̗̙̗̗̙̖̙ = new DataOutputStream(_ۣۣۡۨ(this));
                    state = "\u06e2\u06e1\u06e7";
                    continue;
                case 3917:
                    // Stored without checks; negative or large versions are not rejected here and
                    // only show up in the header later.
                    _̗̗̖̖̖̙̖ = version;
                    if (FeatureGateF.check() >= 0) {
                        ReflectionHelper.probe();
                        state = "\u06e2\u06e2\u06e6";
                        continue;
                    }
                    state = "\u06e0\u06e6\u06df";
                    continue;
                case 4859:
                    return;
                case 5724:
                    _̗̙̗̙̖̙̗ = target;
                    state = "\u06e1\u06e5\u06e2";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Returns the stored version; the cast throws ClassCastException for any other type and
     * NullPointerException for null.
     */
    public static int _۠ۢ۠ۧ(Object instance) {
        String state = "\u06e0\u06df\u06e4";
        int result = 0;
        int value = 0;
        while (true) {
            switch (ReflectionHelper.stateCode(state) ^ 0x1ac1ea) {
                case 97:
                    if (_u6e3u6e6u6e6u6df._۟ۦۣ۠ۥ() >= 0) {
                        _u6dfu6e0u6dfu6e4u6e7._ۣۣ۟۠ۧ();
                        state = "\u06e1\u06e5";
                        continue;
                    }
                    state = "\u06e0\u06df\u06e4";
                    continue;
                case 1223:
                    if (_u6e1u6e3u6e4._۠ۨ۟() >= 0) {
                        _u6dfu6dfu6e8u6e3u6e3._ۣۢۢ۟();
                        continue;
                    }
                    state = "\u06df\u06e4\u06e2";
                    continue;
                case 2123:
                    if (FlowGateTwo.check() >= 0) {
                        TelecomHelper.run();
                        result = value;
                        continue;
                    }
                    state = "\u06e3\u06e5\u06e7";
                    result = value;
                    continue;
                case 26231:
                case 1711338:
                    state = "\u06e3\u06e5\u06e7";
                    continue;
                case 27400:
                    state = "\u06e7\u06e0\u06e6";
                    result = 0;
                    continue;
                case 27436:
                    state = "\u06e0\u06e0\u06e2";
                    continue;
                case 27439:
                    if (_u6dfu6dfu6e8u6e3u6e3._ۣۢۢ۟() <= 0) {
                        state = "\u06e0\u06e3";
                        continue;
                    }
                    break;
                case 30511:
                    return result;
                case 31726:
                    break;
                case 1711593:
                    // The only read of the version field; case 2123 copies it into result, while
                    // case 27400 sets result to 0, so the returned number depends on the path the
                    // states take.
                    value = ((_u317u316u316) instance)._̗̗̖̖̖̙̖;
                    if (_u6dfu6e0u6dfu6e4u6e7._ۣۣ۟۠ۧ() > 0) {
                        state = "\u06e8\u06e6\u06df";
                    }
                    continue;
                default:
                    continue;
            }
            state = "\u06e0\u06df\u06e5";
        }
    }

    /**
     * Returns the target stream given to the constructor, with the same cast rules as the version
     * accessor.
     */
    public static DataOutputStream _ۡۨۦۥ(Object instance) {
        String state = "\u06e3\u06e8\u06e7";
        DataOutputStream result = null;
        DataOutputStream value = null;
        while (true) {
            switch (ReflectionHelper.stateCode(state) ^ 0x1ac147) {
                case 832:
                    state = InputMethodHelper.check() >= 0 ? "\u06e4\u06e7\u06e2" : "\u06e3\u06e2\u06e3";
                    continue;
                case 1251:
                    state = ReflectHelper.pump() >= 0 ? "\u06e1\u06e7\u06e7" : "\u06e2\u06e8\u06e3";
                    continue;
                case 27207:
                    if (_u6dfu6e1u6e2u6df._ۣ۟ۦۤ() >= 0) {
                        result = value;
                        continue;
                    }
                    state = "\u06e5\u06e3\u06df";
                    result = value;
                    continue;
                case 27353:
                    break;
                case 29210:
                    if (u6e5u6e1u6e3u6e7._ۣۣ۟ۡۦ() >= 0) {
                        result = null;
                        continue;
                    }
                    state = "\u06e6\u06e5\u06e6";
                    result = null;
                    continue;
                case 30309:
                    if (_u6e7u6e2u6e2u6e4._ۢۢۢ۠() >= 0) {
                        state = "\u06e7\u06e7";
                        continue;
                    }
                    break;
                case 30499:
                case 31716:
                    state = "\u06e5\u06e3\u06df";
                    continue;
                case 31945:
                    state = "\u06e3\u06e8\u06e7";
                    continue;
                case 32582:
                    return result;
                case 1711527:
                    // Copies the target field into value; case 27207 moves it into result, whereas
                    // case 29210 sets result to null.
                    value = ((_u317u316u316) instance)._̗̙̗̙̖̙̗;
                    if (FeatureGateF.check() >= 0) {
                        DexHelper.step();
                        state = "\u06e0\u06e0\u06e3";
                        continue;
                    }
                    state = "\u06e0\u06e1\u06e1";
                    continue;
                default:
                    continue;
            }
            // Reached from the cases that break out of the switch (27353, and 30309 when its gate
            // is negative); the sign of one more gate picks the next state.
            if (_u6dfu6e6u6e1u6e0u6e3._۟ۡۧۧۧ() <= 0) {
                FlowGateOne.advance();
                state = "\u06e6\u06e6\u06e0";
                continue;
            }
            state = "\u06e7\u06e4\u06e1";
        }
    }

    /**
     * Returns the in-memory buffer; the constructor wraps it in the writer, and the header method
     * sizes it and passes it on.
     */
    public static ByteArrayOutputStream _ۣۣۡۨ(Object instance) {
        String state = "\u06e1\u06e5\u06e2";
        ByteArrayOutputStream result = null;
        ByteArrayOutputStream value = null;
        while (true) {
            switch (ReflectionHelper.stateCode(state) ^ 0x1ab2e0) {
                case 2239:
                    if (DrawableBridge.sync() >= 0) {
                        ButtonHelper.flush();
                        continue;
                    }
                    state = "\u06e1\u06e5\u06e2";
                    continue;
                case 2824:
                    return result;
                case 3916:
                    if (DrawableBridge.sync() >= 0) {
                        _u6e4u6e8u6dfu6e3._ۣۧۢ۠();
                        continue;
                    }
                    state = "\u06e0\u06e8\u06e2";
                    continue;
                case 6458:
                    if (FlowGateSix.scan() >= 0) {
                        result = null;
                        continue;
                    }
                    state = "\u06df\u06e8\u06e0";
                    result = null;
                    continue;
                case 6903:
                    state = "\u06e8\u06e2\u06e6";
                    continue;
                case 7199:
                case 31692:
                    state = "\u06e4\u06e0\u06e4";
                    continue;
                case 7273:
                    if (_u6dfu6dfu6e8u6e5u6e6.ۦۥۡۡ() >= 0) {
                        _u6dfu6dfu6e3u6e3u6e3._۟ۡۧۦ۠();
                        result = value;
                        continue;
                    }
                    state = "\u06e4\u06e0\u06e4";
                    result = value;
                    continue;
                case 7549:
                    break;
                case 7646:
                    if (_u6dfu6e7u6e2u6e5u6e5._۟۟ۡۨ۠() >= 0) {
                        state = _u6dfu6dfu6e0u6e6u6e2._۟۟ۡۥۢ() <= 0 ? "\u06e6\u06e1\u06e8" : "\u06e8\u06e6\u06e8";
                        continue;
                    }
                    break;
                case 31562:
                    // Reads the buffer field; result takes it in case 7273 and is cleared to null
                    // in case 6458.
                    value = ((_u317u316u316) instance)._̗̗̖̙̙̖̖;
                    if (FlowGateTwo.check() >= 0) {
                        ReflectHelper.pump();
                        continue;
                    }
                    state = "\u06e1\u06df\u06e7";
                    continue;
                default:
                    continue;
            }
            // Shared exit for cases that break (7549, and 7646 when its gate is negative); the
            // next state depends on the sign of a further gate.
            state = _u6dfu6dfu6e0u6e6u6e2._۟۟ۡۥۢ() <= 0 ? "\u06e6\u06e2\u06e2" : "\u06e5\u06e0\u06e7";
        }
    }

    /**
     * Returns the DataOutputStream that wraps the buffer; the header method passes it to
     * FlowGateThree.write.
     */
    public static DataOutputStream _ۣۥۨۦ(Object instance) {
        String state = "\u06e0\u06e1\u06e1";
        DataOutputStream result = null;
        DataOutputStream value = null;
        while (true) {
            switch (ReflectionHelper.stateCode(state) ^ 0x1abac1) {
                case 191:
                    state = DrawableCompat.check() <= 0 ? "\u06e1\u06e8\u06e5" : "\u06e3\u06e7";
                    continue;
                case 1124:
                    // Reads the writer field; case 4483 copies it into result, and case 1730213
                    // sets result to null instead.
                    value = ((_u317u316u316) instance)._̗̙̗̗̙̖̙;
                    state = DrawableHelper.check() >= 0 ? "\u06e3\u06e8\u06e2" : "\u06e0\u06e3\u06e5";
                    continue;
                case 2533:
                    return result;
                case 4483:
                    state = "\u06e2\u06e6\u06e8";
                    result = value;
                    continue;
                case 4509:
                case 1730247:
                    state = "\u06e2\u06e6\u06e8";
                    continue;
                case 4545:
                    if (CharSequenceHelper.peek() < 0) {
                        state = "\u06e5\u06e8\u06e8";
                        continue;
                    }
                    break;
                case 5509:
                    state = TelecomHelper.run() >= 0 ? "\u06e2\u06e7\u06e4" : "\u06e0\u06e1\u06e1";
                    continue;
                case 32648:
                    if (ReflectionHelper.probe() >= 0) {
                        TelecomHelper.run();
                        continue;
                    }
                    state = "\u06e0\u06e4\u06e0";
                    continue;
                case 1728804:
                    break;
                case 1730213:
                    state = "\u06e7\u06e1\u06e3";
                    result = null;
                    continue;
                default:
                    continue;
            }
            // Breaking cases (4545 with a non-negative peek, and 1728804) continue here and pick
            // their next state from the sign of AppWidgetHelper.check().
            if (AppWidgetHelper.check() >= 0) {
                ResourcesHelper.apply();
                state = "\u06e5\u06e4\u06df";
                continue;
            }
            state = "\u06e4\u06e5\u06df";
        }
    }

    // Writes a header built from the version and the buffered size, then the buffered bytes, to the target stream.
    void _̖̗̗̙̗() throws IOException {
        // Declared before the loop because each case runs in its own pass and these values must
        // carry across passes: actualSize copies size, lengthField takes either that copy or the
        // cap, and header keeps the shifted version.
        int actualSize = 0;
        String state = "\u06e4\u06e7\u06e0";
        int lengthField = 0;
        int capped = 0;
        int header = 0;
        int size = 0;
        while (true) {
            // Same dispatch as the other methods, keyed with this method's constant; nothing here
            // catches IOException, so one raised by a helper call leaves the loop and reaches the
            // caller.
            switch (ReflectionHelper.stateCode(state) ^ 0x1aba5f) {
                case 226:
                    FlowGateThree.write(_ۣۥۨۦ(this));
                    state = UsbHelper.check() <= 0 ? "\u06df\u06e2\u06e8" : "\u06e8\u06e2\u06e2";
                    continue;
                case 922:
                    // At 65535 or more the 16-bit length field cannot hold the size, so this case
                    // does not break out; smaller sizes break to the LocationHelper check after
                    // the switch.
                    if (size >= 65535) {
                        if (_u6e1u6e3u6e4._۠ۨ۟() < 0) {
                            state = "\u06e5\u06e2\u06e5";
                        }
                        continue;
                    }
                    break;
                case 1247:
                    if (DeviceStringHelper.check() >= 0) {
                        FlowGateOne.advance();
                        continue;
                    }
                    state = "\u06e4\u06e7\u06e0";
                    continue;
                case 1274:
                case 3230:
                    if (FeatureGateD.check() >= 0) {
                        DrawableBridge.sync();
                        state = "\u06e0\u06e6\u06e0";
                        continue;
                    }
                    state = "\u06e0\u06e2\u06e3";
                    continue;
                case 1975:
                    // Sends the full size as a separate value, which matters when the header's
                    // length field only holds 65535; for a size of 70000 the header carries 0xFFFF
                    // and this call carries 70000.
                    AccountHelper.writeValue(_ۡۨۦۥ(this), size);
                    state = StorageHelper.sample() >= 0 ? "\u06e5\u06e8\u06e5" : "\u06df\u06df";
                    continue;
                case 2035:
                    // Moves the version into the upper 16 bits: version 1 gives 65536 (0x00010000)
                    // and version 3 gives 196608 (0x00030000).
                    header = _۠ۢ۠ۧ(this) << 16;
                    state = "\u06e6\u06e3\u06df";
                    continue;
                case 2236:
                    return;
                case 4478:
                    // (header ^ lengthField) | (header & lengthField) equals header | lengthField,
                    // since XOR covers bits set in one operand and AND covers bits set in both.
                    // With version 1 and size 300 this is 0x00010000 | 0x012C = 65836
                    // (0x0001012C). A length field from 0 to 65535 stays in the low 16 bits and
                    // leaves the version bits intact.
                    AccountHelper.writeValue(_ۡۨۦۥ(this), header ^ lengthField | header & lengthField);
                    if (_u6dfu6dfu6e8u6e5u6e6.ۦۥۡۡ() >= 0) {
                        _u6dfu6e0u6dfu6e4u6e7._ۣۣ۟۠ۧ();
                        continue;
                    }
                    state = "\u06e4\u06df\u06e0";
                    continue;
                case 5336:
                    break;
                case 29559:
                    // The value from Clock.size on the buffer drives the rest of the method: it is
                    // compared with 65535, copied into actualSize, and passed to writeValue on its
                    // own.
                    size = Clock.size(_ۣۣۡۨ(this));
                    if (ContentHelper.count() >= 0) {
                        _u6dfu6e4u6e1u6e4u6df._ۤ۟ۧۢ();
                        state = "\u06e5\u06e1\u06e3";
                        continue;
                    }
                    state = "\u06e5\u06e0\u06e7";
                    continue;
                case 29591:
                    // Length field for the uncapped case is the real size, so 300 stays 300
                    // (0x012C).
                    if (MountHelper.check() <= 0) {
                        _u6e8u6e5u6dfu6e2._ۣ۟ۤ۠ۦ();
                        state = "\u06e2\u06e4\u06e1";
                        lengthField = actualSize;
                        continue;
                    }
                    state = "\u06e0\u06e2\u06e3";
                    lengthField = actualSize;
                    continue;
                case 29691:
                    // Cap for the length field: 65535 (0xFFFF) is the largest value 16 bits hold,
                    // so it stands for any size of 65535 or more.
                    if (_u6e1u6e3u6e4._۠ۨ۟() >= 0) {
                        capped = 65535;
                        continue;
                    }
                    state = "\u06e1\u06e0";
                    capped = 65535;
                    continue;
                case 31645:
                    // Same threshold as case 922; below 65535 execution falls through into case
                    // 32728, because this case has no break or continue on that path.
                    if (size >= 65535) {
                        if (_u6dfu6dfu6e3u6e3u6e3._۟ۡۧۦ۠() > 0) {
                            state = "\u06e8\u06e6\u06e2";
                        }
                        continue;
                    }
                case 32728:
                    if (StorageHelper.sample() < 0) {
                        state = "\u06e6\u06e4\u06e1";
                    }
                    continue;
                case 31676:
                    if (DeviceStringHelper.check() >= 0) {
                        // actualSize is just a copy of size, kept for case 29591.
                        actualSize = size;
                        continue;
                    }
                    state = "\u06e8\u06e7\u06e7";
                    actualSize = size;
                    continue;
                case 1728959:
                    TelephonyHelper.dump(_ۣۣۡۨ(this), _ۡۨۦۥ(this));
                    state = "\u06e2\u06e4\u06e5";
                    continue;
                // Selects the capped value, so for a size of 70000 the combined header becomes
                // version << 16 | 0xFFFF.
                case 1730112:
                    state = "\u06e0\u06e7";
                    lengthField = capped;
                    continue;
                case 1730136:
                    state = "\u06e5\u06e8\u06e8";
                    continue;
                default:
                    continue;
            }
            // Breaking cases (922 with a smaller size, and 5336) end up here; a positive
            // LocationHelper.check() sets the next state, otherwise the same state runs again.
            if (LocationHelper.check() > 0) {
                state = "\u06df\u06df";
            }
        }
    }
}
