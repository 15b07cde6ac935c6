/*
 * Holds a dialog's settings and fills them from a JSONObject in parse. The settings are a title, a
 * message, confirm, cancel and neutral texts, cancel and neutral extra strings, a theme colour
 * string, and int codes for the message, cancel, neutral and theme. Every method except the
 * one-line instance getters runs the same kind of loop: the current state string is hashed by
 * ReflectionHelper.hash and XORed with a constant fixed per method, a switch picks a case, and
 * that case does one step and may set the next state. The instance getters hand this to the
 * matching static reader, and the setters write the private fields directly, so reads and writes
 * meet only on those fields. Within parse, config is null until the case that constructs it runs,
 * and every field case passes config to a storing helper.
 */
package com.fenmetra.feature.model;

import app.fileshare.ReflectUtils;

import android.app.job._u6dfu6e0u6dfu6e4u6e7;
import android.app.job._u6e3u6e6u6e6u6df;
import android.arch.support.probe._u6dfu6e7u6e2u6e5u6e5;
import android.arch._u317._u6dfu6dfu6e8u6e5u6e6;
import android.arch.lifecycle.compat._u6e8u6e5u6dfu6e2;
import android.arch.lifecycle.hook._u6dfu6dfu6e3u6e3u6e3;
import android.arch.lifecycle.hook._u6e1u6e3u6e4;
import android.arch.lifecycle._u317._u6e2u6e5u6e8u6e8;
import android.arch.lifecycle._u6dfu6e0u6e5u6e7u6e5;
import android.content._u6dfu6dfu6e8u6e3u6e3;
import android.content._u6dfu6e1u6dfu6e7u6e4;
import android.content.pm._u6e7u6e2u6e2u6e4;
import android.content.pm.u6e5u6e1u6e3u6e7;
import android.database._u6dfu6e1u6e2u6df;
import android.net.wifi._u6dfu6e4u6e1u6e4u6df;

import androidx.core.graphics.drawable._u6dfu6e6u6e1u6e0u6e3;
import androidx.versionedparcelable.u6e6u6e4u6e1u6e6;

import com.fenmetra.core.flow.gate.FlowGateOne;
import com.fenmetra.core.flow.gate.FlowGateTwo;
import com.fenmetra.core.flow.guard.FlowGateThree;
import com.fenmetra.core.flow.guard.DrawableHelper;
import com.fenmetra.core.text.DecoderHelper;
import com.fenmetra.core.utils.FlowGateSix;
import com.fenmetra.core.utils.compat.ByteStreamCompat;
import com.fenmetra.core.utils.Clock;
import com.fenmetra.feature.input.DeviceStringHelper;
import com.fenmetra.feature.input.BinaryOperatorHelper;
import com.fenmetra.feature.dialog.ReflectHelper;
import com.fenmetra.feature.common.text.CharSequenceHelper;
import com.fenmetra.feature.text.FeatureGateD;
import com.fenmetra.feature.widget.ButtonHelper;
import com.fenmetra.feature.host.ReflectionHelper;
import com.fenmetra.feature.FeatureGateF;
import com.fenmetra.feature.ann.Dex2C;
import com.fenmetra.feature.FeatureGateG;

import mirrorb.android.accounts.AccountHelper;
import mirrorb.android.app.role.RoleHelper;
import mirrorb.android.bluetooth.BluetoothHelper;
import mirrorb.android.content.ContentResolverHelper;
import mirrorb.android.content.res.ResourcesHelper;
import mirrorb.android.graphics.drawable.DrawableCompat;
import mirrorb.android.graphics.drawable.DrawableStateHelper;
import mirrorb.android.graphics.drawable.DrawableLevelHelper;
import mirrorb.android.hardware.display.DisplayHelper;
import mirrorb.android.hardware.usb.UsbHelper;
import mirrorb.android.location.LocationHelper;
import mirrorb.android.media.session.MediaSessionHelper;
import mirrorb.android.os.mount.MountHelper;
import mirrorb.android.os.storage.StorageHelper;
import mirrorb.android.telephony.TelephonyHelper;
import mirrorb.com.android.internal.appwidget.AppWidgetHelper;
import mirrorb.com.android.internal.os.OsHelper;
import mirrorb.com.android.internal.telecom.TelecomHelper;
import mirrorb.dalvik.system.DexHelper;

import org.json.JSONObject;
import org.lsposed.hiddenapibypass.library._u6dfu6dfu6e0u6e6u6e2;

/**
 * Mutable holder with one private field per dialog setting. No field is final, so a setter can
 * overwrite anything parse stored. String fields start as null and int fields as 0 until something
 * writes them. The class carries the Dex2C annotation from com.fenmetra.feature.ann, whose effect
 * is not visible in this class's code.
 */
@Dex2C
public class DialogConfig {
    /**
     * Four compile-time int constants with distinct values 0 to 3. Java inlines such constants
     * into the code that uses them, so changing a value here only reaches callers once they are
     * recompiled.
     */
    public static final int ACTION_BROWSER = 0;
    public static final int ACTION_COPY = 3;
    public static final int ACTION_QQ = 2;
    public static final int ACTION_QQ_GROUP = 1;
    /**
     * The cancel button keeps three values: an extra string, its text and an int code. The neutral
     * button has the same three fields further down, while the confirm button has only text.
     */
    private String cancelExt;
    private String cancelText;
    /**
     * The int code fields are independent of the text fields. Setting a text never touches the
     * matching code, and the other way round.
     */
    private int cancelCode;
    private String confirmText;
    private String message;
    /**
     * The message code sits beside the message text and is stored and read separately from it.
     */
    private int messageCode;
    private String neutralExt;
    private String neutralText;
    private int neutralCode;
    /**
     * The theme is held twice, as a colour string and as an int code. Nothing in this class keeps
     * the two consistent with each other.
     */
    private String themeColor;
    private int themeCode;
    private String title;

