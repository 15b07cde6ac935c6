/*
 * Answers a set of yes/no platform checks, reports a runtime mode and classifies the ROM into
 * ROMType. Most of them run a loop that hashes a state string, XORs the hash with a constant
 * specific to that method and switches on the outcome. Each case either runs a helper probe and
 * rewrites the state, copies an intermediate flag into the value to be returned, or returns.
 * getRomType assigns the static romType field as its ROM tests match and ends by returning
 * getCachedRomType, which only reads that field, so a non-null ROM type can appear only after
 * getRomType has stored one. isCheckTwo, isCheckFive and isCheckEight have no loop: each compares
 * two strings through FeatureMatcher, CompatStrings or ContentMirror and returns the answer
 * directly.
 */
package com.fenmetra.core.utils.compat;

import app.fileshare.ReflectUtils;

import android.app.job._u6e3u6e6u6e6u6df;
import android.arch.support.probe._u6dfu6e7u6e2u6e5u6e5;
import android.arch._u317._u6dfu6dfu6e8u6e5u6e6;
import android.arch.lifecycle.compat._u6e8u6e5u6dfu6e2;
import android.arch.lifecycle.hook._u6dfu6dfu6e3u6e3u6e3;
import android.arch.lifecycle.hook._u6e1u6e3u6e4;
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

import com.fenmetra.core.support.text.TextMatcher;
import com.fenmetra.core.support.text.TextSource;
import com.fenmetra.core.support.state.StateKeys;
import com.fenmetra.core.support.state.PhaseCounter;
import com.fenmetra.core.runtime.RuntimeMode;
import com.fenmetra.core.utils.CoreUtils;
import com.fenmetra.core.utils.ParseUtils;
import com.fenmetra.feature.ui.input.InputState;
import com.fenmetra.feature.ui.UiLabels;
import com.fenmetra.feature.widget.dialog.DialogState;
import com.fenmetra.feature.service.task.TaskCycle;
import com.fenmetra.feature.service.ServiceAck;
import com.fenmetra.feature.system.SystemInfo;
import com.fenmetra.feature.host.ReflectionHelper;
import com.fenmetra.feature.FeatureSignal;
import com.fenmetra.feature.FeatureMatcher;

import mirrorb.android.accounts.AccountsMirror;
import mirrorb.android.app.role.RoleHelper;
import mirrorb.android.bluetooth.BluetoothMirror;
import mirrorb.android.content.ContentMirror;
import mirrorb.android.content.res.ResourcesMirror;
import mirrorb.android.graphics.drawable.DrawableMirror;
import mirrorb.android.graphics.drawable.DrawableSizeMirror;
import mirrorb.android.graphics.drawable.DrawableMarkMirror;
import mirrorb.android.hardware.display.DisplayMirror;
import mirrorb.android.hardware.usb.UsbMirror;
import mirrorb.android.location.LocationMirror;
import mirrorb.android.media.session.MediaSessionMirror;
import mirrorb.android.os.mount.MountMirror;
import mirrorb.android.os.storage.StorageMirror;
import mirrorb.android.telephony.TelephonyMirror;
import mirrorb.com.android.internal.appwidget.AppWidgetMirror;
import mirrorb.com.android.internal.os.InternalOsMirror;
import mirrorb.com.android.internal.telecom.TelecomMirror;
import mirrorb.com.android.internal.view.inputmethod.InputMethodMirror;
import mirrorb.dalvik.system.DalvikMirror;

import org.lsposed.hiddenapibypass.library._u6dfu6dfu6e0u6e6u6e2;

// Each check runs a state machine: the hash of the state string selects the next branch.
public class BuildCompat {

    // The ROM getRomType found: ROM_n for the n-th ROM test, OTHER when none matches.
    public enum ROMType {
        ROM_1, ROM_2, ROM_3, ROM_4, ROM_5, ROM_6, ROM_7, ROM_8, OTHER
    }

    /**
     * Starts null and is written only in getRomType's matching branches; getCachedRomType copies
     * it into its local result, so both methods share this single value across calls.
     */
    private static ROMType romType;

    /**
     * Returns true only when the walk passes the case that sets flag, then a case that copies flag
     * into result, and then the returning case, with no result-clearing case in between. Which
     * cases run, and in what order, depends on the hash of each state string and on the signs of
     * the helper values tested along the way.
     */
    public static boolean isCheckOne() {
        // The initial state; the network-helper case writes this same string back on a negative
        // reading, which restarts the walk from the top.
        String state = "\u06e0\u06e3\u06e0";
        boolean flag = false;
        boolean result = false;
        while (true) {
            // The hash of the current state XORed with 0x1ac1a3 picks a case; a hash matching no
            // label lands in default, which loops with the state unchanged, so the loop only
            // progresses when every state assigned here hashes to a listed label.
            switch (ReflectionHelper.hash(state) ^ 0x1ac1a3) {
                // Marks the check as passed; the sign of the helper result only chooses which of
                // two states follows, and flag stays true on both paths.
                case 961:
                    flag = true;
                    state = _u6dfu6dfu6e0u6e6u6e2._۟۟ۡۥۢ() <= 0 ? "\u06e3\u06e5\u06df" : "\u06e8\u06e1\u06e3";
                    continue;
                // Both labels leave the switch and run the trailing TextSource step, which chooses
                // the next state from its sign.
                case 1120:
                case 28481:
                    break;
                // Copies flag into result on both branches; when the helper returns zero or less
                // the state is left as it is, so this same case runs again on the next pass after
                // RoleHelper.advance.
                case 2217:
                    if (u6e6u6e4u6e1u6e6._ۧۧ۟ۡ() <= 0) {
                        RoleHelper.advance();
                        result = flag;
                        continue;
                    }
                    state = "\u06e4\u06e4\u06e8";
                    result = flag;
                    continue;
                // Only a negative helper value changes the state, back to the initial one; any
                // other value re-enters this case with the same state.
                case 27196:
                    if (_u6dfu6e4u6e1u6e4u6df._ۤ۟ۧۢ() < 0) {
                        state = "\u06e0\u06e3\u06e0";
                    }
                    continue;
                // Wraps the SDK string from StorageMirror with the same call used throughout this
                // class before matching it; on a mismatch the state moves on only when
                // SystemInfo.tick is positive, and a match breaks out to the trailing TextSource
                // step.
                case 27294:
                    if (!FeatureMatcher.matches(_u6e3u6e6u6e6u6df._۟ۤ۟۟ۡ(StorageMirror.readSdk()))) {
                        if (SystemInfo.tick() > 0) {
                            state = "\u06e2\u06e1\u06e1";
                        }
                        continue;
                    }
                    break;
                // A negative bind result moves to the state that the publishing case also writes;
                // otherwise this case repeats.
                case 28312:
                case 31815:
                    if (BluetoothMirror.bind() < 0) {
                        state = "\u06e4\u06e4\u06e8";
                    }
                    continue;
                case 29434:
                    state = "\u06e8\u06e1";
                    continue;
                // On a carrier match ReflectUtils.ReflectUtilsCheck decides whether the state
                // changes; without a match control falls through into the next label and takes its
                // fixed state.
                case 29473:
                    if (FeatureMatcher.matches(_u6e3u6e6u6e6u6df._۟ۤ۟۟ۡ(TelephonyMirror.carrier()))) {
                        if (ReflectUtils.ReflectUtilsCheck() < 0) {
                            state = "\u06e3\u06e3\u06e7";
                        }
                        continue;
                    }
                case 30600:
                    state = "\u06e2\u06e8\u06df";
                    continue;
                // A non-negative DalvikMirror state keeps this state and calls
                // DrawableMarkMirror.mark before the same case repeats; a negative one moves on.
                case 30500:
                    if (DalvikMirror.state() >= 0) {
                        DrawableMarkMirror.mark();
                        continue;
                    }
                    state = "\u06e7\u06e5\u06e1";
                    continue;
                // The single exit of this method; whatever result holds at this moment is
                // returned.
                case 31691:
                    return result;
                case 32573:
                    state = _u6e8u6e5u6dfu6e2._ۣ۟ۤ۠ۦ() >= 0 ? "\u06e4\u06e6\u06e8" : "\u06e5\u06e2\u06e1";
                    continue;
                // Clears result, so a flag copied earlier is discarded unless a copying case runs
                // again before the exit.
                case 1711450:
                    state = "\u06e5\u06e8\u06e1";
                    result = false;
                    continue;
                default:
                    continue;
            }
            // Reached only through a break from the switch; the sign of TextSource.step picks one
            // of two next states.
            state = TextSource.step() >= 0 ? "\u06e6\u06e1\u06e7" : "\u06e6\u06e8\u06e4";
        }
    }

    /**
     * The text source, wrapped by the same call the looping checks use, is handed to
     * FeatureMatcher.matches and its answer is returned unchanged.
     */
    public static boolean isCheckTwo() {
        return FeatureMatcher.matches(_u6e3u6e6u6e6u6df._۟ۤ۟۟ۡ(TextSource.source()));
    }

