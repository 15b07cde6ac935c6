/*
 * Holds the title, message, cancel and neutral texts, the action and extra strings for the cancel,
 * neutral and confirm slots, and an action type, and builds an instance from a JSONObject.
 * fromJson allocates a model and hands it, with values read from the JSON under keys computed at
 * run time, to helper calls. Each getter passes this to a static read method that copies one field
 * out. Each setter writes its field inside a short loop. Every method runs as a while loop over a
 * switch whose label comes from a state string, so the path taken depends on those strings and on
 * the helper state() results checked in each case.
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
import android.arch.lifecycle._u6e4u6e8u6dfu6e3;
import android.content._u6dfu6dfu6e8u6e3u6e3;
import android.content._u6dfu6e1u6dfu6e7u6e4;
import android.content.pm._u6e7u6e2u6e2u6e4;
import android.content.pm.u6e5u6e1u6e3u6e7;
import android.database._u6dfu6e1u6e2u6df;
import android.net.wifi._u6dfu6e4u6e1u6e4u6df;

import androidx.core.graphics.drawable._u6dfu6e6u6e1u6e0u6e3;
import androidx.versionedparcelable.u6e6u6e4u6e1u6e6;

import com.fenmetra.core.gate.flow.FlowGate;
import com.fenmetra.core.gate.flow.FlowGuard;
import com.fenmetra.core.gate.support.FlowState;
import com.fenmetra.core.flow.guard.DrawableHelper;
import com.fenmetra.core.text.DecoderHelper;
import com.fenmetra.core.utils.FlowKeys;
import com.fenmetra.core.utils.compat.ByteStreamCompat;
import com.fenmetra.core.utils.Clock;
import com.fenmetra.feature.input.DeviceStringHelper;
import com.fenmetra.feature.input.BinaryOperatorHelper;
import com.fenmetra.feature.dialog.ReflectHelper;
import com.fenmetra.feature.common.text.CharSequenceHelper;
import com.fenmetra.feature.common.FeatureGate;
import com.fenmetra.feature.widget.ButtonHelper;
import com.fenmetra.feature.host.StringSwitchKeys;
import com.fenmetra.feature.FeatureFlags;
import com.fenmetra.feature.ann.Dex2C;
import com.fenmetra.feature.FeatureState;

import mirrorb.android.accounts.AccountHelper;
import mirrorb.android.app.role.RoleHelper;
import mirrorb.android.content.ContentProviderHelper;
import mirrorb.android.content.res.ResourcesHelper;
import mirrorb.android.graphics.drawable.DrawableMirror;
import mirrorb.android.graphics.drawable.IconHelper;
import mirrorb.android.graphics.drawable.BitmapHelper;
import mirrorb.android.hardware.display.DisplayHelper;
import mirrorb.android.hardware.usb.UsbHelper;
import mirrorb.android.location.LocationHelper;
import mirrorb.android.media.session.SessionHelper;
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
 * A mutable holder of eleven private fields, four int and seven String, with only the implicit
 * no-argument constructor, which fromJson uses. Nothing here validates a value, so any int, and
 * null for any String, can be stored and read back.
 */
@Dex2C
public class DialogModel {
    /**
     * Four public int codes, 1 to 4, all distinct. setActionType and the action setters accept any
     * int, so nothing in this class keeps those fields within this set.
     */
    public static final int ACTION_BROWSER = 2;
    public static final int ACTION_MORE = 3;
    public static final int ACTION_QQ = 1;
    public static final int ACTION_SHARE = 4;
    /**
     * Starts at 0, which is none of the codes 1 to 4, until setActionType or a fromJson step
     * writes it; readActionType copies it out.
     */
    private int actionType;
    /**
     * The cancel slot has this extra string, cancelText and cancelAction; all three stay null or 0
     * until written.
     */
    private String cancelExt;
    private String cancelText;
    /**
     * Int paired with cancelText; it is 0 on a fresh instance and is returned through
     * readCancelAction.
     */
    private int cancelAction;
    /**
     * Int for the neutral slot, alongside neutralText and neutralExt.
     */
    private int neutralAction;
    /**
     * Extra string for the confirm slot, which has no text field of its own, only this and
     * confirmAction.
     */
    private String confirmExt;
    private String neutralExt;
    private String neutralText;
    /**
     * Body text returned by getMessage through readMessage.
     */
    private String message;
    private String title;
    private int confirmAction;