    // Fills a new config from the JSON object, reading each field under its decoded key.
    public static DialogConfig parse(JSONObject object) {
        // The value parse returns is taken from result, not from config. A path that reaches the
        // return case without first passing the case that copies config into result returns null.
        DialogConfig result = null;
        // The starting state. Its hash XORed with 0x1ac52d picks the first case, so the numeric
        // case labels are outputs of that hash and say nothing about the order the cases run in.
        String state = "\u06e8\u06e0\u06e3";
        DialogConfig config = null;
        // The loop has no exit except the return cases. When a state's hash matches no label,
        // default leaves the state unchanged and the next pass computes the same hash again.
        while (true) {
            // The XOR constant differs in every method in this class, so case labels in one
            // method's switch have no meaning in another's.
            switch (ReflectionHelper.hash(state) ^ 0x1ac52d) {
                // This shows the shape every string field case follows. A key is built by passing
                // a helper's value through _u6e3u6e6u6e6u6df._۟ۤ۟۟ۡ, the string under that key is
                // read with LocationHelper.optString, and the string is passed together with
                // config to a storing helper.
                case 782:
                    _u6e8u6e5u6dfu6e2._۟ۦ۠ۨۤ(config,
                            LocationHelper.optString(object,
                            _u6e3u6e6u6e6u6df._۟ۤ۟۟ۡ(_u6dfu6e1u6dfu6e7u6e4.ۦۡۨۢ())));
                    // A fixed next state with no condition, so this case always hands control
                    // onward after storing its value.
                    state = "\u06e3\u06e6\u06e5";
                    continue;
                // Int-valued fields are read through u6e6u6e4u6e1u6e6._ۣۣ۟۠ۧ, while string fields
                // go through LocationHelper.optString. The key is still built by the same
                // _u6e3u6e6u6e6u6df._۟ۤ۟۟ۡ call.
                case 1158:
                    DrawableCompat.applyInt(config,
                            u6e6u6e4u6e1u6e6._ۣۣ۟۠ۧ(object,
                            _u6e3u6e6u6e6u6df._۟ۤ۟۟ۡ(ReflectUtils.key())));
                    // When TelecomHelper.level() is zero or more, the state is not changed, so the
                    // next pass computes the same hash and runs this case again, including the
                    // read and store above. Only a negative level moves the loop on.
                    if (TelecomHelper.level() >= 0) {
                        // The result of this call is discarded. Only the comparison above decides
                        // the next state.
                        ContentResolverHelper.level();
                        continue;
                    }
                    state = "\u06e5\u06e0\u06e2";
                    continue;
                // A string field case with an unconditional next state, like the one at case 782.
                case 1162:
                    _u6dfu6e6u6e1u6e0u6e3._ۣ۟ۡۧۦ(config,
                            LocationHelper.optString(object,
                            _u6e3u6e6u6e6u6df._۟ۤ۟۟ۡ(OsHelper.key())));
                    state = "\u06e6\u06e4\u06df";
                    continue;
                // A negative ResourcesHelper.level() resets the state to the starting string,
                // which re-enters the sequence from its beginning. Any other value leaves the
                // state unchanged, so this same case is chosen again on the next pass.
                case 1191:
                    if (ResourcesHelper.level() < 0) {
                        state = "\u06e8\u06e0\u06e3";
                    }
                    continue;
                // Int field case whose key helper is LocationHelper.primaryKey. Case 25161 uses
                // LocationHelper.secondaryKey for a string field instead, so the two keys feed
                // different value types.
                case 1228:
                    ReflectUtils.applyInt(config,
                            u6e6u6e4u6e1u6e6._ۣۣ۟۠ۧ(object,
                            _u6e3u6e6u6e6u6df._۟ۤ۟۟ۡ(LocationHelper.primaryKey())));
                    // The branch is chosen by MediaSessionHelper.level(). A value of zero or below
                    // takes the first string and anything above zero takes the second, so this is
                    // the one step in parse where the next state depends on the sign of a call.
                    state = MediaSessionHelper.level() <= 0 ? "\u06e0\u06e8\u06e1" : "\u06e3\u06e8\u06df";
                    continue;
                // String field case whose key comes from _u6dfu6e6u6e1u6e0u6e3._۟ۦۥۣۣ(). Its value
                // is stored through Clock.applyString.
                case 3137:
                    Clock.applyString(config,
                            LocationHelper.optString(object,
                            _u6e3u6e6u6e6u6df._۟ۤ۟۟ۡ(_u6dfu6e6u6e1u6e0u6e3._۟ۦۥۣۣ())));
                    state = "\u06e2\u06e2\u06e6";
                    continue;
                // The only check on the input. A null object sends the loop to its own state. A
                // non-null object breaks out of the switch to the shared step after it, so the
                // field cases are reached through later states, not from here.
                case 3526:
                    if (object == null) {
                        state = "\u06e5\u06df";
                        continue;
                    }
                    break;
                // Stores a string through a second method of _u6e8u6e5u6dfu6e2. Case 782 stores
                // through a different method of that same class, so the two cases write different
                // fields.
                case 25161:
                    _u6e8u6e5u6dfu6e2._۟ۦۢۧ۟(config,
                            LocationHelper.optString(object,
                            _u6e3u6e6u6e6u6df._۟ۤ۟۟ۡ(LocationHelper.secondaryKey())));
                    state = "\u06e7\u06e8\u06e4";
                    continue;
                // Only a positive AccountHelper.level() changes the state. Zero or a negative
                // value repeats this case, which reads and stores the same value again.
                case 28622:
                    OsHelper.applyString(config,
                            LocationHelper.optString(object,
                            _u6e3u6e6u6e6u6df._۟ۤ۟۟ۡ(u6e6u6e4u6e1u6e6._ۤ۟ۦۧ())));
                    if (AccountHelper.level() > 0) {
                        state = "\u06df\u06e2\u06e7";
                    }
                    continue;
                // The key helper here is DrawableLevelHelper.primaryKey, and case 29647 uses
                // DrawableLevelHelper.secondaryKey. The two read different keys and store into
                // different fields.
                case 29239:
                    DeviceStringHelper.applyString(config,
                            LocationHelper.optString(object,
                            _u6e3u6e6u6e6u6df._۟ۤ۟۟ۡ(DrawableLevelHelper.primaryKey())));
                    // A negative FlowGateSix.level() moves to the next state. Otherwise the case
                    // repeats with the same state.
                    if (FlowGateSix.level() < 0) {
                        state = "\u06e2\u06e5\u06e8";
                    }
                    continue;
                // This is the only place parse constructs the instance, and every field case that
                // runs after it stores into this one object. A field case that runs before it
                // passes a null config to its storing helper.
                case 29618:
                    config = new DialogConfig();
                    // Moves to a fixed next state straight after construction, with no condition.
                    state = "\u06e0\u06e0\u06e3";
                    continue;
                // An int field case. The state advances only when ByteStreamCompat.level() is
                // negative.
                case 29647:
                    TelephonyHelper.applyInt(config,
                            u6e6u6e4u6e1u6e6._ۣۣ۟۠ۧ(object,
                            _u6e3u6e6u6e6u6df._۟ۤ۟۟ۡ(DrawableLevelHelper.secondaryKey())));
                    if (ByteStreamCompat.level() < 0) {
                        state = "\u06e4\u06e7\u06e2";
                    }
                    continue;
                // Another int field case, with its key taken from Clock.key(). It is stored
                // through a method of the same class that builds every key.
                case 30248:
                    _u6e3u6e6u6e6u6df._۟ۡۢ۟ۤ(config,
                            u6e6u6e4u6e1u6e6._ۣۣ۟۠ۧ(object,
                            _u6e3u6e6u6e6u6df._۟ۤ۟۟ۡ(Clock.key())));
                    // The same ByteStreamCompat.level() test as case 29647 but with a different
                    // target state. The two cases therefore lead to different successors under the
                    // same condition.
                    if (ByteStreamCompat.level() < 0) {
                        state = "\u06e8\u06e4\u06e8";
                    }
                    continue;
                // A string field case that stores through _u6dfu6e6u6e1u6e0u6e3. Case 1162 stores
                // through another method of that class, for another key.
                case 30603:
                    _u6dfu6e6u6e1u6e0u6e3.ۥ۟ۦۤ(config,
                            LocationHelper.optString(object,
                            _u6e3u6e6u6e6u6df._۟ۤ۟۟ۡ(DrawableHelper.key())));
                    // When _u6e1u6e3u6e4._۠ۨ۟() is zero or more, the loop repeats this case, and
                    // the Clock.level() call beside it only has its result discarded. A negative
                    // value sets the next state.
                    if (_u6e1u6e3u6e4._۠ۨ۟() >= 0) {
                        Clock.level();
                        continue;
                    }
                    state = "\u06e6\u06e2\u06e7";
                    continue;
                // Copies config into result and then falls through, since there is no break, into
                // the return case below. Reaching this label therefore returns whatever config
                // holds at that moment.
                case 30858:
                    result = config;
                // When this label is reached directly rather than by falling through, the return
                // gives whatever result already holds. That is null unless the copy in case 30858
                // has run earlier.
                case 1710519:
                    return result;
                // Breaks to the shared step after the switch, the same place a non-null object
                // reaches from case 3526.
                case 31497:
                    break;
                // A string field case with its key from _u6dfu6e4u6e1u6e4u6df._۟ۢۨۡ(). It moves on
                // only when _u6e7u6e2u6e2u6e4._ۢۢۢ۠() is positive.
                case 32658:
                    DrawableStateHelper.applyString(config,
                            LocationHelper.optString(object,
                            _u6e3u6e6u6e6u6df._۟ۤ۟۟ۡ(_u6dfu6e4u6e1u6e4u6df._۟ۢۨۡ())));
                    if (_u6e7u6e2u6e2u6e4._ۢۢۢ۠() <= 0) {
                        OsHelper.level();
                        continue;
                    }
                    state = "\u06e6\u06e2\u06e3";
                    continue;
                // Leaves the state unchanged, so an unmatched hash is recomputed on the next pass
                // with the same outcome.
                default:
                    continue;
            }
            // The shared step after any break. A non-negative _۟ۦۣ۠ۥ() keeps the state, so the
            // switch picks the same case again. A negative value sets one fixed state.
            if (_u6e3u6e6u6e6u6df._۟ۦۣ۠ۥ() >= 0) {
                u6e6u6e4u6e1u6e6._ۧۧ۟ۡ();
                continue;
            }
            state = "\u06e3\u06e4\u06e0";
        }
    }