    /**
     * Follows the same set-flag, copy-flag, return pattern as isCheckOne, with two SDK gates: one
     * branch tests the value stored earlier in sdk against 24, and another reads SystemInfo.sdk
     * afresh and compares it with 23.
     */
    public static boolean isCheckThree() {
        String state = "\u06e3\u06e6\u06df";
        boolean result = false;
        boolean flag = false;
        // Holds the SDK level from the case that reads it; it stays 0 until that case runs, so if
        // the sdk < 24 case were reached first it would take its below-24 branch.
        int sdk = 0;
        while (true) {
            // Same dispatch as the other checks, with 0x1abdaa as this method's XOR constant.
            switch (ReflectionHelper.hash(state) ^ 0x1abdaa) {
                case 815:
                    state = "\u06e1\u06e0\u06e7";
                    continue;
                // Leaves the switch; the tail after it always assigns one fixed state.
                case 983:
                    break;
                // Copies flag into result on both sides; a non-positive TextMatcher.apply result
                // leaves the state unchanged, so this case repeats after the extra helper call.
                case 2728:
                    if (TextMatcher.apply() <= 0) {
                        _u6dfu6e0u6e5u6e7u6e5._۟ۢۧۢ۟();
                        result = flag;
                        continue;
                    }
                    state = "\u06e3\u06e0\u06e0";
                    result = flag;
                    continue;
                // A non-negative helper value repeats this case after StorageMirror.adjust; a
                // negative one restarts at the initial state.
                case 2933:
                    if (_u6dfu6e4u6e1u6e4u6df._ۤ۟ۧۢ() >= 0) {
                        StorageMirror.adjust();
                        continue;
                    }
                    state = "\u06e3\u06e6\u06df";
                    continue;
                // Captures the SDK level once for the later sdk < 24 test, then chooses the next
                // state from the sign of the AppWidgetMirror poll.
                case 2934:
                    sdk = SystemInfo.sdk();
                    state = AppWidgetMirror.poll() >= 0 ? "\u06e5\u06e6\u06e8" : "\u06e6\u06e6\u06e5";
                    continue;
                // A non-positive version repeats this case after the input-method commit; a
                // positive one moves on.
                case 2953:
                    if (AccountsMirror.version() <= 0) {
                        InputMethodMirror.commit();
                        continue;
                    }
                    state = "\u06e7\u06e5\u06e0";
                    continue;
                // Below SDK 24 a dedicated state is chosen; at 24 or above control falls through
                // into the next two labels, which share one fixed state.
                case 1728849:
                    if (sdk < 24) {
                        state = "\u06e6\u06df\u06e3";
                        continue;
                    }
                case 4841:
                case 30824:
                    state = "\u06e7\u06e0\u06e8";
                    continue;
                // Resets result to false, so any flag copied before this point is lost unless
                // copied again.
                case 4866:
                    state = "\u06e7\u06e0\u06e8";
                    result = false;
                    continue;
                case 30853:
                    return result;
                // At API 23 or newer a new state is chosen; older levels break to the fixed tail
                // state.
                case 31968:
                    if (SystemInfo.sdk() >= 23) {
                        state = "\u06e6\u06e5";
                        continue;
                    }
                    break;
                // Sets flag on both paths; the helper's sign only decides the state that follows.
                case 32655:
                    if (_u6dfu6dfu6e0u6e6u6e2._۟۟ۡۥۢ() <= 0) {
                        state = "\u06e2\u06e8\u06e7";
                        flag = true;
                        continue;
                    }
                    state = "\u06e6\u06e3";
                    flag = true;
                    continue;
                // Only runtime mode 1 keeps control here, repeating the case while the helper is
                // non-negative and otherwise moving on; any other mode breaks to the tail.
                case 1728789:
                    if (RuntimeMode.mode() == 1) {
                        if (_u6e3u6e6u6e6u6df._۟ۦۣ۠ۥ() >= 0) {
                            RuntimeMode.lookup();
                            continue;
                        }
                        state = "\u06e3\u06e7\u06e6";
                        continue;
                    }
                    break;
                // Copies flag into result on both paths; MountMirror.call is made only when the
                // dpi value is non-negative.
                case 1728791:
                    if (ResourcesMirror.dpi() >= 0) {
                        MountMirror.call();
                        state = "\u06e1\u06e2\u06df";
                        result = flag;
                        continue;
                    }
                    state = "\u06e8\u06e3";
                    result = flag;
                    continue;
                default:
                    continue;
            }
            // Every break from the switch arrives here and is sent to the same state.
            state = "\u06e5\u06e7\u06e7";
        }
    }

    /**
     * Same flag-then-copy pattern as the previous checks, gated on SDK thresholds of 30 and 29 and
     * on runtime mode 1.
     */
    public static boolean isCheckFour() {
        String state = "\u06e0\u06e5";
        boolean result = false;
        boolean flag = false;
        // Zero until the case that reads SystemInfo.sdk runs, which is what the sdk < 30 test
        // compares.
        int sdk = 0;
        while (true) {
            switch (ReflectionHelper.hash(state) ^ 0x1aaec7) {
                // Below SDK 30 the loop stays in this case while TextSource.step is non-negative
                // and moves on once it turns negative; at 30 or above it breaks to the fixed tail
                // state.
                case 1031:
                    if (sdk < 30) {
                        if (TextSource.step() >= 0) {
                            _u6dfu6dfu6e8u6e5u6e6.ۦۥۡۡ();
                            continue;
                        }
                        state = "\u06df\u06e0";
                        continue;
                    }
                    break;
                // Mode 1 chooses between two states by the sign of FeatureMatcher.next; any other
                // mode jumps to the same fallback state that two later cases use.
                case 2330:
                    if (RuntimeMode.mode() == 1) {
                        state = FeatureMatcher.next() <= 0 ? "\u06e4\u06df\u06e0" : "\u06e3\u06e4\u06e6";
                        continue;
                    }
                    state = "\u06e2\u06e8\u06e1";
                    continue;
                case 2459:
                    return result;
                // result takes flag on both sides; only a negative signal changes the state,
                // otherwise this case repeats.
                case 6242:
                    if (FeatureSignal.signal() >= 0) {
                        result = flag;
                        continue;
                    }
                    state = "\u06e8\u06df\u06e7";
                    result = flag;
                    continue;
                // Also copies flag into result whichever way the helper sign goes; the sign only
                // decides the next state.
                case 6337:
                    if (_u6dfu6e6u6e1u6e0u6e3._۟ۡۧۧۧ() <= 0) {
                        state = "\u06e4\u06e2";
                        result = flag;
                        continue;
                    }
                    state = "\u06e0\u06df\u06df";
                    result = flag;
                    continue;
                // While TelecomMirror.ready is non-negative this case repeats with a Bluetooth
                // bind; a negative value moves on.
                case 7580:
                    if (TelecomMirror.ready() >= 0) {
                        BluetoothMirror.bind();
                        continue;
                    }
                    state = "\u06e6\u06e0\u06e6";
                    continue;
                case 26135:
                    state = "\u06e7\u06e8\u06e0";
                    continue;
                case 26467:
                case 26840:
                    break;
                // The only place flag becomes true in this method, so a true return needs this
                // case followed by one of the copying cases.
                case 27617:
                    state = "\u06e3\u06df\u06e2";
                    flag = true;
                    continue;
                case 28453:
                    state = "\u06e2\u06e8\u06e1";
                    continue;
                // Clears result and moves to the same state that the tail after the switch
                // assigns.
                case 28587:
                    state = "\u06df\u06e2\u06df";
                    result = false;
                    continue;
                // Reads the SDK level once for the sdk < 30 test.
                case 1733314:
                    sdk = SystemInfo.sdk();
                    state = "\u06e7\u06e0\u06df";
                    continue;
                // A negative lookup restarts the walk from the initial state; otherwise this case
                // repeats after the media-session pulse.
                case 1733920:
                    if (RuntimeMode.lookup() >= 0) {
                        MediaSessionMirror.pulse();
                        continue;
                    }
                    state = "\u06e0\u06e5";
                    continue;
                // At SDK 29 or above the state changes only when the helper is positive, otherwise
                // this case repeats; below 29 it goes to the shared fallback state.
                case 1733926:
                    if (SystemInfo.sdk() >= 29) {
                        if (_u6e4u6e8u6dfu6e3._ۣۧۢ۠() > 0) {
                            state = "\u06df\u06e6\u06e4";
                        }
                        continue;
                    }
                    state = "\u06e2\u06e8\u06e1";
                    continue;
                default:
                    continue;
            }
            // Tail for every break; it writes the same state as the result-clearing case.
            state = "\u06df\u06e2\u06df";
        }
    }

    /**
     * Compares RoleHelper.currentRole with a wrapped value from the android.database helper
     * through CompatStrings.sameAs and returns that comparison.
     */
    public static boolean isCheckFive() {
        return CompatStrings.sameAs(RoleHelper.currentRole(),
                _u6e3u6e6u6e6u6df._۟ۤ۟۟ۡ(_u6dfu6e1u6e2u6df._ۧۥۤ()));
    }