    /**
     * Builds a DialogModel by stepping through a state machine. One case allocates the model.
     * Eleven cases each pass the current model and a value read from jsonObject to a helper call.
     * Two cases leave the switch, and the method then returns the model, or null when the exit
     * comes through the case that clears it. Seven of the eleven reads go through
     * LocationHelper.optString and four through u6e6u6e4u6e1u6e6._ۣۣ۟۠ۧ.
     */
    public static DialogModel fromJson(JSONObject jsonObject) {
        // Each state key selects the next step of the flattened control flow.
        String state = "\u06e1\u06e8\u06e6";
        // Remains null until the allocating case runs, so an exit taken before then returns null.
        DialogModel flowMessage = null;
        while (true) {
            // The label is the value StringSwitchKeys.switchKey gives for the current state, XORed
            // with 0x1ab688. For example, a key of 0x1AB6DD gives 0x55, which is case 85. Each
            // method uses its own constant, so one state string selects different cases in
            // different methods.
            switch (StringSwitchKeys.switchKey(state) ^ 0x1ab688) {
                case 10:
                    // When MountHelper.state() is 0 or below, state is left as it is and this case
                    // runs again on the next pass, calling the helpers again until the other
                    // branch resets state.
                    if (MountHelper.state() <= 0) {
                        SessionHelper.state();
                        continue;
                    }
                    state = "\u06e1\u06e8\u06e6";
                    continue;
                // Clearing the model here makes the break below return null, even if earlier steps
                // had already filled fields on it.
                case 85:
                    flowMessage = null;
                    break;
                // The JSON key is the result of passing FlowKeys.encodedKey() to
                // _u6e3u6e6u6e6u6df._۟ۤ۟۟ۡ. If ContentProviderHelper.state() is not negative,
                // state stays the same and this assignment repeats with the same key on the next
                // pass.
                case 403:
                    IconHelper.assign(flowMessage,
                            LocationHelper.optString(jsonObject,
                            _u6e3u6e6u6e6u6df._۟ۤ۟۟ۡ(FlowKeys.encodedKey())));
                    if (ContentProviderHelper.state() < 0) {
                        state = "\u06e1\u06e2\u06e6";
                    }
                    continue;
                // A null jsonObject moves to a separate state on both inner branches. A non-null
                // one has no continue, so it falls through into case 1489's code in the same pass.
                case 6423:
                    if (jsonObject == null) {
                        if (DexHelper.state() >= 0) {
                            StringSwitchKeys.state();
                            state = "\u06e3\u06e6\u06e0";
                            continue;
                        }
                        state = "\u06e3\u06e6\u06e0";
                        continue;
                    }
                case 1489:
                    // The ternary chooses between two next states from TelephonyHelper.state(),
                    // with 0 going to the first.
                    state = TelephonyHelper.state() <= 0 ? "\u06e3\u06df\u06e1" : "\u06e0\u06e1";
                    continue;
                case 6253:
                    // Same pattern as case 403, with the key built from u6e6u6e4u6e1u6e6._ۤ۟ۦۧ().
                    // The state changes only when _u6e1u6e3u6e4._۠ۨ۟() is negative, and otherwise
                    // this step repeats.
                    MountHelper.assign(flowMessage,
                            LocationHelper.optString(jsonObject,
                            _u6e3u6e6u6e6u6df._۟ۤ۟۟ۡ(u6e6u6e4u6e1u6e6._ۤ۟ۦۧ())));
                    if (_u6e1u6e3u6e4._۠ۨ۟() < 0) {
                        state = "\u06e7\u06e3\u06df";
                    }
                    continue;
                // The value comes from u6e6u6e4u6e1u6e6._ۣۣ۟۠ۧ rather than optString. This case
                // always moves to a new state after one assignment.
                case 6611:
                    Clock.assign(flowMessage,
                            u6e6u6e4u6e1u6e6._ۣۣ۟۠ۧ(jsonObject,
                            _u6e3u6e6u6e6u6df._۟ۤ۟۟ۡ(BitmapHelper.encodedKey())));
                    state = "\u06e6\u06e2\u06e6";
                    continue;
                case 7829:
                    ReflectHelper.assign(flowMessage,
                            LocationHelper.optString(jsonObject,
                            _u6e3u6e6u6e6u6df._۟ۤ۟۟ۡ(ByteStreamCompat.encodedKey())));
                    // A non-negative CharSequenceHelper.state() keeps this state, so the read and
                    // the assignment repeat. Only a negative result moves on.
                    if (CharSequenceHelper.state() >= 0) {
                        AccountHelper.state();
                        continue;
                    }
                    state = "\u06e3\u06e8\u06e0";
                    continue;
                // Unconditional: one assignment, then a fixed next state.
                case 29451:
                    StringSwitchKeys.assign(flowMessage,
                            LocationHelper.optString(jsonObject,
                            _u6e3u6e6u6e6u6df._۟ۤ۟۟ۡ(_u6dfu6e1u6dfu6e7u6e4.ۦۡۨۢ())));
                    state = "\u06e1\u06e6\u06e0";
                    continue;
                case 29635:
                    // Here the check is reversed from case 7829. A result of 0 or below keeps the
                    // state, and a positive one advances it.
                    _u6e2u6e5u6e8u6e8._۟ۦۣۥۤ(flowMessage,
                            LocationHelper.optString(jsonObject,
                            _u6e3u6e6u6e6u6df._۟ۤ۟۟ۡ(OsHelper.encodedKey())));
                    if (LocationHelper.state() <= 0) {
                        AccountHelper.state();
                        continue;
                    }
                    state = "\u06e8\u06df\u06e8";
                    continue;
                case 30498:
                    // Unconditional, like case 29451, with the key built from
                    // _u6dfu6e4u6e1u6e4u6df._۟ۢۨۡ().
                    ResourcesHelper.assign(flowMessage,
                            LocationHelper.optString(jsonObject,
                            _u6e3u6e6u6e6u6df._۟ۤ۟۟ۡ(_u6dfu6e4u6e1u6e4u6df._۟ۢۨۡ())));
                    state = "\u06e7\u06e1\u06e5";
                    continue;
                case 32345:
                    // Another of the four reads through u6e6u6e4u6e1u6e6._ۣۣ۟۠ۧ. It repeats while
                    // _u6dfu6e6u6e1u6e0u6e3._۟ۡۧۧۧ() is 0 or below.
                    _u6dfu6e6u6e1u6e0u6e3.ۦ۟ۦۡ(flowMessage,
                            u6e6u6e4u6e1u6e6._ۣۣ۟۠ۧ(jsonObject,
                            _u6e3u6e6u6e6u6df._۟ۤ۟۟ۡ(LocationHelper.encodedKey())));
                    if (_u6dfu6e6u6e1u6e0u6e3._۟ۡۧۧۧ() <= 0) {
                        _u6e2u6e5u6e8u6e8._۠۟ۥ۠();
                        continue;
                    }
                    state = "\u06e8\u06e8\u06e7";
                    continue;
                case 32623:
                    // Uses BitmapHelper.altEncodedKey(), so this key differs from the one case
                    // 6611 builds from BitmapHelper.encodedKey().
                    _u6dfu6dfu6e3u6e3u6e3._ۤۦۦ(flowMessage,
                            LocationHelper.optString(jsonObject,
                            _u6e3u6e6u6e6u6df._۟ۤ۟۟ۡ(BitmapHelper.altEncodedKey())));
                    state = "\u06e2\u06e0";
                    continue;
                case 32655:
                    // Both branches set a new state, so this case never repeats directly. Which of
                    // the two follows depends on _u6dfu6dfu6e0u6e6u6e2._۟۟ۡۥۢ().
                    _u6e4u6e8u6dfu6e3._۟ۦۢۧۥ(flowMessage,
                            u6e6u6e4u6e1u6e6._ۣۣ۟۠ۧ(jsonObject,
                            _u6e3u6e6u6e6u6df._۟ۤ۟۟ۡ(ByteStreamCompat.altEncodedKey())));
                    if (_u6dfu6dfu6e0u6e6u6e2._۟۟ۡۥۢ() <= 0) {
                        LocationHelper.state();
                        state = "\u06e3\u06e0\u06e2";
                        continue;
                    }
                    state = "\u06df\u06e8\u06e6";
                    continue;
                case 1731082:
                    // The key comes from ReflectUtils.encodedKey(). State changes only on a
                    // negative _u6dfu6e0u6e5u6e7u6e5._۟ۢۧۢ۟().
                    SessionHelper.assign(flowMessage,
                            u6e6u6e4u6e1u6e6._ۣۣ۟۠ۧ(jsonObject,
                            _u6e3u6e6u6e6u6df._۟ۤ۟۟ۡ(ReflectUtils.encodedKey())));
                    if (_u6dfu6e0u6e5u6e7u6e5._۟ۢۧۢ۟() < 0) {
                        state = "\u06e8\u06e1\u06e0";
                    }
                    continue;
                case 1731209:
                    // When FeatureFlags.state() is not negative, state is unchanged and the next
                    // pass allocates again. That replaces the model, so values assigned to the
                    // earlier instance are no longer reachable from flowMessage.
                    flowMessage = new DialogModel();
                    if (FeatureFlags.state() >= 0) {
                        FeatureState.state();
                        continue;
                    }
                    state = "\u06e4\u06e6";
                    continue;
                // The second exit: break leaves the switch and the current flowMessage is returned
                // as it stands.
                case 1731254:
                    break;
                // An unmatched label loops again without changing state.
                default:
                    continue;
            }
            // Reached only through a break, that is from case 85, case 1731254, or a non-null
            // jsonObject flowing through case 6423 into case 1489's continue, which never gets
            // here.
            return flowMessage;
        }
    }