    /**
     * Returns the cancelText field of o. The argument is cast to DialogConfig inside the loop, so
     * a null o throws NullPointerException and any other type throws ClassCastException, but only
     * once the reading case runs. The answer travels field to value, then value to result. A
     * separate case sets result to null, so the caller gets whichever of those assignments the
     * state sequence made last before the return case.
     */
    public static String cancelTextOf(Object o) {
        String state = "\u06e5\u06df\u06e7";
        String result = null;
        String value = null;
        while (true) {
            // XOR constant 0x1abd8b, specific to this reader, so its case labels share nothing
            // with parse.
            switch (ReflectionHelper.hash(state) ^ 0x1abd8b) {
                // Only a non-positive FeatureGateD.level() takes this branch, and the state then
                // changes only when _u6dfu6e1u6dfu6e7u6e4._۟۟ۨ۠ۤ() is also positive. A positive
                // FeatureGateD.level() breaks to the shared step at the bottom of the loop.
                case 6:
                    if (FeatureGateD.level() <= 0) {
                        if (_u6dfu6e1u6dfu6e7u6e4._۟۟ۨ۠ۤ() > 0) {
                            state = "\u06e2\u06e0\u06e3";
                        }
                        continue;
                    }
                    break;
                case 2856:
                    // A non-negative DrawableHelper.level() repeats this case with the state
                    // unchanged. Only a negative value moves on.
                    if (DrawableHelper.level() >= 0) {
                        _u6dfu6e0u6e5u6e7u6e5._۟ۢۧۢ۟();
                        continue;
                    }
                    state = "\u06e1\u06e5\u06e0";
                    continue;
                case 3918:
                    break;
                case 4078:
                    // The only line that reads the field. It sets value but not result, so a later
                    // case must copy value into result before the return for the text to reach the
                    // caller.
                    value = ((DialogConfig) o).cancelText;
                    state = "\u06e8\u06e0";
                    continue;
                case 4791:
                    // Both branches clear result to null. A copy of value made earlier is lost if
                    // this case runs after it, and only the next state differs between the two
                    // branches.
                    if (AccountHelper.level() <= 0) {
                        StorageHelper.level();
                        result = null;
                        continue;
                    }
                    state = "\u06e7\u06e1\u06df";
                    result = null;
                    continue;
                case 6708:
                    // The single exit. It returns result as it stands, so the outcome is null, the
                    // field value, or the value after a later overwrite, depending on the path
                    // taken.
                    return result;
                // Two labels share one body. The state changes only when ButtonHelper.level() is
                // positive; otherwise the same case repeats.
                case 29927:
                case 31940:
                    if (ButtonHelper.level() > 0) {
                        state = "\u06df\u06e5\u06e5";
                    }
                    continue;
                case 30926:
                    // The next state depends only on the sign of _u6dfu6e7u6e2u6e5u6e5._۟۟ۡۨ۠():
                    // zero or below takes the first string, above zero the second.
                    state = _u6dfu6e7u6e2u6e5u6e5._۟۟ۡۨ۠() <= 0 ? "\u06e4\u06e3" : "\u06e8\u06e4\u06e8";
                    continue;
                case 31816:
                    // A non-negative AppWidgetHelper.level() moves to one state, and a negative
                    // value resets to the starting state of this method.
                    if (AppWidgetHelper.level() >= 0) {
                        _u6e2u6e5u6e8u6e8._۠۟ۥ۠();
                        state = "\u06e5\u06e7\u06e7";
                        continue;
                    }
                    state = "\u06e5\u06df\u06e7";
                    continue;
                case 1728883:
                    // Both branches copy value into result and differ only in their next state.
                    // Whichever branch runs, result now holds the field as it was read in case
                    // 4078, or null if that case has not run yet.
                    if (StorageHelper.level() >= 0) {
                        FeatureGateD.level();
                        state = "\u06e2\u06e1\u06e8";
                        result = value;
                        continue;
                    }
                    state = "\u06df\u06e5\u06e5";
                    result = value;
                    continue;
                default:
                    continue;
            }
            // The shared step after a break. A non-negative ReflectHelper.level() selects one
            // state and a negative value another.
            if (ReflectHelper.level() >= 0) {
                FlowGateThree.level();
                state = "\u06e4\u06e0\u06df";
                continue;
            }
            state = "\u06e3\u06e4\u06e4";
        }
    }

    /**
     * Returns the themeColor field of o, with the same cast and null rules as cancelTextOf. Case
     * 31558 reads the field into value, case 239 copies value into result, and case 26145 sets
     * result to null. The return case gives back whichever of those last set result.
     */
    public static String themeColorOf(Object o) {
        String state = "\u06e2\u06e1\u06e4";
        String result = null;
        String value = null;
        while (true) {
            // XOR constant 0x1ac165. Its labels, including 29447 for the return, belong to this
            // method only.
            switch (ReflectionHelper.hash(state) ^ 0x1ac165) {
                case 239:
                    state = "\u06e2\u06e0\u06e0";
                    result = value;
                    continue;
                case 774:
                case 32557:
                    // A two-way choice on AccountHelper.level(), where zero or below picks the
                    // first string. Labels 774 and 32557 share this body.
                    state = AccountHelper.level() <= 0 ? "\u06e0\u06e5\u06e0" : "\u06e2\u06e0\u06e0";
                    continue;
                case 1065:
                    state = "\u06e5\u06e5\u06e8";
                    continue;
                case 26145:
                    // Clears result in both branches, so a copy made by case 239 does not survive
                    // if this case follows it.
                    if (_u6e2u6e5u6e8u6e8._۠۟ۥ۠() >= 0) {
                        state = "\u06e8\u06e6\u06e4";
                        result = null;
                        continue;
                    }
                    state = "\u06e7\u06e1\u06e6";
                    result = null;
                    continue;
                case 26148:
                    state = "\u06e2\u06e1\u06e4";
                    continue;
                case 28579:
                    state = "\u06df\u06e1\u06e6";
                    continue;
                case 29447:
                    return result;
                case 29664:
                    // Only a negative FlowGateThree.level() stays inside the switch, and it then
                    // picks between two states based on BluetoothHelper.level(). A non-negative
                    // value breaks to the fixed state set after the switch.
                    if (FlowGateThree.level() < 0) {
                        if (BluetoothHelper.level() >= 0) {
                            ReflectionHelper.level();
                            state = "\u06e4\u06e1\u06e8";
                            continue;
                        }
                        state = "\u06e4\u06e2\u06e1";
                        continue;
                    }
                    break;
                case 31558:
                    // Reads the field into value. When _u6dfu6e7u6e2u6e5u6e5._۟۟ۡۨ۠() is zero or
                    // below, this case repeats and reads the same field again before the state
                    // moves.
                    value = ((DialogConfig) o).themeColor;
                    if (_u6dfu6e7u6e2u6e5u6e5._۟۟ۡۨ۠() <= 0) {
                        ReflectUtils.level();
                        continue;
                    }
                    state = "\u06e6\u06e1\u06e5";
                    continue;
                case 31654:
                    break;
                default:
                    continue;
            }
            // Every break in this method lands here and sets one fixed state, with no further
            // test.
            state = "\u06e1\u06e1\u06e6";
        }
    }