    /**
     * Same flag-then-copy pattern, gated on SDK thresholds 28 and 29 and on runtime mode 1; its
     * tail after the switch also branches, on the sign of UsbMirror.open.
     */
    public static boolean isCheckSix() {
        String state = "\u06df\u06e0\u06e6";
        boolean result = false;
        boolean flag = false;
        // Zero until the SDK-reading case runs; only the sdk < 29 test uses it.
        int sdk = 0;
        while (true) {
            switch (ReflectionHelper.hash(state) ^ 0x1ac92a) {
                // Copies flag into result whichever sign DrawableMarkMirror.mark returns; on the
                // non-negative path it is called a second time before the state moves on.
                case 2190:
                    if (DrawableMarkMirror.mark() >= 0) {
                        DrawableMarkMirror.mark();
                        state = "\u06e3\u06e8\u06e0";
                        result = flag;
                        continue;
                    }
                    state = "\u06e3\u06e7\u06df";
                    result = flag;
                    continue;
                // Only a negative acknowledgement changes the state; otherwise this case repeats.
                case 2208:
                    if (ServiceAck.ack() < 0) {
                        state = "\u06e7\u06df\u06e1";
                    }
                    continue;
                // Clears result on both branches; a non-negative CoreUtils.fill leaves the state
                // unchanged, so this case recurs after ServiceAck.ack.
                case 3107:
                    if (CoreUtils.fill() >= 0) {
                        ServiceAck.ack();
                        result = false;
                        continue;
                    }
                    state = "\u06e1\u06e6\u06e6";
                    result = false;
                    continue;
                case 26187:
                    return result;
                // Sets flag, the only assignment of true in this method.
                case 26580:
                    state = "\u06e5\u06e5\u06e8";
                    flag = true;
                    continue;
                // Stores the SDK level, then the sign of ReflectionHelper.offset picks the next
                // state.
                case 28175:
                    sdk = SystemInfo.sdk();
                    if (ReflectionHelper.offset() >= 0) {
                        ServiceAck.ack();
                        state = "\u06e6\u06e3\u06e7";
                        continue;
                    }
                    state = "\u06e1\u06e3\u06e0";
                    continue;
                // Copies flag into result unconditionally.
                case 30562:
                    state = "\u06e3\u06e3";
                    result = flag;
                    continue;
                case 31688:
                    break;
                // At SDK 28 or above the sign of the RuntimeMode lookup chooses the next state;
                // below 28 control breaks to the UsbMirror tail.
                case 31700:
                    if (SystemInfo.sdk() >= 28) {
                        if (RuntimeMode.lookup() >= 0) {
                            AppWidgetMirror.poll();
                            state = "\u06e8\u06e1\u06df";
                            continue;
                        }
                        state = "\u06df\u06e6";
                        continue;
                    }
                    break;
                // Below SDK 29 LocationMirror.fix picks one of two states; at 29 or above the case
                // falls through into the next two labels and their shared state.
                case 1709386:
                    if (sdk < 29) {
                        if (LocationMirror.fix() <= 0) {
                            FeatureMatcher.next();
                            state = "\u06e4\u06e8\u06e6";
                            continue;
                        }
                        state = "\u06e2\u06e5\u06e1";
                        continue;
                    }
                case 31733:
                case 1709493:
                    state = "\u06e1\u06e6\u06e6";
                    continue;
                case 32721:
                    if (_u6dfu6e6u6e1u6e0u6e3._۟ۡۧۧۧ() <= 0) {
                        _u6dfu6e0u6e5u6e7u6e5._۟ۢۧۢ۟();
                        state = "\u06e7\u06e1\u06e5";
                        continue;
                    }
                    state = "\u06e5\u06e4";
                    continue;
                // Runtime mode 1 moves to a new state; any other mode breaks to the tail.
                case 1708749:
                    if (RuntimeMode.mode() == 1) {
                        state = "\u06e6\u06e2\u06e0";
                        continue;
                    }
                    break;
                // A non-positive helper value repeats this case after the size call; otherwise the
                // walk restarts at the initial state.
                case 1709324:
                    if (_u6dfu6dfu6e0u6e6u6e2._۟۟ۡۥۢ() <= 0) {
                        DrawableSizeMirror.size();
                        continue;
                    }
                    state = "\u06df\u06e0\u06e6";
                    continue;
                default:
                    continue;
            }
            // Tail for every break: a non-positive UsbMirror.open picks one state after an extra
            // helper call, and any other value picks another.
            if (UsbMirror.open() <= 0) {
                _u6e1u6e3u6e4._۠ۨ۟();
                state = "\u06e8\u06e7\u06e7";
                continue;
            }
            state = "\u06e6\u06e1\u06e5";
        }
    }

    /**
     * Same flag-then-copy pattern, gated on SDK thresholds 25 and 26 and on runtime mode 1; its
     * tail changes the state only when PhaseCounter.phase is negative.
     */
    public static boolean isCheckSeven() {
        String state = "\u06e0\u06e8\u06df";
        boolean result = false;
        boolean flag = false;
        // Zero until the SDK-reading case runs; only the sdk < 26 test uses it.
        int sdk = 0;
        while (true) {
            switch (ReflectionHelper.hash(state) ^ 0x1ab686) {
                // Both labels break to the PhaseCounter tail, which leaves the state alone unless
                // the phase is negative, so a non-negative phase brings the walk straight back to
                // this case.
                case 131:
                case 1731100:
                    break;
                // Sets flag on both sides; a non-positive pending value leaves the state
                // unchanged, so this case repeats until the value turns positive.
                case 3106:
                    if (DrawableMirror.pending() <= 0) {
                        flag = true;
                        continue;
                    }
                    state = "\u06e0\u06e3\u06e7";
                    flag = true;
                    continue;
                // In mode 1 the sign of UiLabels.reset picks one of two states; other modes go to
                // the shared fallback state.
                case 3270:
                    if (RuntimeMode.mode() == 1) {
                        if (UiLabels.reset() <= 0) {
                            TelecomMirror.ready();
                            state = "\u06e3\u06df\u06e3";
                            continue;
                        }
                        state = "\u06df\u06e4\u06df";
                        continue;
                    }
                    state = "\u06e8\u06e2\u06e3";
                    continue;
                case 3938:
                    state = "\u06e8\u06e2\u06e3";
                    continue;
                // Copies flag into result; a non-positive TextMatcher.apply repeats this case
                // after RoleHelper.advance.
                case 4380:
                    if (TextMatcher.apply() <= 0) {
                        RoleHelper.advance();
                        result = flag;
                        continue;
                    }
                    state = "\u06e6\u06e2\u06e8";
                    result = flag;
                    continue;
                // At SDK 25 or above this case repeats while CoreUtils.fill is non-negative; below
                // 25 it goes to the shared fallback state.
                case 6267:
                    if (SystemInfo.sdk() >= 25) {
                        if (CoreUtils.fill() >= 0) {
                            _u6dfu6dfu6e0u6e6u6e2._۟۟ۡۥۢ();
                            continue;
                        }
                        state = "\u06e4\u06e3\u06df";
                        continue;
                    }
                    state = "\u06e8\u06e2\u06e3";
                    continue;
                // Stores the SDK level for the sdk < 26 test and moves on.
                case 7505:
                    sdk = SystemInfo.sdk();
                    state = "\u06e4\u06e6\u06e6";
                    continue;
                // Restarts the walk at the initial state.
                case 7555:
                    state = "\u06e0\u06e8\u06df";
                    continue;
                // Copies flag into result on both branches; the sign of the helper only decides
                // the next state.
                case 7618:
                    if (_u6dfu6e0u6e5u6e7u6e5._۟ۢۧۢ۟() >= 0) {
                        UsbMirror.open();
                        state = "\u06e1\u06e8\u06e7";
                        result = flag;
                        continue;
                    }
                    state = "\u06e6\u06e8\u06e5";
                    result = flag;
                    continue;
                case 29912:
                    return result;
                // Below SDK 26 a new state is chosen; 26 or above breaks to the PhaseCounter tail.
                case 29925:
                    if (sdk < 26) {
                        state = "\u06e1\u06e3\u06df";
                        continue;
                    }
                    break;
                case 30506:
                    if (DrawableMirror.pending() <= 0) {
                        CoreUtils.fill();
                        continue;
                    }
                    state = "\u06e3\u06df\u06e1";
                    continue;
                case 32687:
                    state = "\u06e6\u06e7";
                    continue;
                // Clears result; it writes the same state the tail uses on a negative phase.
                case 1731143:
                    state = "\u06e6\u06e8\u06e0";
                    result = false;
                    continue;
                default:
                    continue;
            }
            // Only a negative phase changes the state here; otherwise the current state is
            // dispatched again.
            if (PhaseCounter.phase() < 0) {
                state = "\u06e6\u06e8\u06e0";
            }
        }
    }

    /**
     * Compares two values with ContentMirror.same: one from a probe helper passed through a second
     * wrapper call, the other from TelecomMirror.lookupName wrapped as elsewhere in this class.
     */
    public static boolean isCheckEight() {
        return ContentMirror.same(_u6e3u6e6u6e6u6df._ۡۨۨ۠(_u6dfu6e7u6e2u6e5u6e5._۟ۤۢۧۧ()),
                _u6e3u6e6u6e6u6df._۟ۤ۟۟ۡ(TelecomMirror.lookupName()));
    }