    /**
     * Returns obj's message field. One case copies it into value, one moves value into text, one
     * sets text to null, and case 1728960 returns text, so the result is whatever text last held
     * on the path taken. When the copying case runs, a non-DialogModel obj throws
     * ClassCastException and a null obj throws NullPointerException.
     */
    public static String readMessage(Object obj) {
        String state = "\u06e5\u06e0\u06e5";
        String text = null;
        String value = null;
        while (true) {
            // The XOR constant here is 0x1abdc6. For example, a key of 56326 (0xDC06) gives
            // 0x1A61C0, which is 1728960, the returning case.
            switch (StringSwitchKeys.switchKey(state) ^ 0x1abdc6) {
                // A break here does not end the method. It reaches the assignment after the
                // switch, which sets a fixed state and loops again.
                case 5:
                    break;
                // A positive StorageHelper.state() breaks to the post-switch state. Otherwise
                // RoleHelper.state() decides between staying put and a new state.
                case 108:
                    if (StorageHelper.state() <= 0) {
                        if (RoleHelper.state() >= 0) {
                            ReflectHelper.state();
                            continue;
                        }
                        state = "\u06e1\u06e4";
                        continue;
                    }
                    break;
                // Two labels share one fixed next state.
                case 837:
                case 1728824:
                    state = "\u06e0\u06e6";
                    continue;
                case 1913:
                    if (RoleHelper.state() >= 0) {
                        _u6dfu6e1u6e2u6df._ۣ۟ۦۤ();
                        continue;
                    }
                    state = "\u06e4\u06e2\u06e3";
                    continue;
                // Clears text before the field is copied, so a path that reaches the return
                // without passing case 29965 returns null.
                case 2019:
                    state = "\u06e8\u06e7\u06e2";
                    text = null;
                    continue;
                case 29698:
                    if (SessionHelper.state() > 0) {
                        state = "\u06e5\u06e0\u06e5";
                    }
                    continue;
                case 29701:
                    if (FlowGuard.state() >= 0) {
                        UsbHelper.state();
                        continue;
                    }
                    state = "\u06e8\u06e6";
                    continue;
                case 29965:
                    // Both branches move value into text and differ only in whether state changes,
                    // so once this case runs the field's value is what text holds.
                    if (DrawableHelper.state() >= 0) {
                        UsbHelper.state();
                        text = value;
                        continue;
                    }
                    state = "\u06e0\u06e6";
                    text = value;
                    continue;
                case 1728960:
                    return text;
                case 1728997:
                    // The cast and field read happen here and only here in this method. value is
                    // separate from text, so the field is copied first and published later.
                    value = ((DialogModel) obj).message;
                    if (u6e6u6e4u6e1u6e6._ۧۧ۟ۡ() > 0) {
                        state = "\u06e8\u06df\u06e2";
                    }
                    continue;
                default:
                    continue;
            }
            // Every break funnels here, which always assigns the same next state.
            state = "\u06e4\u06e7\u06e2";
        }
    }

    /**
     * Returns neutralText the same way readMessage returns message, through value and text, with
     * XOR constant 0x1ab682 and case 32708 as the only return.
     */
    public static String readNeutralText(Object obj) {
        String state = "\u06e1\u06e2\u06df";
        String text = null;
        String value = null;
        while (true) {
            switch (StringSwitchKeys.switchKey(state) ^ 0x1ab682) {
                case 2048:
                    break;
                case 2278:
                    state = "\u06e1\u06e2\u06df";
                    continue;
                case 3079:
                    state = "\u06e6\u06e1";
                    continue;
                case 3915:
                    // Copies the field. A non-negative _u6dfu6dfu6e8u6e3u6e3._ۣۢۢ۟() keeps this
                    // state, so the copy can repeat, which leaves the same value.
                    value = ((DialogModel) obj).neutralText;
                    if (_u6dfu6dfu6e8u6e3u6e3._ۣۢۢ۟() >= 0) {
                        DrawableHelper.state();
                        continue;
                    }
                    state = "\u06e1\u06e3\u06e1";
                    continue;
                case 6236:
                    // Breaks only when _u6dfu6dfu6e0u6e6u6e2._۟۟ۡۥۢ() is 0 or below. Otherwise it
                    // stays here unless AccountHelper.state() is positive.
                    if (_u6dfu6dfu6e0u6e6u6e2._۟۟ۡۥۢ() > 0) {
                        if (AccountHelper.state() > 0) {
                            state = "\u06e4\u06df\u06e4";
                        }
                        continue;
                    }
                    break;
                case 6269:
                    // text takes value on both branches, and only a negative
                    // StringSwitchKeys.state() changes state.
                    if (StringSwitchKeys.state() >= 0) {
                        text = value;
                        continue;
                    }
                    state = "\u06e8\u06e3\u06e1";
                    text = value;
                    continue;
                case 32523:
                    if (DeviceStringHelper.state() >= 0) {
                        _u6dfu6e1u6e2u6df._ۣ۟ۦۤ();
                        state = "\u06df\u06e8";
                        continue;
                    }
                    state = "\u06e1\u06e1";
                    continue;
                case 32708:
                    return text;
                case 32746:
                case 1731129:
                    state = "\u06e8\u06e3\u06e1";
                    continue;
                // Resets text to null before the copy path, so the return yields null unless case
                // 6269 runs afterwards.
                case 1731234:
                    state = "\u06e4\u06e5\u06e6";
                    text = null;
                    continue;
                default:
                    continue;
            }
            // Post-switch target for both breaks in this method.
            state = "\u06e8\u06e5\u06e6";
        }
    }