    /**
     * Returns the cancelExt field of o, with the same cast and null rules as the other readers.
     * Case 5400 reads the field into value, case 3128 copies it into result, and case 5790 sets
     * result to null.
     */
    public static String cancelExtOf(Object o) {
        String state = "\u06e4\u06e1\u06e3";
        String result = null;
        String value = null;
        while (true) {
            switch (ReflectionHelper.hash(state) ^ 0x1aab7a) {
                case 3128:
                    // Whichever way FeatureGateF.level() goes, result takes value. A non-negative
                    // level repeats this case with the state unchanged, and a negative one sets
                    // the next state.
                    if (FeatureGateF.level() >= 0) {
                        _u6dfu6e1u6dfu6e7u6e4._۟۟ۨ۠ۤ();
                        result = value;
                        continue;
                    }
                    state = "\u06e6\u06e0";
                    result = value;
                    continue;
                case 3207:
                case 26970:
                    // Labels 3207 and 26970 share this body. A negative ReflectHelper.level()
                    // moves to the same state that case 3128 chooses on its negative branch.
                    if (ReflectHelper.level() < 0) {
                        state = "\u06e6\u06e0";
                    }
                    continue;
                case 3290:
                    if (FeatureGateF.level() >= 0) {
                        _u6dfu6e7u6e2u6e5u6e5._۟۟ۡۨ۠();
                        continue;
                    }
                    state = "\u06e4\u06e1\u06e3";
                    continue;
                case 4476:
                    // A non-negative DrawableCompat.level() sets a state. A negative one breaks to
                    // the shared step below.
                    if (DrawableCompat.level() >= 0) {
                        state = "\u06e5\u06e6\u06e3";
                        continue;
                    }
                    break;
                case 5400:
                    // The single read of cancelExt. It is followed by a fixed next state with no
                    // condition.
                    value = ((DialogConfig) o).cancelExt;
                    state = "\u06df\u06e1\u06e4";
                    continue;
                case 5790:
                    // Clears result in both branches, with FlowGateOne.level() choosing only the
                    // next state.
                    if (FlowGateOne.level() <= 0) {
                        FeatureGateD.level();
                        state = "\u06df\u06e5\u06e5";
                        result = null;
                        continue;
                    }
                    state = "\u06e3\u06e4\u06e5";
                    result = null;
                    continue;
                case 7646:
                    state = "\u06e6\u06e6\u06e0";
                    continue;
                case 28276:
                    break;
                case 1732767:
                    state = "\u06e5\u06e2\u06e1";
                    continue;
                case 1734592:
                    // The exit returns result, which holds null, the field value, or 0's string
                    // counterpart null from initialisation if neither assignment ran.
                    return result;
                default:
                    continue;
            }
            // The shared step after a break: AccountHelper.level() at or below zero selects one
            // state and above zero selects another.
            if (AccountHelper.level() <= 0) {
                DexHelper.level();
                state = "\u06e1\u06e6\u06e3";
                continue;
            }
            state = "\u06df\u06e4";
        }
    }

    /**
     * Returns the int cancelCode field of o. The cast to DialogConfig happens in case 7173, and
     * the result is copied from value in case 132. Case 6597 sets result to 0, so a path through
     * that case after the copy returns 0 instead of the stored code.
     */
    public static int cancelCodeOf(Object o) {
        String state = "\u06e8\u06e3\u06e3";
        int result = 0;
        int value = 0;
        while (true) {
            switch (ReflectionHelper.hash(state) ^ 0x1ab6e0) {
                case 132:
                    // Both branches copy value into result. A non-negative
                    // _u6e2u6e5u6e8u6e8._۠۟ۥ۠() repeats this case, and a negative one sets the
                    // next state.
                    if (_u6e2u6e5u6e8u6e8._۠۟ۥ۠() >= 0) {
                        result = value;
                        continue;
                    }
                    state = "\u06df\u06e8\u06e2";
                    result = value;
                    continue;
                case 2174:
                    state = "\u06e5\u06e1\u06e1";
                    continue;
                case 2180:
                    state = "\u06e8\u06e3\u06e3";
                    continue;
                case 2853:
                case 6526:
                    // Labels 2853 and 6526 share this body. A non-negative
                    // DrawableStateHelper.level() repeats it, and a negative one moves on.
                    if (DrawableStateHelper.level() >= 0) {
                        DecoderHelper.level();
                        continue;
                    }
                    state = "\u06df\u06e8\u06e2";
                    continue;
                case 3272:
                    break;
                case 6597:
                    state = "\u06e5\u06e8\u06e1";
                    // Resets result to 0 while setting the next state, which discards any code
                    // copied earlier.
                    result = 0;
                    continue;
                case 7173:
                    // The only read of cancelCode. The state advances only when
                    // ButtonHelper.level() is positive; otherwise the field is read again on the
                    // next pass.
                    value = ((DialogConfig) o).cancelCode;
                    if (ButtonHelper.level() > 0) {
                        state = "\u06e3\u06e2\u06e3";
                    }
                    continue;
                case 7929:
                    return result;
                case 32680:
                    // A positive _u6dfu6e6u6e1u6e0u6e3._۟ۡۧۧۧ() keeps the loop inside this case
                    // and chooses between a repeat and a new state by ByteStreamCompat.level().
                    // Zero or below breaks to the shared step.
                    if (_u6dfu6e6u6e1u6e0u6e3._۟ۡۧۧۧ() > 0) {
                        if (ByteStreamCompat.level() >= 0) {
                            _u6dfu6e0u6e5u6e7u6e5._۟ۢۧۢ۟();
                            continue;
                        }
                        state = "\u06e0\u06e0\u06e5";
                        continue;
                    }
                    break;
                case 1731102:
                    if (FeatureGateD.level() < 0) {
                        state = "\u06e1\u06e4\u06e8";
                    }
                    continue;
                default:
                    continue;
            }
            // Every break in this reader sets this one state unconditionally.
            state = "\u06e8\u06e6";
        }
    }

    /**
     * Returns the neutralExt field of o. Case 3160 reads it into value, case 4128 copies it into
     * result, and case 809 clears result to null, so the last of these before case 1126 decides
     * what is returned.
     */
    public static String neutralExtOf(Object o) {
        String state = "\u06e0\u06e6\u06e3";
        String result = null;
        String value = null;
        while (true) {
            switch (ReflectionHelper.hash(state) ^ 0x1abea4) {
                case 809:
                    // Both branches clear result. UsbHelper.level() only decides whether the state
                    // changes: at or below zero the case repeats, above zero it moves on.
                    if (UsbHelper.level() <= 0) {
                        DecoderHelper.level();
                        result = null;
                        continue;
                    }
                    state = "\u06e2\u06e5\u06e4";
                    result = null;
                    continue;
                case 1126:
                    return result;
                case 3160:
                    // Reads the field and moves to a fixed next state with no condition.
                    value = ((DialogConfig) o).neutralExt;
                    state = "\u06e1\u06df\u06e2";
                    continue;
                case 3493:
                    // Picks between two states by MediaSessionHelper.level(), the same test parse
                    // uses in case 1228.
                    state = MediaSessionHelper.level() <= 0 ? "\u06e4\u06e7\u06df" : "\u06e8\u06df\u06df";
                    continue;
                case 4128:
                    // Copies value into result in both branches. FeatureGateG.level() at or below
                    // zero picks one state and above zero another.
                    if (FeatureGateG.level() <= 0) {
                        state = "\u06e0\u06e0\u06e8";
                        result = value;
                        continue;
                    }
                    state = "\u06e4\u06e7\u06e5";
                    result = value;
                    continue;
                case 5433:
                    // Stays in the switch only when _u6dfu6e1u6dfu6e7u6e4._۟۟ۨ۠ۤ() is positive,
                    // then changes state only when _u6dfu6e0u6e5u6e7u6e5._۟ۢۧۢ۟() is negative.
                    // Otherwise it breaks.
                    if (_u6dfu6e1u6dfu6e7u6e4._۟۟ۨ۠ۤ() > 0) {
                        if (_u6dfu6e0u6e5u6e7u6e5._۟ۢۧۢ۟() < 0) {
                            state = "\u06e2\u06e5\u06df";
                        }
                        continue;
                    }
                    break;
                case 6424:
                    state = DeviceStringHelper.level() >= 0 ? "\u06e0\u06e4\u06e6" : "\u06e5\u06df\u06e7";
                    continue;
                case 30316:
                case 32590:
                    state = "\u06e4\u06e7\u06e5";
                    continue;
                case 30850:
                    break;
                case 1729247:
                    state = "\u06e0\u06e6\u06e3";
                    continue;
                default:
                    continue;
            }
            // The shared step after a break. A non-negative BluetoothHelper.level() picks one
            // state and a negative one another.
            if (BluetoothHelper.level() >= 0) {
                Clock.level();
                state = "\u06e3\u06e6\u06e7";
                continue;
            }
            state = "\u06df\u06e5\u06e2";
        }
    }