    /**
     * Parses a value derived from ReflectionHelper.seed, tests it for null and compares its media
     * key with a wrapped probe string; the same flag-then-copy pattern as the other checks then
     * decides the result.
     */
    public static boolean isCheckNine() {
        String state = "\u06e7\u06e6\u06df";
        boolean flag = false;
        // Holds the ParseUtils.parse output; it is null until the parsing case runs, and one case
        // tests it for null before going on.
        String value = null;
        boolean result = false;
        while (true) {
            switch (ReflectionHelper.hash(state) ^ 0x1ac148) {
                case 170:
                    if (PhaseCounter.phase() < 0) {
                        state = "\u06e8\u06e3\u06e2";
                    }
                    continue;
                // Parses and stores value, then changes the state only when the helper is
                // positive; otherwise this case repeats and parses again.
                case 1192:
                    value = ParseUtils.parse(_u6e3u6e6u6e6u6df._۟ۤ۟۟ۡ(ReflectionHelper.seed()));
                    if (u6e6u6e4u6e1u6e6._ۧۧ۟ۡ() > 0) {
                        state = "\u06df\u06df\u06e2";
                    }
                    continue;
                case 1260:
                    break;
                // Both labels repeat this case while the package helper is non-positive and move
                // on once it is positive.
                case 2063:
                case 29664:
                    if (_u6e7u6e2u6e2u6e4._ۢۢۢ۠() <= 0) {
                        _u6e1u6e3u6e4._۠ۨ۟();
                        continue;
                    }
                    state = "\u06e2\u06e0";
                    continue;
                // A non-null value stays in this case while TaskCycle.cycle is non-negative and
                // moves on when it turns negative; a null value breaks to the tail.
                case 26186:
                    if (value != null) {
                        if (TaskCycle.cycle() < 0) {
                            state = "\u06e4\u06e6\u06e0";
                        }
                        continue;
                    }
                    break;
                // Clears result on both branches; the pending value only decides whether
                // CompatStrings.drain runs and which state follows.
                case 27147:
                    if (DrawableMirror.pending() <= 0) {
                        CompatStrings.drain();
                        state = "\u06e8\u06e2\u06e2";
                        result = false;
                        continue;
                    }
                    state = "\u06e2\u06e0";
                    result = false;
                    continue;
                // Changes the state only when InternalOsMirror.bits is positive; otherwise this
                // case repeats.
                case 30528:
                    if (InternalOsMirror.bits() > 0) {
                        state = "\u06e0\u06e3\u06e6";
                    }
                    continue;
                // When the media key of value equals the wrapped probe string, the case repeats
                // while the phase is non-negative and moves on once it is negative; a mismatch
                // breaks to the tail.
                case 31702:
                    if (ContentMirror.same(MediaSessionMirror.mediaKey(value),
                            _u6e3u6e6u6e6u6df._۟ۤ۟۟ۡ(_u6dfu6e7u6e2u6e5u6e5._۟۠ۦۨ۟()))) {
                        if (PhaseCounter.phase() >= 0) {
                            DrawableSizeMirror.size();
                            continue;
                        }
                        state = "\u06e2\u06e5";
                        continue;
                    }
                    break;
                // The helper's sign picks either a new state or the initial one, which restarts
                // the walk.
                case 32590:
                    state = _u6dfu6e6u6e1u6e0u6e3._۟ۡۧۧۧ() <= 0 ? "\u06df\u06e0\u06df" : "\u06e7\u06e6\u06df";
                    continue;
                // Copies flag into result on both branches; TextMatcher.apply runs only when the
                // DalvikMirror state is non-negative.
                case 32724:
                    if (DalvikMirror.state() >= 0) {
                        TextMatcher.apply();
                        state = "\u06e2\u06e3\u06e6";
                        result = flag;
                        continue;
                    }
                    state = "\u06e6\u06e4\u06e0";
                    result = flag;
                    continue;
                // Sets flag; the state changes only when CoreUtils.fill is negative, so a
                // non-negative fill repeats this case.
                case 1711371:
                    flag = true;
                    if (CoreUtils.fill() < 0) {
                        state = "\u06e5\u06e8\u06df";
                    }
                    continue;
                case 1711478:
                    return result;
                default:
                    continue;
            }
            // Tail for breaks; only a negative helper value changes the state.
            if (u6e5u6e1u6e3u6e7._ۣۣ۟ۡۦ() < 0) {
                state = "\u06e3\u06df\u06e4";
            }
        }
    }

    /**
     * Stages its answer in outcome rather than result, and result starts as true; the case that
     * copies outcome into result falls straight into the return, so a return reached through the
     * other label alone always yields true.
     */
    public static boolean isCheckTen() {
        boolean result = true;
        String state = "\u06e1\u06e0\u06e2";
        // Holds the ParseUtils.parse output from the StateKeys key; null until that case runs.
        String value = null;
        boolean flag = false;
        // Set from TextMatcher.similar in one case and read by another; false until then.
        boolean matched = false;
        boolean outcome = false;
        while (true) {
            switch (ReflectionHelper.hash(state) ^ 0x1ab682) {
                // When value equals the wrapped location provider the state changes only if
                // TelephonyMirror.strength is positive, otherwise this case repeats; a mismatch
                // breaks to the tail.
                case 6:
                    if (ContentMirror.same(value,
                            _u6e3u6e6u6e6u6df._۟ۤ۟۟ۡ(LocationMirror.provider()))) {
                        if (TelephonyMirror.strength() > 0) {
                            state = "\u06e4\u06df\u06e1";
                        }
                        continue;
                    }
                    break;
                case 124:
                    break;
                case 169:
                case 384:
                    state = "\u06e1\u06e3\u06e3";
                    continue;
                case 387:
                    // Parses the wrapped StateKeys key into value; a negative phase moves on,
                    // otherwise this case repeats and parses again.
                    value = ParseUtils.parse(_u6e3u6e6u6e6u6df._۟ۤ۟۟ۡ(StateKeys.key()));
                    if (PhaseCounter.phase() < 0) {
                        state = "\u06e5\u06e6\u06e2";
                    }
                    continue;
                case 1221:
                    state = "\u06e1\u06e0\u06e2";
                    continue;
                case 2275:
                    // A non-null value chooses between two states by the sign of InputState.depth;
                    // null breaks to the fixed tail state.
                    if (value != null) {
                        if (InputState.depth() >= 0) {
                            CoreUtils.fill();
                            state = "\u06df\u06e1\u06e4";
                            continue;
                        }
                        state = "\u06e3\u06e3\u06e4";
                        continue;
                    }
                    break;
                // Sets flag on both sides; a non-positive pending value repeats this case after
                // the helper call.
                case 2884:
                    if (DrawableMirror.pending() <= 0) {
                        _u6e3u6e6u6e6u6df._۟ۦۣ۠ۥ();
                        flag = true;
                        continue;
                    }
                    state = "\u06df\u06e5\u06e3";
                    flag = true;
                    continue;
                // When matched is true the state changes only if FeatureMatcher.next is positive;
                // when false, control falls through into the next case.
                case 4415:
                    if (matched) {
                        if (FeatureMatcher.next() > 0) {
                            state = "\u06e8\u06df\u06df";
                        }
                        continue;
                    }
                // A non-positive package-helper value calls the helper again and moves to one
                // state; otherwise another.
                case 3072:
                    if (_u6e7u6e2u6e2u6e4._ۢۢۢ۠() <= 0) {
                        _u6e7u6e2u6e2u6e4._ۢۢۢ۠();
                        state = "\u06e8\u06e0\u06e0";
                        continue;
                    }
                    state = "\u06e3\u06e7\u06e5";
                    continue;
                // Stages flag in outcome; this and the clearing case below are the only writes to
                // outcome.
                case 3908:
                    state = "\u06e6\u06df\u06e6";
                    outcome = flag;
                    continue;
                // Sets matched from TextMatcher.similar on the media key of a probe value and a
                // wrapped TelecomMirror label, then moves on.
                case 6177:
                    matched = TextMatcher.similar(MediaSessionMirror.mediaKey(_u6dfu6e7u6e2u6e5u6e5._۟ۤۢۧۧ()),
                            _u6e3u6e6u6e6u6df._۟ۤ۟۟ۡ(TelecomMirror.labelName()));
                    state = "\u06e5\u06e1\u06e2";
                    continue;
                case 6181:
                    state = "\u06e5\u06e6";
                    continue;
                // result becomes outcome and execution falls into the return below.
                case 6531:
                    result = outcome;
                // Entered directly, this returns true, since result is only reassigned in the case
                // above, which also returns.
                case 32330:
                    return result;
                case 30671:
                    state = DisplayMirror.density() >= 0 ? "\u06e0\u06e8" : "\u06e3\u06e0\u06e8";
                    continue;
                // Clears outcome, so a later copy into result yields false unless flag is staged
                // again first.
                case 1731107:
                    state = "\u06e1\u06e3\u06e3";
                    outcome = false;
                    continue;
                default:
                    continue;
            }
            // Tail for every break; always the same state.
            state = "\u06e1\u06e0\u06e6";
        }
    }