    /**
     * Returns actionType through value and k, with XOR constant 0x1ac25d. k starts at 0 and is set
     * either to 0 or to the copied value, and case 32730 returns it. Dereferencing obj as a
     * DialogModel throws for null or another type.
     */
    public static int readActionType(Object obj) {
        String state = "\u06e6\u06e2\u06e4";
        int k = 0;
        int value = 0;
        while (true) {
            switch (StringSwitchKeys.switchKey(state) ^ 0x1ac25d) {
                case 1013:
                    if (_u6dfu6e1u6e2u6df._ۣ۟ۦۤ() < 0) {
                        // Only a negative _u6dfu6e1u6e2u6df._ۣ۟ۦۤ() avoids the break.
                        // FlowGate.state() then picks between two states.
                        state = FlowGate.state() <= 0 ? "\u06e1\u06e4\u06e3" : "\u06e0\u06e6\u06e7";
                        continue;
                    }
                    break;
                case 1872:
                case 1711814:
                    state = "\u06e5\u06df\u06e1";
                    continue;
                case 3064:
                    break;
                case 26883:
                    // k takes the field value on both branches, and IconHelper.state() only
                    // chooses the next state.
                    if (IconHelper.state() >= 0) {
                        state = "\u06e3\u06e3";
                        k = value;
                        continue;
                    }
                    state = "\u06e5\u06df\u06e1";
                    k = value;
                    continue;
                case 27132:
                    // Staying in this state while _u6dfu6e1u6dfu6e7u6e4._۟۟ۨ۠ۤ() is 0 or below
                    // reads the same field again.
                    value = ((DialogModel) obj).actionType;
                    if (_u6dfu6e1u6dfu6e7u6e4._۟۟ۨ۠ۤ() <= 0) {
                        FlowState.state();
                        continue;
                    }
                    state = "\u06e0\u06e4\u06e2";
                    continue;
                case 29787:
                    if (_u6dfu6e4u6e1u6e4u6df._ۤ۟ۧۢ() >= 0) {
                        MountHelper.state();
                        continue;
                    }
                    state = "\u06e7\u06df\u06e5";
                    continue;
                case 30782:
                    state = LocationHelper.state() <= 0 ? "\u06e0\u06e8\u06e0" : "\u06e5\u06df\u06e8";
                    continue;
                case 32723:
                    // Sets k back to 0 on both branches, so a path through here after case 26883
                    // returns 0, not the field.
                    if (TelephonyHelper.state() <= 0) {
                        DrawableHelper.state();
                        state = "\u06e8\u06e3\u06e7";
                        k = 0;
                        continue;
                    }
                    state = "\u06e3\u06df\u06e2";
                    k = 0;
                    continue;
                case 32730:
                    return k;
                case 1711837:
                    if (DecoderHelper.state() >= 0) {
                        ContentProviderHelper.state();
                        state = "\u06e4\u06e2\u06e3";
                        continue;
                    }
                    state = "\u06e6\u06e2\u06e4";
                    continue;
                default:
                    continue;
            }
            // After a break, a result of 0 or below from ButtonHelper.state() loops without
            // changing state. A positive result sets the next state.
            if (ButtonHelper.state() <= 0) {
                DeviceStringHelper.state();
                continue;
            }
            state = "\u06e4\u06e4\u06e3";
        }
    }

    /**
     * Returns confirmExt through value and text, with XOR constant 0x1ab722 and case 2373 as the
     * return.
     */
    public static String readConfirmExt(Object obj) {
        String state = "\u06e7\u06e2\u06e3";
        String text = null;
        String value = null;
        while (true) {
            switch (StringSwitchKeys.switchKey(state) ^ 0x1ab722) {
                // Unconditionally moves the copied value into text and shares its next state with
                // cases 4098 and 6144.
                case 2340:
                    state = "\u06e5\u06e6\u06e8";
                    text = value;
                    continue;
                case 2373:
                    return text;
                case 4098:
                case 6144:
                    state = "\u06e5\u06e6\u06e8";
                    continue;
                case 7359:
                    if (_u6dfu6e0u6e5u6e7u6e5._۟ۢۧۢ۟() >= 0) {
                        _u6dfu6dfu6e8u6e5u6e6.ۦۥۡۡ();
                        continue;
                    }
                    state = "\u06e7\u06e2\u06e3";
                    continue;
                case 29258:
                    // A positive LocationHelper.state() sets a new state. Otherwise the break
                    // leads to the post-switch check.
                    if (LocationHelper.state() > 0) {
                        state = "\u06e8\u06e5\u06e5";
                        continue;
                    }
                    break;
                // Nulls text before the copy, so the returned value depends on whether case 2340
                // runs after this.
                case 29316:
                    state = "\u06e8\u06df\u06e5";
                    text = null;
                    continue;
                case 29414:
                    if (_u6dfu6e7u6e2u6e5u6e5._۟۟ۡۨ۠() > 0) {
                        state = "\u06e7\u06e4\u06e3";
                    }
                    continue;
                case 32302:
                    break;
                case 32426:
                    // OsHelper.state() selects the state after the copy, with 0 or below going to
                    // the first string.
                    value = ((DialogModel) obj).confirmExt;
                    state = OsHelper.state() <= 0 ? "\u06e5\u06e4\u06e6" : "\u06e5\u06e3\u06e4";
                    continue;
                case 32748:
                    if (_u6dfu6e4u6e1u6e4u6df._ۤ۟ۧۢ() >= 0) {
                        FeatureGate.state();
                        continue;
                    }
                    state = "\u06e1\u06e4\u06e5";
                    continue;
                default:
                    continue;
            }
            // Post-switch: 0 or below from DrawableMirror.state() loops unchanged, and otherwise a
            // fixed state follows.
            if (DrawableMirror.state() <= 0) {
                _u6e7u6e2u6e2u6e4._ۢۢۢ۠();
                continue;
            }
            state = "\u06e7\u06e5\u06e2";
        }
    }

    /**
     * Returns cancelExt in the same value-then-text pattern. The XOR constant is only 0xdc05, so
     * the live labels are in the millions. For example, key 0x1AC52A gives 0x1A192F, which is
     * 1710383, the return case.
     */
    public static String readCancelExt(Object obj) {
        String state = "\u06e8\u06e7\u06e7";
        String text = null;
        String value = null;
        while (true) {
            switch (StringSwitchKeys.switchKey(state) ^ 0xdc05) {
                case 1709505:
                    if (_u6dfu6dfu6e8u6e5u6e6.ۦۥۡۡ() >= 0) {
                        DeviceStringHelper.state();
                        continue;
                    }
                    state = "\u06e8\u06e7\u06e7";
                    continue;
                case 1709517:
                    // Breaks on a positive FeatureFlags.state(). Otherwise it moves only when
                    // _u6dfu6e0u6dfu6e4u6e7._ۣۣ۟۠ۧ() is positive.
                    if (FeatureFlags.state() <= 0) {
                        if (_u6dfu6e0u6dfu6e4u6e7._ۣۣ۟۠ۧ() > 0) {
                            state = "\u06df\u06e8\u06e8";
                        }
                        continue;
                    }
                    break;
                case 1710383:
                    return text;
                case 1711590:
                case 1711686:
                    if (_u6e7u6e2u6e2u6e4._ۢۢۢ۠() <= 0) {
                        _u6dfu6dfu6e8u6e3u6e3._ۣۢۢ۟();
                        continue;
                    }
                    state = "\u06e7\u06e0\u06e3";
                    continue;
                case 1731143:
                    if (ContentProviderHelper.state() >= 0) {
                        UsbHelper.state();
                        continue;
                    }
                    state = "\u06e6\u06e7\u06e4";
                    continue;
                case 1733470:
                    break;
                case 1733476:
                    if (DrawableMirror.state() > 0) {
                        state = "\u06df\u06e0\u06e4";
                    }
                    continue;
                case 1733658:
                    // The single read of cancelExt. DrawableHelper.state() decides between two
                    // different next states, and both lead onward.
                    value = ((DialogModel) obj).cancelExt;
                    if (DrawableHelper.state() >= 0) {
                        DeviceStringHelper.state();
                        state = "\u06df\u06e3\u06e3";
                        continue;
                    }
                    state = "\u06df\u06df\u06e2";
                    continue;
                case 1735431:
                    // text takes value on both branches, and the branch only affects whether state
                    // changes.
                    if (DrawableMirror.state() <= 0) {
                        _u6dfu6e0u6e5u6e7u6e5._۟ۢۧۢ۟();
                        text = value;
                        continue;
                    }
                    state = "\u06e7\u06e0\u06e3";
                    text = value;
                    continue;
                case 1735462:
                    // Sets text to null on both branches, so the order in which this case and case
                    // 1735431 run decides the result.
                    if (_u6e7u6e2u6e2u6e4._ۢۢۢ۠() <= 0) {
                        _u6dfu6dfu6e8u6e5u6e6.ۦۥۡۡ();
                        text = null;
                        continue;
                    }
                    state = "\u06e3\u06e1\u06e0";
                    text = null;
                    continue;
                default:
                    continue;
            }
            // Unlike most readers, the post-switch state here is chosen by a ternary on
            // _u6e2u6e5u6e8u6e8._۠۟ۥ۠().
            state = _u6e2u6e5u6e8u6e8._۠۟ۥ۠() >= 0 ? "\u06e0\u06e6\u06e1" : "\u06e1\u06e6\u06e6";
        }
    }