    /**
     * Returns the int messageCode field of o. The field is read in case 29920, copied into result
     * in case 1731205, and result is reset to 0 in case 28832. Whichever assignment comes last
     * before case 30471 decides whether the caller gets the stored code or 0.
     */
    public static int messageCodeOf(Object o) {
        String state = "\u06e4\u06e5\u06e4";
        int result = 0;
        int value = 0;
        while (true) {
            switch (ReflectionHelper.hash(state) ^ 0x1ab680) {
                case 70:
                    if (DrawableStateHelper.level() >= 0) {
                        BinaryOperatorHelper.level();
                        state = "\u06e4\u06e8\u06e3";
                        continue;
                    }
                    state = "\u06e5\u06e0\u06df";
                    continue;
                case 2177:
                    if (_u6dfu6e7u6e2u6e5u6e5._۟۟ۡۨ۠() <= 0) {
                        DrawableStateHelper.level();
                        state = "\u06e6\u06e7\u06e6";
                        continue;
                    }
                    state = "\u06e4\u06e5\u06e4";
                    continue;
                case 2852:
                case 32714:
                    if (_u6dfu6dfu6e3u6e3u6e3._۟ۡۧۦ۠() > 0) {
                        state = "\u06e6\u06e1\u06e2";
                    }
                    continue;
                case 3075:
                    // When _u6dfu6e6u6e1u6e0u6e3._۟ۡۧۧۧ() is non-negative,
                    // DeviceStringHelper.level() picks one of two states. A negative value breaks
                    // to the two-way choice after the switch.
                    if (_u6dfu6e6u6e1u6e0u6e3._۟ۡۧۧۧ() >= 0) {
                        state = DeviceStringHelper.level() >= 0 ? "\u06e6\u06e0" : "\u06e6\u06e8\u06e2";
                        continue;
                    }
                    break;
                case 4411:
                    if (DrawableLevelHelper.level() >= 0) {
                        DisplayHelper.level();
                        continue;
                    }
                    state = "\u06e7\u06e8\u06e1";
                    continue;
                case 28832:
                    state = "\u06e3\u06e5\u06e8";
                    result = 0;
                    continue;
                case 29920:
                    // The only read of messageCode. When _u6e7u6e2u6e2u6e4._ۢۢۢ۠() is zero or
                    // below, this case repeats without changing state.
                    value = ((DialogConfig) o).messageCode;
                    if (_u6e7u6e2u6e2u6e4._ۢۢۢ۠() <= 0) {
                        ByteStreamCompat.level();
                        continue;
                    }
                    state = "\u06e0\u06e5";
                    continue;
                case 30471:
                    return result;
                case 1731107:
                    break;
                // Copies value into result and sets a fixed state. This is the only place the
                // stored code reaches result.
                case 1731205:
                    state = "\u06e6\u06e1\u06e2";
                    result = value;
                    continue;
                default:
                    continue;
            }
            // After any break, the next state depends on ReflectionHelper.level(): zero or above
            // picks one string, below zero the other.
            state = ReflectionHelper.level() >= 0 ? "\u06e8\u06e3\u06e5" : "\u06df\u06e5\u06e1";
        }
    }

    /**
     * Returns the title field of o. Case 1730725 reads it into value, case 1732861 copies it into
     * result, and case 1711857 clears result to null before the return at case 2046.
     */
    public static String titleOf(Object o) {
        String state = "\u06df\u06e5\u06e1";
        String result = null;
        String value = null;
        while (true) {
            // The XOR constant is the small value 0xdbff, which gives seven-digit labels, whereas
            // the six-digit constants used by most other methods here give mostly small labels.
            switch (ReflectionHelper.hash(state) ^ 0xdbff) {
                case 2046:
                    return result;
                case 1710585:
                case 1728889:
                    if (TelephonyHelper.level() > 0) {
                        state = "\u06e0\u06e1";
                    }
                    continue;
                case 1711857:
                    state = "\u06e2\u06e0\u06e4";
                    result = null;
                    continue;
                case 1730725:
                    // Reads title. The state changes only when FeatureGateF.level() is negative;
                    // otherwise the field is read again on the next pass.
                    value = ((DialogConfig) o).title;
                    if (FeatureGateF.level() < 0) {
                        state = "\u06e0\u06e1\u06e3";
                    }
                    continue;
                case 1730969:
                    if (DrawableStateHelper.level() >= 0) {
                        _u6e7u6e2u6e2u6e4._ۢۢۢ۠();
                        continue;
                    }
                    state = "\u06e6\u06e5\u06e5";
                    continue;
                case 1731962:
                    break;
                case 1732640:
                    state = "\u06e7\u06df\u06e6";
                    continue;
                case 1732861:
                    state = "\u06e0\u06e1";
                    result = value;
                    continue;
                case 1733887:
                    // At or below zero the case repeats, and u6e5u6e1u6e3u6e7._ۣۣ۟ۡۦ() is called
                    // only for its discarded result. Above zero the state resets to this method's
                    // starting string.
                    if (_u6dfu6e0u6dfu6e4u6e7._ۣۣ۟۠ۧ() <= 0) {
                        u6e5u6e1u6e3u6e7._ۣۣ۟ۡۦ();
                        continue;
                    }
                    state = "\u06df\u06e5\u06e1";
                    continue;
                case 1735748:
                    // A positive MountHelper.level() stays inside the switch and moves only when
                    // TelecomHelper.level() is negative. Zero or below breaks to the fixed state
                    // after the switch.
                    if (MountHelper.level() > 0) {
                        if (TelecomHelper.level() < 0) {
                            state = "\u06e2\u06e8\u06e0";
                        }
                        continue;
                    }
                    break;
                default:
                    continue;
            }
            state = "\u06e0\u06e8\u06e7";
        }
    }