    /**
     * Same flag-then-copy pattern with a single SDK gate at 23; its tail picks one of two states
     * by the sign of DrawableSizeMirror.size.
     */
    public static boolean isCheckEleven() {
        String state = "\u06e5\u06e2\u06e1";
        boolean result = false;
        boolean flag = false;
        while (true) {
            switch (ReflectionHelper.hash(state) ^ 0x1ab2c3) {
                case 132:
                    break;
                // A non-negative helper value repeats this case; a negative one restarts at the
                // initial state.
                case 2240:
                    if (_u6e8u6e5u6dfu6e2._ۣ۟ۤ۠ۦ() >= 0) {
                        _u6e1u6e3u6e4._۠ۨ۟();
                        continue;
                    }
                    state = "\u06e5\u06e2\u06e1";
                    continue;
                // Both labels repeat while the DalvikMirror state is non-negative and move on when
                // it turns negative.
                case 2276:
                case 5542:
                    if (DalvikMirror.state() >= 0) {
                        BluetoothMirror.bind();
                        continue;
                    }
                    state = "\u06e0\u06e1\u06e7";
                    continue;
                // Copies flag into result unconditionally.
                case 3307:
                    state = "\u06df\u06e3\u06e7";
                    result = flag;
                    continue;
                // At SDK 23 or above this case repeats while the phase is non-negative; older
                // levels break to the tail.
                case 3879:
                    if (SystemInfo.sdk() >= 23) {
                        if (PhaseCounter.phase() >= 0) {
                            MediaSessionMirror.pulse();
                            continue;
                        }
                        state = "\u06e4\u06e0";
                        continue;
                    }
                    break;
                case 5440:
                    if (AccountsMirror.version() > 0) {
                        state = "\u06df\u06e2\u06e8";
                    }
                    continue;
                case 6597:
                    return result;
                // Clears result on both branches; the helper sign only picks the next state.
                case 30465:
                    if (_u6dfu6e4u6e1u6e4u6df._ۤ۟ۧۢ() >= 0) {
                        state = "\u06df\u06e0\u06e7";
                        result = false;
                        continue;
                    }
                    state = "\u06e0\u06e1\u06e7";
                    result = false;
                    continue;
                // A non-negative signal repeats this case after a drain call; a negative one moves
                // on.
                case 1732259:
                    if (FeatureSignal.signal() >= 0) {
                        CompatStrings.drain();
                        continue;
                    }
                    state = "\u06e7\u06e5\u06e0";
                    continue;
                // The only case that sets flag to true in this method.
                case 1732287:
                    flag = true;
                    state = "\u06e5\u06e4\u06e7";
                    continue;
                default:
                    continue;
            }
            // Tail for breaks; the sign of the size call selects the next state.
            state = DrawableSizeMirror.size() >= 0 ? "\u06e0\u06e5\u06e6" : "\u06e3\u06e3";
        }
    }

    /**
     * Same flag-then-copy pattern with a single SDK gate at 21 and the smaller XOR constant
     * 0xdd00; its tail changes the state only when FeatureMatcher.next is positive.
     */
    public static boolean isCheckTwelve() {
        String state = "\u06df\u06e0\u06e0";
        boolean result = false;
        boolean flag = false;
        while (true) {
            switch (ReflectionHelper.hash(state) ^ 0xdd00) {
                // Clears result on both branches; the dialog weight only decides whether the state
                // changes.
                case 355:
                    if (DialogState.weight() >= 0) {
                        TaskCycle.cycle();
                        result = false;
                        continue;
                    }
                    state = "\u06e6\u06e6\u06e3";
                    result = false;
                    continue;
                case 1710189:
                    state = "\u06e3\u06e6";
                    continue;
                case 1711880:
                    state = "\u06e5\u06df\u06e5";
                    continue;
                case 1711907:
                    return result;
                // Both labels leave the state alone unless TextSource.step is negative, so a
                // non-negative step repeats this case.
                case 1728651:
                case 1735238:
                    if (TextSource.step() < 0) {
                        state = "\u06e6\u06e6\u06e3";
                    }
                    continue;
                // Copies flag into result on both branches; a non-positive tick leaves the state
                // unchanged and repeats this case.
                case 1728743:
                    if (SystemInfo.tick() <= 0) {
                        DrawableMirror.pending();
                        result = flag;
                        continue;
                    }
                    state = "\u06e6\u06e5\u06e7";
                    result = flag;
                    continue;
                // A non-negative helper value repeats this case; a negative one restarts at the
                // initial state.
                case 1730311:
                    if (u6e5u6e1u6e3u6e7._ۣۣ۟ۡۦ() >= 0) {
                        u6e6u6e4u6e1u6e6._ۧۧ۟ۡ();
                        continue;
                    }
                    state = "\u06df\u06e0\u06e0";
                    continue;
                // Sets flag; the state changes only when the content helper is negative.
                case 1730377:
                    flag = true;
                    if (_u6dfu6dfu6e8u6e3u6e3._ۣۢۢ۟() < 0) {
                        state = "\u06e5\u06e2\u06e4";
                    }
                    continue;
                case 1734269:
                    break;
                // At SDK 21 or above a new state is chosen; older levels break to the tail.
                case 1735199:
                    if (SystemInfo.sdk() >= 21) {
                        state = "\u06e4\u06e3\u06e8";
                        continue;
                    }
                    break;
                default:
                    continue;
            }
            // Only a positive FeatureMatcher.next changes the state here; otherwise the current
            // state is dispatched again.
            if (FeatureMatcher.next() > 0) {
                state = "\u06e7\u06e2\u06e8";
            }
        }
    }

    /**
     * Reads a wrapped UiLabels label and a second string from a lifecycle helper, compares the
     * label with RoleHelper.currentRole and with that second string, and uses the same
     * flag-then-copy pattern to set the result.
     */
    public static boolean isCheckThirteen() {
        String state = "\u06df\u06e5\u06e1";
        boolean result = false;
        // Wrapped UiLabels.label value; null until the case that reads it runs.
        String label = null;
        // String from the lifecycle helper; null until its case runs.
        String other = null;
        boolean flag = false;
        while (true) {
            switch (ReflectionHelper.hash(state) ^ 0xdbe8) {
                // Copies flag into result on both branches; the helper sign only decides whether
                // the state changes.
                case 1833:
                    if (_u6dfu6dfu6e3u6e3u6e3._۟ۡۧۦ۠() <= 0) {
                        result = flag;
                        continue;
                    }
                    state = "\u06e8\u06e2\u06e0";
                    result = flag;
                    continue;
                // When label equals the current role, ServiceAck.ack picks one of two states;
                // otherwise control breaks to the DalvikMirror tail.
                case 1960:
                    if (CompatStrings.sameAs(label, RoleHelper.currentRole())) {
                        if (ServiceAck.ack() >= 0) {
                            CoreUtils.fill();
                            state = "\u06df\u06e8\u06e1";
                            continue;
                        }
                        state = "\u06df\u06e1\u06e8";
                        continue;
                    }
                    break;
                case 1972:
                    state = "\u06df\u06e0\u06e5";
                    continue;
                // Reads label, then repeats this case while the helper is non-positive and moves
                // on once it is positive.
                case 1708687:
                    label = _u6e3u6e6u6e6u6df._۟ۤ۟۟ۡ(UiLabels.label());
                    if (_u6dfu6e6u6e1u6e0u6e3._۟ۡۧۧۧ() <= 0) {
                        UsbMirror.open();
                        continue;
                    }
                    state = "\u06df\u06e1\u06e0";
                    continue;
                case 1708740:
                    state = "\u06df\u06e5\u06e1";
                    continue;
                case 1708750:
                    return result;
                case 1708782:
                case 1732847:
                    state = "\u06e8\u06e2\u06e0";
                    continue;
                case 1728938:
                    state = "\u06e0\u06e1\u06e8";
                    continue;
                // When label and other differ, ParseUtils.total picks the next state; when they
                // are equal, control falls through into the StorageMirror case below.
                case 1735894:
                    if (!CompatStrings.sameAs(label, other)) {
                        if (ParseUtils.total() <= 0) {
                            _u6dfu6e7u6e2u6e5u6e5._۟۟ۡۨ۠();
                            state = "\u06e8\u06e5\u06e7";
                            continue;
                        }
                        state = "\u06e2\u06e2";
                        continue;
                    }
                // These labels, and the equal-strings path above, repeat while
                // StorageMirror.adjust is non-negative and move on once it is negative.
                case 1729999:
                case 1730113:
                    if (StorageMirror.adjust() >= 0) {
                        _u6dfu6dfu6e0u6e6u6e2._۟۟ۡۥۢ();
                        continue;
                    }
                    state = "\u06df\u06e6\u06e4";
                    continue;
                case 1730797:
                    break;
                // Sets flag; the state changes only when CompatStrings.drain is negative.
                case 1735733:
                    flag = true;
                    if (CompatStrings.drain() < 0) {
                        state = "\u06e6\u06e7";
                    }
                    continue;
                // Reads other; the state changes only when the dpi value is negative.
                case 1735763:
                    other = _u6dfu6e0u6e5u6e7u6e5._۟ۥۧۥ۟();
                    if (ResourcesMirror.dpi() < 0) {
                        state = "\u06e8\u06e4\u06e3";
                    }
                    continue;
                case 1735854:
                    if (SystemInfo.tick() <= 0) {
                        _u6e3u6e6u6e6u6df._۟ۦۣ۠ۥ();
                        continue;
                    }
                    state = "\u06e5\u06e0\u06e4";
                    continue;
                // Clears result before moving on.
                case 1735884:
                    state = "\u06e4\u06e3\u06e1";
                    result = false;
                    continue;
                default:
                    continue;
            }
            // Tail for breaks: a non-negative DalvikMirror state redispatches the same state after
            // a matcher call, and a negative one moves on.
            if (DalvikMirror.state() >= 0) {
                FeatureMatcher.next();
                continue;
            }
            state = "\u06e3\u06df";
        }
    }

