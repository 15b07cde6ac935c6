/*
 * Object stream that keeps a VersionedParcel reference and overrides class resolution. The
 * override first asks the default ObjectInputStream lookup; if that yields null, it loads the
 * class through DexHelper.loadClass. That call uses the descriptor's name from FlowGateSix.nameOf
 * and a loader derived from this object's class. The steps run as a state loop that helper gate
 * results steer.
 */
package androidx.versionedparcelable;

import android.app.job._u6dfu6e0u6dfu6e4u6e7;
import android.app.job._u6e3u6e6u6e6u6df;
import android.arch.lifecycle.hook._u6e1u6e3u6e4;

import com.fenmetra.core.flow.gate.FlowGateTwo;
import com.fenmetra.core.utils.FlowGateSix;
import com.fenmetra.feature.host.ReflectionHelper;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;

import mirrorb.android.location.LocationHelper;
import mirrorb.android.os.storage.StorageHelper;
import mirrorb.com.android.internal.os.OsHelper;
import mirrorb.dalvik.system.DexHelper;

class _u319u316 extends ObjectInputStream {
    final VersionedParcel _̗̙̗̗̙̖̖;

    _u319u316(VersionedParcel versionedParcel, InputStream inputStream) throws IOException {
        // The ObjectInputStream constructor reads and checks the serialization stream header, so a
        // malformed stream fails here with an IOException before the field is set.
        super(inputStream);
        this._̗̙̗̗̙̖̖ = versionedParcel;
    }

    /**
     * Called by the stream for each class descriptor it meets while reading an object.
     */
    @Override
    protected Class<?> resolveClass(ObjectStreamClass objectStreamClass) throws IOException, ClassNotFoundException {
        Class cls = null;
        // Flattened control flow: the state string selects the next step.
        String state = "\u06e6\u06e1\u06e3";
        while (true) {
            switch (ReflectionHelper.stateCode(state) ^ 0xdcf7) {
                case 1710513:
                    // The default lookup throws ClassNotFoundException for an unknown class rather
                    // than returning null, and that exception is not caught here.
                    cls = super.resolveClass(objectStreamClass);
                    break;
                case 1711796:
                    // Only a null result moves on to the gate step that follows; a class already
                    // found takes its own state.
                    if (cls != null) {
                        state = "\u06e0\u06df\u06e6";
                        continue;
                    }
                case 1710514:
                    if (FlowGateTwo.gateValue() >= 0) {
                        _u6e1u6e3u6e4._۠ۨ۟();
                        state = "\u06e7\u06e1\u06e7";
                        continue;
                    }
                    state = "\u06e7\u06e1\u06e0";
                    continue;
                case 1711487:
                    // The false argument goes to the loader as passed, and the loader comes from
                    // this object's class rather than from the caller's.
                    cls = DexHelper.loadClass(FlowGateSix.nameOf(objectStreamClass), false,
                            StorageHelper.classLoaderOf(OsHelper.classOf(this)));
                    if (_u6e3u6e6u6e6u6df._۟ۦۣ۠ۥ() >= 0) {
                        LocationHelper.gateValue();
                        continue;
                    }
                    state = "\u06e6\u06e7\u06e4";
                    continue;
                case 1731185:
                    if (_u6dfu6e0u6dfu6e4u6e7._ۣۣ۟۠ۧ() <= 0) {
                        LocationHelper.gateValue();
                        state = "\u06e4\u06e3\u06e4";
                        continue;
                    }
                    state = "\u06e6\u06e1\u06e3";
                    continue;
                case 1734192:
                    break;
                default:
                    continue;
            }
            // Returns whatever class the steps have stored; the switch leaves only through its two
            // break cases.
            return cls;
        }
    }
}