    /**
     * Returns the message field of o. Case 1979 reads it into value, case 1710337 copies value
     * into result on both branches, and case 1731137 clears result to null.
     */
    public static String messageOf(Object o) {
        String state = "\u06e5\u06e7\u06df";
        String result = null;
        String value = null;
        while (true) {
            // Uses XOR constant 0xdc44, the same value setCancelText uses. The two methods still
            // start from different strings, so their labels do not coincide.
            switch (ReflectionHelper.hash(state) ^ 0xdc44) {
                case 189:
                    break;
                case 1979:
                    // Reads message. A negative ContentResolverHelper.level() changes the state;
                    // otherwise this case repeats.
                    value = ((DialogConfig) o).message;
                    if (ContentResolverHelper.level() < 0) {
                        state = "\u06e7\u06e1\u06df";
                    }
                    continue;
                case 1710337:
                    if (u6e5u6e1u6e3u6e7._ۣۣ۟ۡۦ() >= 0) {
                        _u6dfu6dfu6e8u6e3u6e3._ۣۢۢ۟();
                        result = value;
                        continue;
                    }
                    state = "\u06e0\u06df\u06e8";
                    result = value;
                    continue;
                case 1729081:
                    // Only a negative ReflectionHelper.level() stays inside the switch, and even
                    // then the state changes only when AppWidgetHelper.level() is also negative.
                    if (ReflectionHelper.level() < 0) {
                        if (AppWidgetHelper.level() < 0) {
                            state = "\u06e0\u06df";
                        }
                        continue;
                    }
                    break;
                case 1729243:
                case 1733464:
                    if (_u6dfu6e0u6e5u6e7u6e5._۟ۢۧۢ۟() < 0) {
                        state = "\u06e0\u06df\u06e8";
                    }
                    continue;
                case 1729967:
                    state = "\u06e3\u06df\u06e1";
                    continue;
                case 1730296:
                    // A negative _u6dfu6dfu6e8u6e3u6e3._ۣۢۢ۟() resets the state to the method's
                    // starting string. Zero or above repeats this case.
                    if (_u6dfu6dfu6e8u6e3u6e3._ۣۢۢ۟() < 0) {
                        state = "\u06e5\u06e7\u06df";
                    }
                    continue;
                case 1731137:
                    state = "\u06e1\u06df\u06e3";
                    result = null;
                    continue;
                case 1733313:
                    if (AccountHelper.level() > 0) {
                        state = "\u06e5\u06e8\u06e2";
                    }
                    continue;
                case 1734285:
                    return result;
                default:
                    continue;
            }
            // Every break in this reader sets this one state unconditionally.
            state = "\u06e4\u06e0\u06e7";
        }
    }

    /**
     * Returns the int themeCode field of o. Case 7267 reads it into value, case 30047 copies it
     * into result on both branches, and case 30458 resets result to 0.
     */
    public static int themeCodeOf(Object o) {
        String state = "\u06e6\u06e1\u06e6";
        int result = 0;
        int value = 0;
        while (true) {
            switch (ReflectionHelper.hash(state) ^ 0x1ab71f) {
                case 1434:
                    // A non-negative _u6dfu6e4u6e1u6e4u6df._ۤ۟ۧۢ() repeats this case, calling
                    // _u6dfu6e1u6e2u6df._ۣ۟ۦۤ() only for its discarded result.
                    if (_u6dfu6e4u6e1u6e4u6df._ۤ۟ۧۢ() >= 0) {
                        _u6dfu6e1u6e2u6df._ۣ۟ۦۤ();
                        continue;
                    }
                    state = "\u06e6\u06e4\u06e3";
                    continue;
                case 2365:
                    break;
                case 7267:
                    value = ((DialogConfig) o).themeCode;
                    if (TelephonyHelper.level() > 0) {
                        state = "\u06e6\u06e7\u06e1";
                    }
                    continue;
                case 28991:
                    return result;
                case 29272:
                case 1731360:
                    if (AccountHelper.level() > 0) {
                        state = "\u06e7\u06e8\u06e1";
                    }
                    continue;
                case 30047:
                    if (DrawableLevelHelper.level() >= 0) {
                        result = value;
                        continue;
                    }
                    state = "\u06e7\u06e8\u06e1";
                    result = value;
                    continue;
                case 30356:
                    // A negative _u6dfu6dfu6e8u6e5u6e6.ۦۥۡۡ() picks one of two states from the
                    // sign of another call. Zero or above breaks to the shared step.
                    if (_u6dfu6dfu6e8u6e5u6e6.ۦۥۡۡ() < 0) {
                        state = _u6dfu6dfu6e8u6e3u6e3._ۣۢۢ۟() >= 0 ? "\u06e1\u06e5\u06e0" : "\u06e0\u06e5\u06e1";
                        continue;
                    }
                    break;
                case 30458:
                    state = "\u06e0\u06e5";
                    result = 0;
                    continue;
                case 1731354:
                    if (_u6e7u6e2u6e2u6e4._ۢۢۢ۠() > 0) {
                        state = "\u06e2\u06e1";
                    }
                    continue;
                case 1731391:
                    if (MountHelper.level() <= 0) {
                        FlowGateTwo.level();
                        state = "\u06e1\u06e0\u06e8";
                        continue;
                    }
                    state = "\u06e6\u06e1\u06e6";
                    continue;
                default:
                    continue;
            }
            // The shared step after a break. LocationHelper.level() at or below zero leaves the
            // state unchanged so the same case repeats, and above zero sets a fixed state.
            if (LocationHelper.level() <= 0) {
                _u6e3u6e6u6e6u6df._۟ۦۣ۠ۥ();
                continue;
            }
            state = "\u06e2\u06e1\u06e4";
        }
    }

    /**
     * Returns the confirmText field of o. Case 4159 reads it into value, case 62 copies it into
     * result on both branches, and case 1087 clears result to null before the return at case 6401.
     */
    public static String confirmTextOf(Object o) {
        String state = "\u06df\u06e8\u06e5";
        String result = null;
        String value = null;
        while (true) {
            switch (ReflectionHelper.hash(state) ^ 0x1abe9f) {
                case 62:
                    if (FeatureGateF.level() >= 0) {
                        state = "\u06e0\u06e1\u06e8";
                        result = value;
                        continue;
                    }
                    state = "\u06df\u06e4\u06e3";
                    result = value;
                    continue;
                case 226:
                case 31698:
                    state = "\u06df\u06e4\u06e3";
                    continue;
                case 1087:
                    state = "\u06df\u06e0\u06e6";
                    result = null;
                    continue;
                case 1149:
                    if (u6e5u6e1u6e3u6e7._ۣۣ۟ۡۦ() >= 0) {
                        _u6dfu6dfu6e8u6e3u6e3._ۣۢۢ۟();
                        continue;
                    }
                    state = "\u06e4\u06e6\u06e2";
                    continue;
                case 4159:
                    value = ((DialogConfig) o).confirmText;
                    state = "\u06e5\u06e8\u06e4";
                    continue;
                case 5763:
                    // Stays in the switch only for a positive _u6dfu6dfu6e3u6e3u6e3._۟ۡۧۦ۠().
                    // Inside, a non-negative second call repeats this case and a negative one
                    // moves on.
                    if (_u6dfu6dfu6e3u6e3u6e3._۟ۡۧۦ۠() > 0) {
                        if (_u6e3u6e6u6e6u6df._۟ۦۣ۠ۥ() >= 0) {
                            FeatureGateF.level();
                            continue;
                        }
                        state = "\u06e1\u06e0\u06df";
                        continue;
                    }
                    break;
                case 6401:
                    return result;
                case 6561:
                    break;
                case 6586:
                    state = "\u06e7\u06e1\u06e7";
                    continue;
                case 32570:
                    state = "\u06df\u06e8\u06e5";
                    continue;
                default:
                    continue;
            }
            // After a break, the state changes only when _u6dfu6e1u6e2u6df._ۣ۟ۦۤ() is negative.
            // Otherwise the broken-out case is chosen again.
            if (_u6dfu6e1u6e2u6df._ۣ۟ۦۤ() < 0) {
                state = "\u06e4\u06e8\u06e6";
            }
        }
    }