    // Returns the runtime mode on API 23 and newer; 0 on older versions.
    public static int getRuntimeMode() {
        // The value handed back; it stays 0 unless the case that copies mode runs before the
        // return.
        int result = 0;
        String state = "\u06e3\u06e1\u06df";
        // Last value read from RuntimeMode.mode; 0 until a read succeeds.
        int mode = 0;
        while (true) {
            switch (ReflectionHelper.hash(state) ^ 0xdc07) {
                case 56:
                case 1735555:
                    break;
                case 218:
                    // RuntimeMode.mode runs inside try so any Throwable is caught; mode then keeps
                    // its earlier value, 0 if no read has succeeded, and the catch branch picks
                    // the next state from the sign of StorageMirror.adjust.
                    try {
                        mode = RuntimeMode.mode();
                        state = "\u06df\u06e5\u06e7";
                        continue;
                    } catch (Throwable e) {
                        if (StorageMirror.adjust() >= 0) {
                            _u6dfu6dfu6e3u6e3u6e3._۟ۡۧۦ۠();
                            state = "\u06e2\u06e2";
                            continue;
                        }
                        state = "\u06df\u06e3\u06e8";
                        continue;
                    }
                case 1711465:
                    if (ResourcesMirror.dpi() >= 0) {
                        AppWidgetMirror.poll();
                        continue;
                    }
                    state = "\u06e7\u06e4";
                    continue;
                // Copies mode into result and falls into the return; entering at the next label
                // alone returns the value result already holds, 0 if this copy has not run.
                case 1735622:
                    result = mode;
                case 1729057:
                    return result;
                // Below API 23 control breaks to the FeatureMatcher tail without reading the mode.
                case 1731142:
                    if (SystemInfo.sdk() >= 23) {
                        state = "\u06e7\u06e4";
                        continue;
                    }
                    break;
                case 1731234:
                    if (_u6dfu6e0u6e5u6e7u6e5._۟ۢۧۢ۟() >= 0) {
                        InternalOsMirror.bits();
                        continue;
                    }
                    state = "\u06df\u06e5\u06e7";
                    continue;
                case 1735676:
                    state = "\u06e3\u06e1\u06df";
                    continue;
                default:
                    continue;
            }
            // A non-positive FeatureMatcher.next redispatches the same state after a step call; a
            // positive one moves on.
            if (FeatureMatcher.next() <= 0) {
                TextSource.step();
                continue;
            }
            state = "\u06e5\u06e4\u06e5";
        }
    }

    /**
     * Same flag-then-copy pattern, gated on SDK thresholds 27 and 28 and on runtime mode 1; its
     * tail redispatches the same state while the phase is non-negative.
     */
    public static boolean isCheckFourteen() {
        String state = "\u06e0\u06df\u06e2";
        boolean result = false;
        boolean flag = false;
        // Zero until the SDK-reading case runs; only the sdk < 28 test uses it.
        int sdk = 0;
        while (true) {
            switch (ReflectionHelper.hash(state) ^ 0x1aaf99) {
                case 273:
                    if (InputMethodMirror.commit() >= 0) {
                        DrawableMarkMirror.mark();
                        continue;
                    }
                    state = "\u06e2\u06e1\u06e7";
                    continue;
                case 1240:
                    state = CompatStrings.drain() >= 0 ? "\u06e2\u06df\u06e5" : "\u06df\u06e6\u06e6";
                    continue;
                case 1370:
                    // Stores the SDK level, then the sign of a content helper picks the next
                    // state.
                    sdk = SystemInfo.sdk();
                    if (u6e5u6e1u6e3u6e7._ۣۣ۟ۡۦ() >= 0) {
                        DalvikMirror.state();
                        state = "\u06e8\u06e4\u06e0";
                        continue;
                    }
                    state = "\u06e5\u06e0";
                    continue;
                // Clears result on both branches; a non-negative poll repeats this case.
                case 2118:
                    if (AppWidgetMirror.poll() >= 0) {
                        result = false;
                        continue;
                    }
                    state = "\u06e3\u06e1\u06df";
                    result = false;
                    continue;
                case 4582:
                    break;
                // Copies flag into result on both branches; a non-negative cycle repeats this case
                // after TextMatcher.apply.
                case 5522:
                    if (TaskCycle.cycle() >= 0) {
                        TextMatcher.apply();
                        result = flag;
                        continue;
                    }
                    state = "\u06e6\u06e7\u06e4";
                    result = flag;
                    continue;
                // Only a negative commit changes the state, back to the initial one.
                case 6524:
                    if (InputMethodMirror.commit() < 0) {
                        state = "\u06e0\u06df\u06e2";
                    }
                    continue;
                case 6616:
                    return result;
                // Below SDK 28 this case repeats while the helper is non-negative; at 28 or above
                // control falls through into the next two labels.
                case 28122:
                    if (sdk < 28) {
                        if (_u6e3u6e6u6e6u6df._۟ۦۣ۠ۥ() >= 0) {
                            LocationMirror.fix();
                            continue;
                        }
                        state = "\u06e6\u06e7\u06e8";
                        continue;
                    }
                case 7441:
                case 28094:
                    if (SystemInfo.tick() <= 0) {
                        u6e6u6e4u6e1u6e6._ۧۧ۟ۡ();
                        continue;
                    }
                    state = "\u06e3\u06e1\u06df";
                    continue;
                // Copies flag into result on both branches; the acknowledgement sign picks the
                // next state.
                case 27039:
                    if (ServiceAck.ack() >= 0) {
                        state = "\u06df\u06e6\u06e7";
                        result = flag;
                        continue;
                    }
                    state = "\u06e1\u06df\u06e6";
                    result = flag;
                    continue;
                // Runtime mode 1 moves to a new state; any other mode breaks to the tail.
                case 27286:
                    if (RuntimeMode.mode() == 1) {
                        state = "\u06e7\u06e7\u06e6";
                        continue;
                    }
                    break;
                // At SDK 27 or above the poll sign chooses between two states; older levels break
                // to the tail.
                case 28126:
                    if (SystemInfo.sdk() >= 27) {
                        state = AppWidgetMirror.poll() >= 0 ? "\u06e3\u06e7\u06e3" : "\u06e7\u06df\u06e7";
                        continue;
                    }
                    break;
                // The only case that sets flag to true in this method.
                case 1733378:
                    state = "\u06e4\u06e1\u06e8";
                    flag = true;
                    continue;
                default:
                    continue;
            }
            if (PhaseCounter.phase() >= 0) {
                TaskCycle.cycle();
                continue;
            }
            state = "\u06e0\u06e3\u06e4";
        }
    }