    /**
     * Returns neutralAction through value and i, with XOR constant 0x1aab40. i is either set from
     * the field in case 1443 or reset to 0 in case 25514 before case 5408 returns it.
     */
    public static int readNeutralAction(Object obj) {
        String state = "\u06e2\u06e1";
        int i = 0;
        int value = 0;
        while (true) {
            switch (StringSwitchKeys.switchKey(state) ^ 0x1aab40) {
                case 1443:
                    // Copies the field into i unconditionally, then moves to a fixed state.
                    state = "\u06e5\u06e6\u06e1";
                    i = value;
                    continue;
                case 4425:
                    state = "\u06e8\u06e0\u06e2";
                    continue;
                case 4776:
                case 25313:
                    if (LocationHelper.state() <= 0) {
                        CharSequenceHelper.state();
                        continue;
                    }
                    state = "\u06e5\u06e6\u06e1";
                    continue;
                case 5408:
                    return i;
                case 6244:
                    if (_u6dfu6dfu6e3u6e3u6e3._۟ۡۧۦ۠() <= 0) {
                        _u6dfu6e6u6e1u6e0u6e3._۟ۡۧۧۧ();
                        continue;
                    }
                    state = "\u06e4\u06e0\u06e4";
                    continue;
                case 6632:
                    // The only read of neutralAction here, followed by a fixed next state.
                    value = ((DialogModel) obj).neutralAction;
                    state = "\u06e1\u06e2\u06e4";
                    continue;
                case 7236:
                    if (_u6dfu6e0u6dfu6e4u6e7._ۣۣ۟۠ۧ() > 0) {
                        state = "\u06e2\u06e1";
                    }
                    continue;
                case 7526:
                    break;
                case 25514:
                    // Resets i to 0 on both branches, so a path through here after case 1443
                    // returns 0.
                    if (FeatureState.state() <= 0) {
                        u6e5u6e1u6e3u6e7._ۣۣ۟ۡۦ();
                        state = "\u06e4\u06e1\u06e1";
                        i = 0;
                        continue;
                    }
                    state = "\u06e2\u06e6\u06e8";
                    i = 0;
                    continue;
                case 1734527:
                    // Breaks on a positive ResourcesHelper.state(). Otherwise it advances only
                    // when _u6e7u6e2u6e2u6e4._ۢۢۢ۠() is positive.
                    if (ResourcesHelper.state() <= 0) {
                        if (_u6e7u6e2u6e2u6e4._ۢۢۢ۠() > 0) {
                            state = "\u06e2\u06e2\u06e8";
                        }
                        continue;
                    }
                    break;
                default:
                    continue;
            }
            // After a break, a non-negative _u6dfu6e1u6e2u6df._ۣ۟ۦۤ() loops unchanged, and a
            // negative one sets a new state.
            if (_u6dfu6e1u6e2u6df._ۣ۟ۦۤ() >= 0) {
                ContentProviderHelper.state();
                continue;
            }
            state = "\u06e4\u06e1\u06e6";
        }
    }

    /**
     * Returns cancelText, XOR constant 0x1aa782, with case 5308 returning text. The other cases
     * copy the field, move it into text, null text, or redirect state.
     */
    public static String readCancelText(Object obj) {
        String state = "\u06e1\u06e7\u06e1";
        String text = null;
        String value = null;
        while (true) {
            switch (StringSwitchKeys.switchKey(state) ^ 0x1aa782) {
                // Nulls text and moves on, so the field reaches the caller only if case 6666 runs
                // after this.
                case 30:
                    state = "\u06e3\u06e3\u06e7";
                    text = null;
                    continue;
                case 2297:
                    if (_u6dfu6e6u6e1u6e0u6e3._۟ۡۧۧۧ() > 0) {
                        if (StringSwitchKeys.state() >= 0) {
                            _u6e4u6e8u6dfu6e3._ۣۧۢ۠();
                            continue;
                        }
                        state = "\u06e1\u06e1\u06e8";
                        continue;
                    }
                    break;
                case 2378:
                    // The cast and read of cancelText. Both branches change state, so this case
                    // runs at most once in a row.
                    value = ((DialogModel) obj).cancelText;
                    if (ContentProviderHelper.state() >= 0) {
                        DecoderHelper.state();
                        state = "\u06e7\u06e5\u06e1";
                        continue;
                    }
                    state = "\u06e5\u06df\u06e2";
                    continue;
                case 4357:
                    if (_u6dfu6e0u6dfu6e4u6e7._ۣۣ۟۠ۧ() <= 0) {
                        Clock.state();
                        continue;
                    }
                    state = "\u06e2\u06e4\u06e0";
                    continue;
                case 5308:
                    return text;
                case 5347:
                case 5468:
                    state = "\u06e2\u06e7\u06e3";
                    continue;
                // Moves value into text and shares its next state with cases 5347 and 5468.
                case 6666:
                    state = "\u06e2\u06e7\u06e3";
                    text = value;
                    continue;
                case 28192:
                    state = "\u06e1\u06e7\u06e1";
                    continue;
                case 1735544:
                    if (_u6dfu6dfu6e8u6e3u6e3._ۣۢۢ۟() < 0) {
                        state = "\u06df\u06e4\u06e1";
                    }
                    continue;
                case 1735556:
                    break;
                default:
                    continue;
            }
            // Post-switch: a non-negative _u6e2u6e5u6e8u6e8._۠۟ۥ۠() loops with state unchanged.
            if (_u6e2u6e5u6e8u6e8._۠۟ۥ۠() >= 0) {
                DrawableMirror.state();
                continue;
            }
            state = "\u06e8\u06e2";
        }
    }