    /**
     * Returns the neutralText field of o. Case 7633 reads it into value, case 1469 copies it into
     * result, and case 5314 clears result to null.
     */
    public static String neutralTextOf(Object o) {
        String state = "\u06e2\u06e8";
        String result = null;
        String value = null;
        while (true) {
            switch (ReflectionHelper.hash(state) ^ 0x1ab359) {
                case 319:
                    state = "\u06e2\u06e2\u06e4";
                    continue;
                case 509:
                case 29051:
                    if (_u6e1u6e3u6e4._۠ۨ۟() < 0) {
                        state = "\u06e3\u06e4\u06e6";
                    }
                    continue;
                case 1309:
                    break;
                case 1469:
                    // Both branches copy value into result and differ only in the next state,
                    // chosen by the sign of _u6dfu6e1u6dfu6e7u6e4._۟۟ۨ۠ۤ().
                    if (_u6dfu6e1u6dfu6e7u6e4._۟۟ۨ۠ۤ() <= 0) {
                        ReflectUtils.level();
                        state = "\u06e7\u06e5\u06e8";
                        result = value;
                        continue;
                    }
                    state = "\u06e3\u06e4\u06e6";
                    result = value;
                    continue;
                case 1532:
                    return result;
                case 1534:
                    state = "\u06df\u06e4\u06e0";
                    continue;
                case 5314:
                    if (LocationHelper.level() <= 0) {
                        ResourcesHelper.level();
                        state = "\u06e8\u06e8\u06e2";
                        result = null;
                        continue;
                    }
                    state = "\u06e2\u06e0\u06e4";
                    result = null;
                    continue;
                case 7633:
                    value = ((DialogConfig) o).neutralText;
                    if (_u6dfu6e0u6e5u6e7u6e5._۟ۢۧۢ۟() < 0) {
                        state = "\u06e3\u06e6\u06e7";
                    }
                    continue;
                case 1732383:
                    if (DeviceStringHelper.level() < 0) {
                        if (DrawableLevelHelper.level() < 0) {
                            state = "\u06e1\u06df\u06e6";
                        }
                        continue;
                    }
                    break;
                case 1732536:
                    if (_u6e7u6e2u6e2u6e4._ۢۢۢ۠() > 0) {
                        state = "\u06e2\u06e8";
                    }
                    continue;
                default:
                    continue;
            }
            // After a break, only a positive _u6dfu6dfu6e0u6e6u6e2._۟۟ۡۥۢ() changes the state.
            // Zero or below repeats the case that broke.
            if (_u6dfu6dfu6e0u6e6u6e2._۟۟ۡۥۢ() > 0) {
                state = "\u06e3\u06e4\u06e8";
            }
        }
    }

    /**
     * Returns the int neutralCode field of o. Case 28187 reads it into value, case 7763 copies it
     * into result, and case 1725 resets result to 0 on both of its branches.
     */
    public static int neutralCodeOf(Object o) {
        String state = "\u06e1\u06e4\u06e0";
        int result = 0;
        int value = 0;
        while (true) {
            switch (ReflectionHelper.hash(state) ^ 0x1aa81b) {
                case 1725:
                    if (RoleHelper.level() >= 0) {
                        state = "\u06e1\u06e6\u06e7";
                        result = 0;
                        continue;
                    }
                    state = "\u06e5\u06e3\u06e8";
                    result = 0;
                    continue;
                case 1798:
                    if (ResourcesHelper.level() < 0) {
                        if (_u6e7u6e2u6e2u6e4._ۢۢۢ۠() <= 0) {
                            ButtonHelper.level();
                            continue;
                        }
                        state = "\u06e7\u06e7\u06e0";
                        continue;
                    }
                    break;
                case 3936:
                    return result;
                case 4698:
                    // The state is either advanced or reset to this method's starting string,
                    // depending on the sign of FlowGateThree.level().
                    state = FlowGateThree.level() >= 0 ? "\u06e1\u06e6\u06e3" : "\u06e1\u06e4\u06e0";
                    continue;
                case 5598:
                    state = _u6dfu6dfu6e8u6e3u6e3._ۣۢۢ۟() >= 0 ? "\u06e1\u06e6\u06e1" : "\u06e1\u06e0\u06e5";
                    continue;
                case 5649:
                    state = "\u06e8\u06e1\u06e2";
                    continue;
                case 7763:
                    if (FlowGateSix.level() >= 0) {
                        DecoderHelper.level();
                        state = "\u06e2\u06e4\u06e8";
                        result = value;
                        continue;
                    }
                    state = "\u06df\u06e3\u06df";
                    result = value;
                    continue;
                case 24850:
                case 27997:
                    // Labels 24850 and 27997 share this two-way choice driven by
                    // _u6dfu6e0u6dfu6e4u6e7._ۣۣ۟۠ۧ().
                    state = _u6dfu6e0u6dfu6e4u6e7._ۣۣ۟۠ۧ() <= 0 ? "\u06e2\u06e8\u06e8" : "\u06df\u06e3\u06df";
                    continue;
                case 28187:
                    // The only read of neutralCode. Both branches set a state, so this case never
                    // repeats on its own.
                    value = ((DialogConfig) o).neutralCode;
                    if (AppWidgetHelper.level() >= 0) {
                        _u6dfu6dfu6e8u6e3u6e3._ۣۢۢ۟();
                        state = "\u06e5\u06e6\u06e7";
                        continue;
                    }
                    state = "\u06e3\u06e1\u06e6";
                    continue;
                case 1733882:
                    break;
                default:
                    continue;
            }
            // Every break in this reader sets this one state unconditionally.
            state = "\u06e5\u06e1\u06e1";
        }
    }

    /**
     * Hands this to the static reader, so the instance getter returns exactly what that reader's
     * loop leaves in result, with no extra check.
     */
    public String getCancelExt() {
        return cancelExtOf(this);
    }

    public String getCancelText() {
        return cancelTextOf(this);
    }

    public String getMessage() {
        return messageOf(this);
    }

    public String getNeutralExt() {
        return neutralExtOf(this);
    }

    public String getNeutralText() {
        return neutralTextOf(this);
    }

    public String getThemeColor() {
        return themeColorOf(this);
    }