    // Detects the ROM type once and keeps it in the cached field.
    public static ROMType getRomType() {
        // The walk runs a series of ROM tests; each one that matches overwrites romType, so the
        // value left in the field is the one from the last test that matched on the path taken,
        // and an earlier cached value can lead straight to the shared state that skips detection.
        String state = "\u06e3\u06e1";
        while (true) {
            // The three nested labeled blocks give a break four targets: a plain break leaves the
            // switch and runs the ContentMirror tail, break matcherBranch skips to the
            // FeatureMatcher tail, break strengthBranch skips to the TelephonyMirror tail, and
            // break nextState skips all three and assigns one fixed state.
            nextState: {
                strengthBranch: {
                    matcherBranch: {
                        switch (ReflectionHelper.hash(state) ^ 0x1ab301) {
                            // Exit: the answer is read back through getCachedRomType, so it
                            // reflects whatever romType holds at that point, including a value
                            // stored by an earlier call.
                            case 414:
                                return getCachedRomType();
                            // Assigns the alternate ROM type without any test and moves to the
                            // shared state also used by the long label group below.
                            case 453:
                                romType = BluetoothMirror.alternateRomType();
                                state = "\u06e2\u06e2\u06df";
                                continue;
                            case 1282:
                                break nextState;
                            case 2308:
                                if (LocationMirror.fix() > 0) {
                                    state = "\u06e0\u06e4\u06e3";
                                }
                                continue;
                            case 2311:
                                break strengthBranch;
                            // Pattern shared by the ROM tests: when the test passes, romType is
                            // assigned and a probe decides whether the state changes; when it
                            // fails, control breaks to one of the tails or falls into the next
                            // label.
                            case 2338:
                                if (_u6dfu6e1u6e2u6df._ۣۧ۟ۤ()) {
                                    romType = BluetoothMirror.romType();
                                    if (_u6dfu6e6u6e1u6e0u6e3._۟ۡۧۧۧ() > 0) {
                                        state = "\u06e4\u06e4\u06e6";
                                    }
                                    continue;
                                }
                                break matcherBranch;
                            case 2407:
                                if (CompatStrings.drain() >= 0) {
                                    FeatureMatcher.next();
                                    state = "\u06e2\u06e7\u06df";
                                    continue;
                                }
                                state = "\u06e5\u06e3\u06e3";
                                continue;
                            // Nine labels share one target state, the same state the
                            // alternate-type case and the already-cached branch move to.
                            case 2467:
                            case 3332:
                            case 6238:
                            case 6240:
                            case 6599:
                            case 7625:
                            case 31338:
                            case 1730788:
                            case 1732606:
                                state = "\u06e2\u06e2\u06df";
                                continue;
                            case 2522:
                                break matcherBranch;
                            case 3454:
                                // On a match romType is assigned and a content-helper sign picks
                                // one of two states; no match jumps past every tail to the fixed
                                // nextState assignment.
                                if (AppWidgetMirror.matchesRom()) {
                                    romType = _u6dfu6e1u6e2u6df._ۣ۟۠ۥۦ();
                                    if (u6e5u6e1u6e3u6e7._ۣۣ۟ۡۦ() >= 0) {
                                        _u6e7u6e2u6e2u6e4._ۢۢۢ۠();
                                        state = "\u06df\u06e7\u06e0";
                                        continue;
                                    }
                                    state = "\u06e6\u06e1\u06e0";
                                    continue;
                                }
                                break nextState;
                            case 3816:
                                break;
                            case 5153:
                                state = "\u06e4\u06e6\u06e4";
                                continue;
                            case 7652:
                                // When TextSource.matchesRom fails, control falls through into the
                                // next label and takes its state.
                                if (TextSource.matchesRom()) {
                                    romType = _u6dfu6e6u6e1u6e0u6e3._ۣۣۣۢ();
                                    state = "\u06df\u06e0\u06e1";
                                    continue;
                                }
                            case 5191:
                                state = "\u06e7\u06e6\u06e5";
                                continue;
                            case 5221:
                                state = "\u06e8\u06e4\u06e7";
                                continue;
                            case 6209:
                                // On a match romType comes from StorageMirror and the state
                                // changes only when the lifecycle-hook helper is negative; no
                                // match runs the TelephonyMirror tail.
                                if (StateKeys.matchesRom()) {
                                    romType = StorageMirror.romType();
                                    if (_u6e1u6e3u6e4._۠ۨ۟() < 0) {
                                        state = "\u06e6\u06e4\u06e8";
                                    }
                                    continue;
                                }
                                break strengthBranch;
                            case 29316:
                                state = "\u06e8\u06e7";
                                continue;
                            case 29419:
                                if (_u6dfu6e7u6e2u6e5u6e5._۟۟ۡۨ۠() <= 0) {
                                    SystemInfo.tick();
                                    state = "\u06e1\u06e1\u06e5";
                                    continue;
                                }
                                state = "\u06e0\u06e4\u06e5";
                                continue;
                            case 30249:
                                if (_u6dfu6e1u6dfu6e7u6e4._۟۟ۨ۠ۤ() <= 0) {
                                    UiLabels.reset();
                                    state = "\u06e2\u06e1\u06e6";
                                    continue;
                                }
                                state = "\u06e0\u06df\u06e5";
                                continue;
                            case 30435:
                                // Assigns from SystemInfo.romType with no test, then repeats this
                                // case with a phase call while TelecomMirror.ready is
                                // non-negative.
                                romType = SystemInfo.romType();
                                if (TelecomMirror.ready() >= 0) {
                                    PhaseCounter.phase();
                                    continue;
                                }
                                state = "\u06e8\u06e8\u06e2";
                                continue;
                            case 1732536:
                                // On a match romType comes from CoreUtils; on no match control
                                // falls through into the next label, whose size sign picks the
                                // state.
                                if (_u6dfu6dfu6e0u6e6u6e2._۟ۡ۟ۡۤ()) {
                                    romType = CoreUtils.romType();
                                    if (ReflectUtils.ReflectUtilsCheck() < 0) {
                                        state = "\u06e4\u06e1\u06e2";
                                    }
                                    continue;
                                }
                            case 30436:
                                state = DrawableSizeMirror.size() >= 0 ? "\u06e2\u06e4\u06e2"
                                        : "\u06e1\u06e2\u06e6";
                                continue;
                            case 30439:
                                // A failed CoreUtils test falls through into the pulse case below,
                                // which changes the state only when the pulse is positive.
                                if (CoreUtils.matchesRom()) {
                                    romType = InternalOsMirror.romType();
                                    state = "\u06e7\u06e0\u06e1";
                                    continue;
                                }
                            case 1732445:
                                if (MediaSessionMirror.pulse() > 0) {
                                    state = "\u06e2\u06e3\u06e5";
                                }
                                continue;
                            case 31305:
                                // A failed ResourcesMirror test falls through into the next case,
                                // which repeats while its helper is non-positive.
                                if (ResourcesMirror.matchesRom()) {
                                    romType = InputMethodMirror.romType();
                                    state = "\u06df\u06e2\u06e7";
                                    continue;
                                }
                            case 1732483:
                                if (_u6dfu6e6u6e1u6e0u6e3._۟ۡۧۧۧ() <= 0) {
                                    _u6e4u6e8u6dfu6e3._ۣۧۢ۠();
                                    continue;
                                }
                                state = "\u06e6\u06df";
                                continue;
                            case 31459:
                                if (CompatStrings.drain() >= 0) {
                                    TextSource.step();
                                    continue;
                                }
                                state = "\u06e1\u06e1\u06e8";
                                continue;
                            case 1730792:
                                // Only a negative drain changes the state, back to the initial
                                // one.
                                if (CompatStrings.drain() < 0) {
                                    state = "\u06e3\u06e1";
                                }
                                continue;
                            case 1732447:
                                // If getCachedRomType already returns a value, detection is
                                // skipped by moving to the shared state; when it is null, a probe
                                // chooses between entering a detection state and breaking to the
                                // ContentMirror tail.
                                if (getCachedRomType() == null) {
                                    if (_u6dfu6e7u6e2u6e5u6e5._۠ۡۦ۟()) {
                                        state = "\u06e7\u06e6\u06e1";
                                        continue;
                                    }
                                    break;
                                }
                                state = "\u06e2\u06e2\u06df";
                                continue;
                            default:
                                continue;
                        }
                        // Tail for a plain break; the sign of ContentMirror.gap picks the next
                        // state.
                        if (ContentMirror.gap() >= 0) {
                            _u6dfu6e4u6e1u6e4u6df._ۤ۟ۧۢ();
                            state = "\u06e7\u06df\u06e6";
                            continue;
                        }
                        state = "\u06e0\u06e3\u06e3";
                        continue;
                    }
                    // Tail for break matcherBranch; a non-positive FeatureMatcher.next picks one
                    // state after a DalvikMirror call, and a positive one another.
                    if (FeatureMatcher.next() <= 0) {
                        DalvikMirror.state();
                        state = "\u06e6\u06e1\u06df";
                        continue;
                    }
                    state = "\u06e8\u06e3\u06e3";
                    continue;
                }
                // Tail for break strengthBranch; a non-positive strength redispatches the same
                // state after a mark call, and a positive one moves on.
                if (TelephonyMirror.strength() <= 0) {
                    DrawableMarkMirror.mark();
                    continue;
                }
                state = "\u06e5\u06e7\u06e1";
                continue;
            }
            // Target of break nextState; always the same state.
            state = "\u06e4\u06e2\u06e1";
        }
    }

    /**
     * Same flag-then-copy pattern, gated on SDK thresholds 30 and 31 and on runtime mode 1; its
     * tail changes the state only when its helper is negative.
     */
    public static boolean isCheckFifteen() {
        String state = "\u06e1\u06e2\u06e7";
        boolean result = false;
        boolean flag = false;
        // Zero until the SDK-reading case runs; only the sdk < 31 test uses it.
        int sdk = 0;
        while (true) {
            switch (ReflectionHelper.hash(state) ^ 0x1aaae7) {
                case 764:
                    return result;
                case 1025:
                    // Stores the SDK level, then the sign of InputState.depth chooses the next
                    // state.
                    sdk = SystemInfo.sdk();
                    state = InputState.depth() >= 0 ? "\u06e3\u06e2\u06e2" : "\u06e4\u06e1\u06e5";
                    continue;
                case 1050:
                    // Runtime mode 1 moves to a new state; any other mode breaks to the tail.
                    if (RuntimeMode.mode() == 1) {
                        state = "\u06e3\u06e1\u06e0";
                        continue;
                    }
                    break;
                case 1479:
                    state = "\u06e5\u06e6\u06e4";
                    continue;
                case 4260:
                    if (CompatStrings.drain() >= 0) {
                        AppWidgetMirror.poll();
                        continue;
                    }
                    state = "\u06e5\u06e3\u06e5";
                    continue;
                case 4335:
                    // Sets flag, the only assignment of true in this method.
                    state = "\u06e0\u06df";
                    flag = true;
                    continue;
                case 27498:
                    // Below SDK 31 this case repeats while TextMatcher.apply is non-positive; at
                    // 31 or above control falls through into the next two labels and their shared
                    // state.
                    if (sdk < 31) {
                        if (TextMatcher.apply() <= 0) {
                            DrawableSizeMirror.size();
                            continue;
                        }
                        state = "\u06e8\u06df";
                        continue;
                    }
                case 5252:
                case 7622:
                    state = "\u06df\u06e8\u06e4";
                    continue;
                case 5344:
                    // Clears result on both branches; the fix sign only picks the next state.
                    if (LocationMirror.fix() <= 0) {
                        state = "\u06e1\u06e1\u06e6";
                        result = false;
                        continue;
                    }
                    state = "\u06df\u06e8\u06e4";
                    result = false;
                    continue;
                case 5350:
                    break;
                case 7333:
                    // Copies flag into result on both branches; the size sign only picks the next
                    // state.
                    if (DrawableSizeMirror.size() >= 0) {
                        state = "\u06e5\u06e6";
                        result = flag;
                        continue;
                    }
                    state = "\u06e1\u06e4\u06e3";
                    result = flag;
                    continue;
                case 1732888:
                    // Copies flag into result on both branches; a non-negative cycle leaves the
                    // state unchanged and repeats this case.
                    if (TaskCycle.cycle() >= 0) {
                        result = flag;
                        continue;
                    }
                    state = "\u06e6\u06e1\u06e8";
                    result = flag;
                    continue;
                case 1734160:
                    // At SDK 30 or above the helper sign chooses between two states; older levels
                    // break to the tail.
                    if (SystemInfo.sdk() >= 30) {
                        if (_u6dfu6e6u6e1u6e0u6e3._۟ۡۧۧۧ() <= 0) {
                            ParseUtils.total();
                            state = "\u06e6\u06e7\u06e5";
                            continue;
                        }
                        state = "\u06e1\u06e3\u06df";
                        continue;
                    }
                    break;
                case 1734238:
                    state = DrawableMarkMirror.mark() >= 0 ? "\u06e3\u06e2\u06e4" : "\u06e1\u06e2\u06e7";
                    continue;
                default:
                    continue;
            }
            // Only a negative helper value changes the state here; otherwise the current state is
            // dispatched again.
            if (_u6e3u6e6u6e6u6df._۟ۦۣ۠ۥ() < 0) {
                state = "\u06e4\u06e3\u06e2";
            }
        }
    }