    /**
     * Returns cancelAction through value and i, XOR constant 0x1ac526, returning in case 27227. An
     * int result has no null case, so a path that never copies the field returns 0.
     */
    public static int readCancelAction(Object obj) {
        String state = "\u06e0\u06e8\u06e0";
        int i = 0;
        int value = 0;
        while (true) {
            switch (StringSwitchKeys.switchKey(state) ^ 0x1ac526) {
                case 1167:
                case 31951:
                    state = "\u06e1\u06e7\u06e3";
                    continue;
                case 1216:
                    break;
                case 27227:
                    return i;
                case 28196:
                    if (_u6dfu6e1u6e2u6df._ۣ۟ۦۤ() >= 0) {
                        _u6dfu6dfu6e8u6e3u6e3._ۣۢۢ۟();
                        continue;
                    }
                    state = "\u06e6\u06e2\u06e5";
                    continue;
                case 28414:
                    if (FeatureFlags.state() < 0) {
                        if (DeviceStringHelper.state() >= 0) {
                            _u6e1u6e3u6e4._۠ۨ۟();
                            state = "\u06e3\u06e3\u06e8";
                            continue;
                        }
                        state = "\u06e5\u06e4";
                        continue;
                    }
                    break;
                // Sets i to 0 on both branches. A result of 0 or below from MountHelper.state()
                // keeps this state, so the reset simply repeats.
                case 30560:
                    if (MountHelper.state() <= 0) {
                        i = 0;
                        continue;
                    }
                    state = "\u06e0\u06e1\u06e3";
                    i = 0;
                    continue;
                case 30575:
                    state = MountHelper.state() <= 0 ? "\u06e0\u06e1\u06e1" : "\u06e2\u06df\u06e3";
                    continue;
                case 1710521:
                    // The field is copied here, but it is returned only if case 1711810 moves it
                    // into i afterwards.
                    value = ((DialogModel) obj).cancelAction;
                    if (BitmapHelper.state() < 0) {
                        state = "\u06df\u06e3";
                    }
                    continue;
                // i takes the copied value on both branches, and StorageHelper.state() only
                // decides whether to advance.
                case 1711810:
                    if (StorageHelper.state() >= 0) {
                        FeatureGate.state();
                        i = value;
                        continue;
                    }
                    state = "\u06e1\u06e7\u06e3";
                    i = value;
                    continue;
                case 1711822:
                    if (ButtonHelper.state() > 0) {
                        state = "\u06e0\u06e8\u06e0";
                    }
                    continue;
                default:
                    continue;
            }
            // Every break leads to this fixed state.
            state = "\u06e2\u06df\u06e6";
        }
    }

    /**
     * Returns title through value and text, with XOR constant 0x1abd8d and case 3953 as the
     * return.
     */
    public static String readTitle(Object obj) {
        String state = "\u06df\u06e7\u06e3";
        String text = null;
        String value = null;
        while (true) {
            switch (StringSwitchKeys.switchKey(state) ^ 0x1abd8d) {
                case 1903:
                    // Moves value into text on both branches, each with a different next state.
                    if (ReflectUtils.state() >= 0) {
                        _u6e1u6e3u6e4._۠ۨ۟();
                        state = "\u06e4\u06e1\u06e4";
                        text = value;
                        continue;
                    }
                    state = "\u06e2\u06e5\u06df";
                    text = value;
                    continue;
                case 2829:
                    // Reads the title field. Only a negative FeatureFlags.state() moves on, so
                    // otherwise the same read repeats.
                    value = ((DialogModel) obj).title;
                    if (FeatureFlags.state() < 0) {
                        state = "\u06e4\u06e8\u06e6";
                    }
                    continue;
                case 3055:
                    state = "\u06e1\u06e2\u06e1";
                    continue;
                case 3953:
                    return text;
                case 4851:
                    if (FlowGuard.state() >= 0) {
                        FeatureState.state();
                        continue;
                    }
                    state = "\u06e8\u06e1\u06e6";
                    continue;
                // Nulls text on both branches, which matters only if this runs after case 1903.
                case 4973:
                    if (_u6e7u6e2u6e2u6e4._ۢۢۢ۠() <= 0) {
                        state = "\u06e4\u06e6\u06e8";
                        text = null;
                        continue;
                    }
                    state = "\u06e1\u06e7\u06e4";
                    text = null;
                    continue;
                case 6774:
                    // Breaks only when BinaryOperatorHelper.state() is 0 or below. Otherwise a
                    // second check on OsHelper.state() decides whether to move.
                    if (BinaryOperatorHelper.state() > 0) {
                        if (OsHelper.state() > 0) {
                            state = "\u06e3\u06e3\u06e0";
                        }
                        continue;
                    }
                    break;
                case 29824:
                case 30058:
                    if (AppWidgetHelper.state() >= 0) {
                        DrawableMirror.state();
                        state = "\u06e3\u06e6\u06e7";
                        continue;
                    }
                    state = "\u06e2\u06e5\u06df";
                    continue;
                case 29889:
                    if (_u6dfu6dfu6e8u6e5u6e6.ۦۥۡۡ() < 0) {
                        state = "\u06df\u06e7\u06e3";
                    }
                    continue;
                case 32677:
                    break;
                default:
                    continue;
            }
            // Post-switch state chosen by AppWidgetHelper.state(), with a non-negative result
            // going to the first string.
            state = AppWidgetHelper.state() >= 0 ? "\u06e0\u06e2\u06e8" : "\u06e3\u06e2\u06e1";
        }
    }

    /**
     * Returns confirmAction through value and i, with XOR constant 0x1ab261 and case 30627 as the
     * return.
     */
    public static int readConfirmAction(Object obj) {
        String state = "\u06e4\u06df\u06e2";
        int i = 0;
        int value = 0;
        while (true) {
            switch (StringSwitchKeys.switchKey(state) ^ 0x1ab261) {
                case 34:
                    // Copies the field, then FlowGuard.state() picks one of two next states.
                    value = ((DialogModel) obj).confirmAction;
                    state = FlowGuard.state() >= 0 ? "\u06e8\u06e5\u06e6" : "\u06e7\u06df\u06e2";
                    continue;
                case 352:
                    break;
                // Sets i to 0. A non-negative helper result leaves state unchanged, so this case
                // repeats.
                case 378:
                    if (u6e5u6e1u6e3u6e7._ۣۣ۟ۡۦ() >= 0) {
                        i = 0;
                        continue;
                    }
                    state = "\u06e0\u06e0\u06e6";
                    i = 0;
                    continue;
                case 1152:
                    state = "\u06e2\u06e6\u06df";
                    continue;
                case 2982:
                    if (DisplayHelper.state() <= 0) {
                        if (CharSequenceHelper.state() >= 0) {
                            MountHelper.state();
                            continue;
                        }
                        state = "\u06e2\u06df\u06e0";
                        continue;
                    }
                    break;
                case 6279:
                    if (ResourcesHelper.state() >= 0) {
                        BitmapHelper.state();
                        state = "\u06e2\u06e2\u06e2";
                        continue;
                    }
                    state = "\u06e6\u06e8\u06e1";
                    continue;
                case 7335:
                case 28734:
                    if (BinaryOperatorHelper.state() <= 0) {
                        DeviceStringHelper.state();
                        state = "\u06e4\u06e7\u06e0";
                        continue;
                    }
                    state = "\u06e7\u06e5\u06e0";
                    continue;
                case 7424:
                    if (ReflectUtils.state() < 0) {
                        state = "\u06e4\u06df\u06e2";
                    }
                    continue;
                // i takes the copied value on both branches, and the branches differ only in the
                // next state.
                case 30571:
                    if (_u6dfu6e7u6e2u6e5u6e5._۟۟ۡۨ۠() <= 0) {
                        DrawableHelper.state();
                        state = "\u06e1\u06e2\u06e4";
                        i = value;
                        continue;
                    }
                    state = "\u06e7\u06e5\u06e0";
                    i = value;
                    continue;
                case 30627:
                    return i;
                default:
                    continue;
            }
            // Post-switch state decided by ReflectHelper.state().
            state = ReflectHelper.state() >= 0 ? "\u06e8\u06e1\u06e2" : "\u06e3\u06e6\u06e4";
        }
    }