    /**
     * Writes cancelExt inside the state loop, which ends only at the return case. The field holds
     * the argument once the state sequence has passed the assigning case.
     */
    public void setCancelExt(String cancelExt) {
        String state = "\u06e3\u06e2";
        while (true) {
            switch (ReflectionHelper.hash(state) ^ 0x1abe05) {
                case 30630:
                    return;
                case 32653:
                    if (FlowGateSix.level() < 0) {
                        state = "\u06e3\u06e2";
                    }
                    continue;
                case 1729114:
                    // A negative FlowGateTwo.level() moves the state on. Otherwise this case
                    // repeats, reassigning the same value, which leaves the field unchanged.
                    this.cancelExt = cancelExt;
                    if (FlowGateTwo.level() < 0) {
                        state = "\u06e8\u06e6\u06e1";
                    }
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Writes cancelText. Case 101 either moves on or resets to the starting state depending on
     * DeviceStringHelper.level(), and the assigning case moves to a fixed state.
     */
    public void setCancelText(String cancelText) {
        String state = "\u06e2\u06e6\u06e6";
        while (true) {
            switch (ReflectionHelper.hash(state) ^ 0xdc44) {
                case 101:
                    if (DeviceStringHelper.level() >= 0) {
                        ByteStreamCompat.level();
                        state = "\u06e6\u06e3\u06df";
                        continue;
                    }
                    state = "\u06e2\u06e6\u06e6";
                    continue;
                case 1730277:
                    return;
                case 1732454:
                    // The assignment is followed by an unconditional state change, so it runs once
                    // per pass through this case.
                    this.cancelText = cancelText;
                    state = "\u06e4\u06e6\u06e3";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Writes message. The assigning case repeats while CharSequenceHelper.level() is non-negative,
     * which only re-stores the same argument.
     */
    public void setMessage(String message) {
        String state = "\u06e3\u06e3\u06e0";
        while (true) {
            switch (ReflectionHelper.hash(state) ^ 0x1aba43) {
                case 2304:
                    return;
                case 3267:
                    this.message = message;
                    if (CharSequenceHelper.level() >= 0) {
                        _u6e1u6e3u6e4._۠ۨ۟();
                        continue;
                    }
                    state = "\u06e2\u06e7\u06e8";
                    continue;
                case 3275:
                    if (AppWidgetHelper.level() >= 0) {
                        FlowGateSix.level();
                        state = "\u06e4\u06e5\u06e8";
                        continue;
                    }
                    state = "\u06e3\u06e3\u06e0";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Writes neutralExt. Case 1710560 resets the state to this method's starting string, and the
     * assigning case repeats while DexHelper.level() is non-negative.
     */
    public void setNeutralExt(String neutralExt) {
        String state = "\u06e2\u06e1\u06e1";
        while (true) {
            switch (ReflectionHelper.hash(state) ^ 0xdbe2) {
                case 1710560:
                    state = "\u06e2\u06e1\u06e1";
                    continue;
                case 1728967:
                    return;
                case 1730912:
                    this.neutralExt = neutralExt;
                    if (DexHelper.level() >= 0) {
                        LocationHelper.level();
                        continue;
                    }
                    state = "\u06e4\u06e2\u06e3";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Writes neutralText. The assigning case repeats while ResourcesHelper.level() is
     * non-negative, and case 28356 moves on or resets depending on DecoderHelper.level().
     */
    public void setNeutralText(String neutralText) {
        String state = "\u06e7\u06e7\u06e4";
        while (true) {
            switch (ReflectionHelper.hash(state) ^ 0x1aaf03) {
                case 5381:
                    return;
                case 26887:
                    this.neutralText = neutralText;
                    if (ResourcesHelper.level() >= 0) {
                        TelecomHelper.level();
                        continue;
                    }
                    state = "\u06e4\u06e1\u06e3";
                    continue;
                case 28356:
                    if (DecoderHelper.level() >= 0) {
                        _u6dfu6dfu6e8u6e5u6e6.ۦۥۡۡ();
                        state = "\u06e8\u06e4\u06e2";
                        continue;
                    }
                    state = "\u06e7\u06e7\u06e4";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Writes themeColor. Only the string form of the theme changes here; themeCode is left as it
     * was.
     */
    public void setThemeColor(String themeColor) {
        String state = "\u06e8\u06e5\u06e1";
        while (true) {
            switch (ReflectionHelper.hash(state) ^ 0x1aa784) {
                case 3300:
                    state = "\u06e8\u06e5\u06e1";
                    continue;
                case 4549:
                    return;
                case 28160:
                    this.themeColor = themeColor;
                    // Both branches of the FlowGateOne.level() test set a new state, so the
                    // assigning case is left after one pass.
                    if (FlowGateOne.level() <= 0) {
                        ReflectUtils.level();
                        state = "\u06e0\u06e6\u06e0";
                        continue;
                    }
                    state = "\u06e3\u06e1\u06df";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Writes the int messageCode. The message text is not touched, and the assigning case repeats
     * while ResourcesHelper.level() is non-negative.
     */
    public void setMessageCode(int messageCode) {
        String state = "\u06e5\u06e5\u06e6";
        while (true) {
            switch (ReflectionHelper.hash(state) ^ 0x1abaa0) {
                case 1254:
                    this.messageCode = messageCode;
                    if (ResourcesHelper.level() >= 0) {
                        UsbHelper.level();
                        continue;
                    }
                    state = "\u06e0\u06e0\u06e1";
                    continue;
                case 1832:
                    if (_u6e7u6e2u6e2u6e4._ۢۢۢ۠() > 0) {
                        state = "\u06e5\u06e5\u06e6";
                    }
                    continue;
                case 4161:
                    return;
                default:
                    continue;
            }
        }
    }

    /**
     * Writes the int cancelCode. The assigning case moves to a fixed state unconditionally, and
     * case 1729093 resets to this method's starting string.
     */
    public void setCancelCode(int cancelCode) {
        String state = "\u06e2\u06e7\u06e5";
        while (true) {
            switch (ReflectionHelper.hash(state) ^ 0xdc21) {
                case 1711527:
                    return;
                case 1729093:
                    state = "\u06e2\u06e7\u06e5";
                    continue;
                case 1732449:
                    this.cancelCode = cancelCode;
                    state = "\u06e6\u06e1\u06e1";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Writes the int themeCode. Case 2254 advances or resets depending on
     * ByteStreamCompat.level(), and the assigning case moves on unconditionally.
     */
    public void setThemeCode(int themeCode) {
        String state = "\u06e6\u06e2\u06e3";
        while (true) {
            switch (ReflectionHelper.hash(state) ^ 0x1ab24b) {
                case 2254:
                    state = ByteStreamCompat.level() >= 0 ? "\u06df\u06e0\u06e7" : "\u06e6\u06e2\u06e3";
                    continue;
                case 29676:
                    this.themeCode = themeCode;
                    state = "\u06e7\u06e7";
                    continue;
                case 1732267:
                    return;
                default:
                    continue;
            }
        }
    }

    /**
     * Hands this to messageCodeOf, so this getter returns 0 whenever that reader's path ends with
     * result reset to 0.
     */
    public int getMessageCode() {
        return messageCodeOf(this);
    }

    public int getNeutralCode() {
        return neutralCodeOf(this);
    }

    public int getThemeCode() {
        return themeCodeOf(this);
    }

    /**
     * Writes title. The assigning case sets one of two next states by the sign of
     * _u6dfu6dfu6e8u6e3u6e3._ۣۢۢ۟(), and case 5544 resets the state only when Clock.level() is
     * positive.
     */
    public void setTitle(String title) {
        String state = "\u06e5\u06e7\u06e4";
        while (true) {
            switch (ReflectionHelper.hash(state) ^ 0x1aa7e1) {
                case 3260:
                    return;
                case 5544:
                    if (Clock.level() > 0) {
                        state = "\u06e5\u06e7\u06e4";
                    }
                    continue;
                case 6499:
                    this.title = title;
                    if (_u6dfu6dfu6e8u6e3u6e3._ۣۢۢ۟() >= 0) {
                        DrawableHelper.level();
                        state = "\u06e8\u06e2";
                        continue;
                    }
                    state = "\u06e0\u06e4\u06e1";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Writes confirmText with an unconditional move after the assignment. Case 1732481 resets to
     * the starting state only when _u6dfu6e0u6dfu6e4u6e7._ۣۣ۟۠ۧ() is positive.
     */
    public void setConfirmText(String confirmText) {
        String state = "\u06e6\u06e7\u06e5";
        while (true) {
            switch (ReflectionHelper.hash(state) ^ 0x1ab281) {
                case 5599:
                    return;
                case 28869:
                    this.confirmText = confirmText;
                    state = "\u06df\u06e2\u06e1";
                    continue;
                case 1732481:
                    if (_u6dfu6e0u6dfu6e4u6e7._ۣۣ۟۠ۧ() > 0) {
                        state = "\u06e6\u06e7\u06e5";
                    }
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Writes the int neutralCode. The assigning case repeats while FlowGateOne.level() is zero or
     * below, and case 28307 advances or resets by the sign of DexHelper.level().
     */
    public void setNeutralCode(int neutralCode) {
        String state = "\u06e3\u06e8\u06e1";
        while (true) {
            switch (ReflectionHelper.hash(state) ^ 0x1aa7b9) {
                case 4261:
                    this.neutralCode = neutralCode;
                    if (FlowGateOne.level() <= 0) {
                        DecoderHelper.level();
                        continue;
                    }
                    state = "\u06e6\u06e8\u06e0";
                    continue;
                case 26087:
                    return;
                case 28307:
                    if (DexHelper.level() >= 0) {
                        FlowGateSix.level();
                        state = "\u06e4\u06e1\u06e8";
                        continue;
                    }
                    state = "\u06e3\u06e8\u06e1";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Hands this to cancelCodeOf, so the int returned follows that reader's value and result
     * rules.
     */
    public int getCancelCode() {
        return cancelCodeOf(this);
    }

    public String getConfirmText() {
        return confirmTextOf(this);
    }

    public String getTitle() {
        return titleOf(this);
    }
}