    /**
     * Same flag-then-copy pattern, gated on SDK thresholds 24 and 25 and on runtime mode 1; its
     * tail changes the state only when ContentMirror.gap is negative.
     */
    public static boolean isCheckSixteen() {
        String state = "\u06e6\u06e5";
        boolean result = false;
        boolean flag = false;
        // Zero until the SDK-reading case runs; only the sdk < 25 test uses it.
        int sdk = 0;
        while (true) {
            switch (ReflectionHelper.hash(state) ^ 0x1aba28) {
                // Copies flag into result unconditionally.
                case 136:
                    state = "\u06df\u06e3\u06e3";
                    result = flag;
                    continue;
                case 962:
                    // At SDK 24 or above a new state is chosen; older levels break to the tail.
                    if (SystemInfo.sdk() >= 24) {
                        state = "\u06df\u06e0\u06e8";
                        continue;
                    }
                    break;
                // Sets flag, the only assignment of true in this method.
                case 1025:
                    state = "\u06e4\u06e6\u06e2";
                    flag = true;
                    continue;
                case 7511:
                    // Below SDK 25 the state changes only when the lookup is negative; at 25 or
                    // above control falls through into the next two labels.
                    if (sdk < 25) {
                        if (RuntimeMode.lookup() < 0) {
                            state = "\u06e4\u06e0\u06e6";
                        }
                        continue;
                    }
                case 1047:
                case 32745:
                    if (_u6e4u6e8u6dfu6e3._ۣۧۢ۠() <= 0) {
                        CoreUtils.fill();
                        continue;
                    }
                    state = "\u06e2\u06e0\u06e2";
                    continue;
                case 2124:
                    return result;
                case 4395:
                    // Copies flag into result on both branches; the offset sign only picks the
                    // next state.
                    if (ReflectionHelper.offset() >= 0) {
                        _u6e3u6e6u6e6u6df._۟ۦۣ۠ۥ();
                        state = "\u06e2\u06e6\u06e0";
                        result = flag;
                        continue;
                    }
                    state = "\u06e8\u06e6\u06e5";
                    result = flag;
                    continue;
                case 7439:
                    // In mode 1 the state changes only when the phase is negative; any other mode
                    // breaks to the tail.
                    if (RuntimeMode.mode() == 1) {
                        if (PhaseCounter.phase() < 0) {
                            state = "\u06e0\u06e1\u06e4";
                        }
                        continue;
                    }
                    break;
                case 29583:
                    state = "\u06e7\u06e5\u06df";
                    continue;
                case 31591:
                    // Clears result on both branches; the sign of MountMirror.call picks the next
                    // state.
                    if (MountMirror.call() <= 0) {
                        MountMirror.call();
                        state = "\u06e6\u06df\u06e4";
                        result = false;
                        continue;
                    }
                    state = "\u06e2\u06e0\u06e2";
                    result = false;
                    continue;
                case 31713:
                    if (FeatureMatcher.next() > 0) {
                        state = "\u06e6\u06df\u06e8";
                    }
                    continue;
                case 32581:
                    if (_u6dfu6e1u6dfu6e7u6e4._۟۟ۨ۠ۤ() <= 0) {
                        BluetoothMirror.bind();
                        continue;
                    }
                    state = "\u06e6\u06e5";
                    continue;
                case 32608:
                    break;
                case 1730199:
                    // Stores the SDK level, then repeats this case while the Bluetooth bind is
                    // non-negative.
                    sdk = SystemInfo.sdk();
                    if (BluetoothMirror.bind() >= 0) {
                        _u6dfu6e6u6e1u6e0u6e3._۟ۡۧۧۧ();
                        continue;
                    }
                    state = "\u06e5\u06e4\u06e8";
                    continue;
                default:
                    continue;
            }
            if (ContentMirror.gap() < 0) {
                state = "\u06e6\u06e3\u06e6";
            }
        }
    }

    /**
     * Reads an integer value through StorageMirror.getInt and uses the same flag-then-copy pattern
     * to decide the result; every break goes to one fixed tail state.
     */
    public static boolean isCheckSeventeen() {
        String state = "\u06e7\u06df\u06e1";
        boolean flag = false;
        boolean result = false;
        while (true) {
            switch (ReflectionHelper.hash(state) ^ 0x1aaae1) {
                case 452:
                    // Reads the integer for a wrapped SystemInfo.propertyKey with 0 as the
                    // default; a positive value keeps control here, repeating the case unless the
                    // density is negative, while zero or a negative value breaks to the tail.
                    if (StorageMirror.getInt(_u6e3u6e6u6e6u6df._۟ۤ۟۟ۡ(SystemInfo.propertyKey()),
                            0) > 0) {
                        if (DisplayMirror.density() < 0) {
                            state = "\u06e2\u06e8\u06e4";
                        }
                        continue;
                    }
                    break;
                case 763:
                    break;
                case 1060:
                    // Only a negative RoleHelper.advance changes the state, back to the initial
                    // one.
                    if (RoleHelper.advance() < 0) {
                        state = "\u06e7\u06df\u06e1";
                    }
                    continue;
                case 6591:
                    // Sets flag, the only assignment of true in this method.
                    flag = true;
                    state = "\u06e8\u06e3";
                    continue;
                case 7231:
                    return result;
                case 26786:
                    // Clears result on both branches; the acknowledgement sign only picks the next
                    // state.
                    if (ServiceAck.ack() >= 0) {
                        state = "\u06e3\u06e4\u06e4";
                        result = false;
                        continue;
                    }
                    state = "\u06e0\u06e2\u06e7";
                    result = false;
                    continue;
                case 28648:
                    state = "\u06e6\u06e7\u06e4";
                    continue;
                case 1734170:
                    // Copies flag into result on both branches; a non-negative DalvikMirror state
                    // repeats this case.
                    if (DalvikMirror.state() >= 0) {
                        result = flag;
                        continue;
                    }
                    state = "\u06e3\u06e6\u06e1";
                    result = flag;
                    continue;
                default:
                    continue;
            }
            state = "\u06e3\u06e6\u06e1";
        }
    }

    // Returns the cached ROM type without detecting it.
    public static ROMType getCachedRomType() {
        // Copies romType into cached in one case; result is later set either from cached or to
        // null, so what is returned depends on which of those two cases ran last before the
        // returning case.
        String state = "\u06e8\u06df\u06e4";
        ROMType result = null;
        // Snapshot of romType; null until the copying case runs.
        ROMType cached = null;
        while (true) {
            switch (ReflectionHelper.hash(state) ^ 0xdc82) {
                case 196:
                    state = "\u06e6\u06e5\u06e7";
                    continue;
                case 1709135:
                    // A non-positive DalvikMirror state redispatches unless the phase is negative;
                    // a positive one breaks to the tail.
                    if (DalvikMirror.state() <= 0) {
                        if (PhaseCounter.phase() < 0) {
                            state = "\u06e0\u06e1\u06e1";
                        }
                        continue;
                    }
                    break;
                case 1711428:
                    // A non-negative lookup repeats this case; a negative one restarts at the
                    // initial state.
                    if (RuntimeMode.lookup() >= 0) {
                        ContentMirror.gap();
                        continue;
                    }
                    state = "\u06e8\u06df\u06e4";
                    continue;
                case 1711754:
                    // Sets result to null on both branches, discarding any value copied from
                    // cached before this point.
                    if (InputState.depth() >= 0) {
                        state = "\u06e6\u06e3\u06e7";
                        result = null;
                        continue;
                    }
                    state = "\u06e3\u06e7\u06e3";
                    result = null;
                    continue;
                case 1728777:
                    return result;
                case 1728841:
                    // Copies the snapshot into result on both branches; the mark sign only decides
                    // whether the state changes.
                    if (DrawableMarkMirror.mark() >= 0) {
                        result = cached;
                        continue;
                    }
                    state = "\u06e5\u06df\u06e5";
                    result = cached;
                    continue;
                case 1729030:
                case 1730108:
                    // Both labels change the state only when the dpi value is negative.
                    if (ResourcesMirror.dpi() < 0) {
                        state = "\u06e5\u06df\u06e5";
                    }
                    continue;
                case 1729188:
                    break;
                case 1731197:
                    state = PhaseCounter.phase() >= 0 ? "\u06e1\u06e2" : "\u06e4\u06e7\u06e1";
                    continue;
                case 1734530:
                    // Takes the snapshot of the shared field, then moves on only when
                    // TaskCycle.cycle is negative.
                    cached = romType;
                    if (TaskCycle.cycle() < 0) {
                        state = "\u06e5\u06e1\u06e7";
                    }
                    continue;
                default:
                    continue;
            }
            // A non-positive bits value redispatches the same state after a signal call; a
            // positive one moves on.
            if (InternalOsMirror.bits() <= 0) {
                FeatureSignal.signal();
                continue;
            }
            state = "\u06e2\u06e8";
        }
    }
}