    /**
     * Returns neutralExt. As in readCancelExt, the XOR constant is the small 0xdc60, so the real
     * cases carry seven-digit labels, apart from case 227.
     */
    public static String readNeutralExt(Object obj) {
        String state = "\u06e5\u06e3\u06e8";
        String text = null;
        String value = null;
        while (true) {
            switch (StringSwitchKeys.switchKey(state) ^ 0xdc60) {
                case 227:
                    state = "\u06e5\u06e3\u06e8";
                    continue;
                case 1709472:
                    state = ButtonHelper.state() <= 0 ? "\u06e2\u06e8\u06e0" : "\u06e2\u06e1\u06e6";
                    continue;
                case 1729130:
                    // Calls DeviceStringHelper.state() twice. A non-negative first result breaks
                    // to the post-switch check.
                    if (DeviceStringHelper.state() < 0) {
                        if (DeviceStringHelper.state() < 0) {
                            state = "\u06e1\u06e4\u06e5";
                        }
                        continue;
                    }
                    break;
                case 1731175:
                    break;
                case 1731260:
                    state = "\u06e2\u06e5\u06e3";
                    continue;
                case 1732319:
                    return text;
                // Nulls text on both branches before the copy reaches it through case 1733500.
                case 1732327:
                    if (DrawableMirror.state() <= 0) {
                        TelecomHelper.state();
                        text = null;
                        continue;
                    }
                    state = "\u06e3\u06e6\u06df";
                    text = null;
                    continue;
                case 1732448:
                case 1735613:
                    state = "\u06e2\u06e3\u06e0";
                    continue;
                case 1733442:
                    // The read of neutralExt. Both branches set a new state, so this case does not
                    // repeat directly.
                    value = ((DialogModel) obj).neutralExt;
                    if (_u6dfu6dfu6e8u6e5u6e6.ۦۥۡۡ() >= 0) {
                        FeatureState.state();
                        state = "\u06e3\u06e4\u06e6";
                        continue;
                    }
                    state = "\u06e1\u06e4\u06df";
                    continue;
                // Moves value into text, then shares a next state with cases 1732448 and 1735613.
                case 1733500:
                    state = "\u06e2\u06e3\u06e0";
                    text = value;
                    continue;
                default:
                    continue;
            }
            // Post-switch: a non-negative _u6e3u6e6u6e6u6df._۟ۦۣ۠ۥ() picks one state, and
            // otherwise another.
            if (_u6e3u6e6u6e6u6df._۟ۦۣ۠ۥ() >= 0) {
                _u6e1u6e3u6e4._۠ۨ۟();
                state = "\u06e1\u06e2\u06e3";
                continue;
            }
            state = "\u06e8\u06e7\u06df";
        }
    }

    /**
     * Passes this, which is a non-null DialogModel, so the cast and field read in the static
     * reader cannot throw. The other getters below follow the same pattern.
     */
    public int getActionType() {
        return DialogModel.readActionType(this);
    }

    public int getCancelAction() {
        return DialogModel.readCancelAction(this);
    }

    public String getCancelExt() {
        return DialogModel.readCancelExt(this);
    }

    public String getCancelText() {
        return DialogModel.readCancelText(this);
    }

    public int getConfirmAction() {
        return DialogModel.readConfirmAction(this);
    }

    public String getConfirmExt() {
        return DialogModel.readConfirmExt(this);
    }

    /**
     * Delegates to readMessage, which can return null when the field is unset or when its path
     * returns text without copying the field.
     */
    public String getMessage() {
        return DialogModel.readMessage(this);
    }

    public int getNeutralAction() {
        return DialogModel.readNeutralAction(this);
    }

    public String getNeutralExt() {
        return DialogModel.readNeutralExt(this);
    }

    public String getNeutralText() {
        return DialogModel.readNeutralText(this);
    }

    public String getTitle() {
        return DialogModel.readTitle(this);
    }

    /**
     * Writes actionType in case 1499, whichever branch follows, and returns from case 5186. Case
     * 6207 sends control back to the starting state.
     */
    public void setActionType(int i) {
        String state = "\u06e0\u06e1\u06e5";
        while (true) {
            switch (StringSwitchKeys.switchKey(state) ^ 0x1aaedf) {
                case 1499:
                    this.actionType = i;
                    // Both branches change state after the write, so the assignment itself runs
                    // once per pass through this case.
                    if (DecoderHelper.state() >= 0) {
                        _u6dfu6e6u6e1u6e0u6e3._۟ۡۧۧۧ();
                        state = "\u06e5\u06e6\u06e1";
                        continue;
                    }
                    state = "\u06e4\u06e6\u06df";
                    continue;
                case 5186:
                    return;
                case 6207:
                    state = "\u06e0\u06e1\u06e5";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * XOR constant 0x1aa79d. For example, a key of 0x1AABDE gives 3139, the case that writes
     * cancelAction, which then moves to a fixed state.
     */
    public void setCancelAction(int i) {
        String state = "\u06e0\u06e8\u06e6";
        while (true) {
            switch (StringSwitchKeys.switchKey(state) ^ 0x1aa79d) {
                case 2273:
                    state = "\u06e0\u06e8\u06e6";
                    continue;
                case 3139:
                    this.cancelAction = i;
                    state = "\u06e2\u06e4\u06e3";
                    continue;
                case 5500:
                    return;
                default:
                    continue;
            }
        }
    }

    /**
     * The write in case 29653 is unconditional. Case 29517 sends control back to the starting
     * state only when _u6dfu6dfu6e8u6e5u6e6.ۦۥۡۡ() is negative.
     */
    public void setCancelExt(String cancelExt) {
        String state = "\u06e3\u06e5\u06df";
        while (true) {
            switch (StringSwitchKeys.switchKey(state) ^ 0x1ac568) {
                case 29517:
                    if (_u6dfu6dfu6e8u6e5u6e6.ۦۥۡۡ() < 0) {
                        state = "\u06e3\u06e5\u06df";
                    }
                    continue;
                case 29653:
                    this.cancelExt = cancelExt;
                    state = "\u06e2\u06e2\u06e4";
                    continue;
                case 30668:
                    return;
                default:
                    continue;
            }
        }
    }

    /**
     * Writes cancelText in case 1728864 and returns in case 1853. Case 839 repeats itself while
     * AppWidgetHelper.state() is not negative.
     */
    public void setCancelText(String cancelText) {
        String state = "\u06e4\u06e7";
        while (true) {
            switch (StringSwitchKeys.switchKey(state) ^ 0x1abde3) {
                case 839:
                    if (AppWidgetHelper.state() >= 0) {
                        _u6dfu6e6u6e1u6e0u6e3._۟ۡۧۧۧ();
                        continue;
                    }
                    state = "\u06e4\u06e7";
                    continue;
                case 1853:
                    return;
                case 1728864:
                    this.cancelText = cancelText;
                    state = "\u06e4\u06e8\u06e2";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Writes confirmAction, then moves to a fixed state. Case 3215 resets to the initial state.
     */
    public void setConfirmAction(int i) {
        String state = "\u06e3\u06e4\u06e5";
        while (true) {
            switch (StringSwitchKeys.switchKey(state) ^ 0x1ac983) {
                case 3215:
                    state = "\u06e3\u06e4\u06e5";
                    continue;
                case 26377:
                    return;
                case 32551:
                    this.confirmAction = i;
                    state = "\u06e1\u06df\u06e8";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * After the write, state changes only on a positive helper result, so otherwise the same
     * assignment runs again with the same argument.
     */
    public void setConfirmExt(String confirmExt) {
        String state = "\u06e8\u06e7\u06e6";
        while (true) {
            switch (StringSwitchKeys.switchKey(state) ^ 0xdcda) {
                case 1709341:
                    this.confirmExt = confirmExt;
                    if (_u6dfu6dfu6e0u6e6u6e2._۟۟ۡۥۢ() > 0) {
                        state = "\u06e4\u06e3\u06e1";
                    }
                    continue;
                case 1709490:
                    state = "\u06e8\u06e7\u06e6";
                    continue;
                case 1730200:
                    return;
                default:
                    continue;
            }
        }
    }

    /**
     * Writes message and keeps the state unless TelecomHelper.state() is negative, so the write
     * can repeat with the same argument.
     */
    public void setMessage(String message) {
        String state = "\u06e0\u06df\u06e6";
        while (true) {
            switch (StringSwitchKeys.switchKey(state) ^ 0x1aba08) {
                case 1101:
                    state = "\u06e0\u06df\u06e6";
                    continue;
                case 4303:
                    this.message = message;
                    if (TelecomHelper.state() < 0) {
                        state = "\u06e0\u06e7\u06e6";
                    }
                    continue;
                case 4535:
                    return;
                default:
                    continue;
            }
        }
    }

    /**
     * Writes neutralAction in case 2178. A non-negative _u6e8u6e5u6dfu6e2._ۣ۟ۤ۠ۦ() leaves state
     * unchanged, so the write repeats.
     */
    public void setNeutralAction(int i) {
        String state = "\u06df\u06e6\u06df";
        while (true) {
            switch (StringSwitchKeys.switchKey(state) ^ 0x1aaf5a) {
                case 1115:
                    if (DrawableMirror.state() <= 0) {
                        AccountHelper.state();
                        state = "\u06e6\u06e7\u06e2";
                        continue;
                    }
                    state = "\u06df\u06e6\u06df";
                    continue;
                case 1470:
                    return;
                case 2178:
                    this.neutralAction = i;
                    if (_u6e8u6e5u6dfu6e2._ۣ۟ۤ۠ۦ() >= 0) {
                        _u6e3u6e6u6e6u6df._۟ۦۣ۠ۥ();
                        continue;
                    }
                    state = "\u06e0\u06e0\u06e4";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Writes neutralExt in case 1464, which always leaves with a new state chosen by
     * _u6dfu6e6u6e1u6e0u6e3._۟ۡۧۧۧ().
     */
    public void setNeutralExt(String neutralExt) {
        String state = "\u06e3\u06e3\u06e3";
        while (true) {
            switch (StringSwitchKeys.switchKey(state) ^ 0x1ab33b) {
                case 1464:
                    this.neutralExt = neutralExt;
                    if (_u6dfu6e6u6e1u6e0u6e3._۟ۡۧۧۧ() <= 0) {
                        FlowKeys.state();
                        state = "\u06e4\u06e3";
                        continue;
                    }
                    state = "\u06e4\u06e8\u06e1";
                    continue;
                case 2534:
                    return;
                case 5371:
                    state = "\u06e3\u06e3\u06e3";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * XOR constant 0xdcbe, so all three cases have seven-digit labels. Case 1731162 writes
     * neutralText and repeats while _u6e3u6e6u6e6u6df._۟ۦۣ۠ۥ() is not negative.
     */
    public void setNeutralText(String neutralText) {
        String state = "\u06e3\u06e6\u06e7";
        while (true) {
            switch (StringSwitchKeys.switchKey(state) ^ 0xdcbe) {
                case 1729880:
                    return;
                case 1731162:
                    this.neutralText = neutralText;
                    if (_u6e3u6e6u6e6u6df._۟ۦۣ۠ۥ() >= 0) {
                        _u6dfu6dfu6e3u6e3u6e3._۟ۡۧۦ۠();
                        continue;
                    }
                    state = "\u06e4\u06e0\u06e2";
                    continue;
                case 1732606:
                    if (_u6dfu6e1u6e2u6df._ۣ۟ۦۤ() >= 0) {
                        u6e5u6e1u6e3u6e7._ۣۣ۟ۡۦ();
                        continue;
                    }
                    state = "\u06e3\u06e6\u06e7";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Writes title in case 1188, then moves to a fixed state. Case 1729053 either advances or
     * resets to the initial state, depending on DrawableMirror.state().
     */
    public void setTitle(String title) {
        String state = "\u06e4\u06e2\u06e0";
        while (true) {
            switch (StringSwitchKeys.switchKey(state) ^ 0x1abe86) {
                case 1083:
                    return;
                case 1188:
                    this.title = title;
                    state = "\u06e4\u06e7\u06e0";
                    continue;
                case 1729053:
                    if (DrawableMirror.state() <= 0) {
                        AppWidgetHelper.state();
                        state = "\u06e4\u06e2\u06df";
                        continue;
                    }
                    state = "\u06e4\u06e2\u06e0";
                    continue;
                default:
                    continue;
            }
        }
    }
}
