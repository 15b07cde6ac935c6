/*
 * Gives BaseDialog a single text field and a colour. The constructor sets the colour to 0 and
 * hands the params to bindViews through callBindViews, which stores a view built from values read
 * out of the params and an EditText looked up inside that view. Title, message, icon and the three
 * buttons are passed on to BaseDialog, setInput passes text with the field to
 * DrawableHelper.setText, and setThemeColor parses a string into the color field. showDialog reads
 * the colour back through getColor, passes it with the field and with each button object resolved
 * from an XOR-derived id, and returns the dialog itself. Each method runs as a loop that XORs the
 * value ReflectionHelper.stateOf gives for the current state string with a constant and dispatches
 * on it, so which step runs next follows from that value, not from the order of the cases.
 */
package com.fenmetra.feature.dialog;

import app.fileshare.ReflectUtils;

import android.app.AlertDialog;
import android.app.job._u6dfu6e0u6dfu6e4u6e7;
import android.app.job._u6e3u6e6u6e6u6df;
import android.arch.support.probe._u6dfu6e7u6e2u6e5u6e5;
import android.arch.lifecycle.compat._u6e8u6e5u6dfu6e2;
import android.arch.lifecycle.hook._u6dfu6dfu6e3u6e3u6e3;
import android.arch.lifecycle.hook._u6e1u6e3u6e4;
import android.arch.lifecycle._u317._u6e2u6e5u6e8u6e8;
import android.arch.lifecycle._u6dfu6e0u6e5u6e7u6e5;
import android.arch.lifecycle._u6e4u6e8u6dfu6e3;
import android.content.Context;
import android.content._u6dfu6dfu6e8u6e3u6e3;
import android.content._u6dfu6e1u6dfu6e7u6e4;
import android.content.pm._u6e7u6e2u6e2u6e4;
import android.content.pm.u6e5u6e1u6e3u6e7;
import android.content.res.ColorStateList;
import android.database._u6dfu6e1u6e2u6df;
import android.graphics.drawable.Drawable;
import android.net.wifi._u6dfu6e4u6e1u6e4u6df;
import android.view.View;
import android.widget.EditText;

import com.fenmetra.core.flow.gate.FlowGateOne;
import com.fenmetra.core.flow.gate.FlowGateTwo;
import com.fenmetra.core.flow.guard.DrawableHelper;
import com.fenmetra.core.flow.guard.FlowGateThree;
import com.fenmetra.core.text.DecoderHelper;
import com.fenmetra.core.utils.Clock;
import com.fenmetra.core.utils.compat.ByteStreamCompat;
import com.fenmetra.feature.FeatureGateF;
import com.fenmetra.feature.FeatureGateG;
import com.fenmetra.feature.text.FeatureGateD;
import com.fenmetra.feature.common.text.CharSequenceHelper;
import com.fenmetra.feature.input.BinaryOperatorHelper;
import com.fenmetra.feature.host.ReflectionHelper;
import com.fenmetra.feature.widget.ButtonHelper;
import com.fenmetra.config.DialogParams;

import java.util.concurrent.atomic.AtomicBoolean;

import mirrorb.android.accounts.u6e5u6e4u6e0u6e1;
import mirrorb.android.app.role._u6e8u6e4u6e8u6e5;
import mirrorb.android.bluetooth._u6dfu6e0u6e1u6dfu6e7;
import mirrorb.android.content._u6dfu6e2u6e1u6e6;
import mirrorb.android.content.res._u6e2u6e2u6e1u6e2;
import mirrorb.android.graphics.drawable._u6dfu6dfu6e7u6dfu6e6;
import mirrorb.android.graphics.drawable._u6dfu6e1u6e7u6e5u6e8;
import mirrorb.android.graphics.drawable._u6dfu6e2u6e3u6e1u6e8;
import mirrorb.android.hardware.display._u6dfu6e6u6e2u6e8u6e7;
import mirrorb.android.hardware.usb._u6dfu6e0u6e4u6e1;
import mirrorb.android.location._u6dfu6e0u6e0u6e2u6e0;
import mirrorb.android.media.session._u6dfu6dfu6e3u6e6u6e6;
import mirrorb.android.os.mount._u6dfu6e6u6e7u6e4u6e5;
import mirrorb.android.os.storage._u6dfu6e0u6e0u6e5u6e7;
import mirrorb.android.telephony._u6e2u6e5u6e8u6e6;
import mirrorb.com.android.internal.appwidget._u6dfu6e0u6e2u6e2;
import mirrorb.com.android.internal.os._u6e8u6e2u6e7u6e1;
import mirrorb.com.android.internal.telecom._u6e4u6e8u6e1u6e8;
import mirrorb.com.android.internal.view.inputmethod._u6dfu6e1u6e2u6e4u6e6;
import mirrorb.dalvik.system._u6e7u6e8u6e3u6e0;

import org.lsposed.hiddenapibypass.library._u6dfu6dfu6e0u6e6u6e2;

/**
 * Because showDialog returns this where an AlertDialog is expected, BaseDialog has to be an
 * AlertDialog subtype for this class to compile.
 */
public class InputDialog extends BaseDialog implements DialogView {

    /**
     * Starts false and leaves the class through getFlag as the same object, not a copy, so a
     * change made through the returned reference is seen here; getEditText passes it with true to
     * ReflectUtils.check and picks its next state from the answer.
     */
    private final AtomicBoolean flag = new AtomicBoolean(false);
    /**
     * Holds null until a bindViews case assigns it; the lookup that fills editText takes
     * getView(this) as its container, so if that lookup runs first it gets null.
     */
    private View view;
    /**
     * Read back in one place, findEditText, which showDialog, getEditText and setInput all go
     * through; null until bindViews assigns it.
     */
    private EditText editText;
    /**
     * Zero is the "no theme colour" value: the constructor sets it to 0, and showDialog compares
     * getColor(this) with 0 before any tinting.
     */
    private int color;

    /**
     * The color reset and the callBindViews call both sit inside the state loop, so each takes
     * effect when its case is reached before the return case, and not at a fixed place in the
     * constructor.
     */
    public InputDialog(Context context, DialogParams params) {
        super(context);
        String str = "\u06e5\u06e1\u06e3";
        while (true) {
            // A value with no matching label falls to default, which loops again without changing
            // str. The method leaves the loop through its return case or by an exception, and this
            // holds for every method in the class.
            switch (ReflectionHelper.stateOf(str) ^ 0x1abe63) {
                case 932:
                    // str changes here on a negative result; a zero or positive result keeps it as
                    // it is.
                    if (_u6e2u6e2u6e1u6e2._ۨ۟ۥ() < 0) {
                        str = "\u06e0\u06e6\u06e3";
                    }
                    continue;
                case 1121:
                    return;
                case 1277:
                    // Passes this and params as Object; the static helper casts both back before
                    // it calls bindViews.
                    callBindViews(this, params);
                    if (_u6e2u6e5u6e8u6e6._ۧ۟ۡۢ() > 0) {
                        str = "\u06e4\u06e1\u06df";
                    }
                    continue;
                case 2119:
                    str = "\u06e5\u06e1\u06e3";
                    continue;
                case 5630:
                    // Zero is set as a plain int store, so a colour parsed by setThemeColor before
                    // this case ran would be overwritten.
                    color = 0;
                    if (_u6dfu6e1u6e7u6e5u6e8._۟ۥ۟ۨ۟() >= 0) {
                        Clock.tick();
                        continue;
                    }
                    str = "\u06e4\u06e6\u06e0";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Derives two ints from the params, builds view from the first and looks up the second inside
     * getView(this), casting the result to EditText. Which of these runs first is decided by the
     * state strings, not by the order of the cases below.
     */
    private void bindViews(DialogParams params) {
        String str = "\u06e8\u06df\u06e4";
        // Both start at 0, so a case that reads idRes or layoutRes before the case that sets it
        // passes 0 on.
        int idRes = 0;
        int layoutRes = 0;
        while (true) {
            // The XOR constant differs from the constructor's, so the same state string can map to
            // a different case in each method.
            switch (ReflectionHelper.stateOf(str) ^ 0x1ab31e) {
                case 407:
                    if (_u6e8u6e2u6e7u6e1._۟۠ۦۢۧ() > 0) {
                        str = "\u06e8\u06df\u06e4";
                    }
                    continue;
                case 3348:
                    // The cast throws ClassCastException if the returned object is not an
                    // EditText; the lookup container is whatever view holds at this point.
                    this.editText = (EditText) _u6dfu6e4u6e1u6e4u6df.ۥۦۨۡ(getView(this), idRes);
                    str = "\u06e4\u06e6";
                    continue;
                case 30014:
                    // The first argument comes from the params through DecoderHelper.fromContext;
                    // layoutRes, null and false follow as the remaining arguments.
                    this.view = _u6dfu6e7u6e2u6e5u6e5._ۣ۟۠۟ۦ(DecoderHelper.fromContext(_u6dfu6e0u6e0u6e2u6e0._ۧۡ۟۠(params)),
                            layoutRes, null, false);
                    str = "\u06e7\u06e0\u06e3";
                    continue;
                case 30260:
                    // Combines a value read from the params with one derived from a call on
                    // _u6e4u6e8u6e1u6e8, using Clock.compute.
                    idRes = Clock.compute(_u6e4u6e8u6dfu6e3._ۣۥۥۧ(params),
                            _u6e3u6e6u6e6u6df._۟ۤ۟۟ۡ(_u6e4u6e8u6e1u6e8._ۣ۟ۡۧ۟()));
                    str = "\u06e5\u06e3\u06e8";
                    continue;
                case 31699:
                    // Uses the same params value as idRes but pairs it with Clock.next() instead,
                    // so the two ints differ unless those inputs happen to match.
                    layoutRes = _u6e8u6e4u6e8u6e5._ۢۢۥۥ(_u6e4u6e8u6dfu6e3._ۣۥۥۧ(params),
                            _u6e3u6e6u6e6u6df._۟ۤ۟۟ۡ(Clock.next()));
                    if (_u6dfu6dfu6e7u6dfu6e6._ۧۧۡۤ() > 0) {
                        str = "\u06e7\u06e8\u06e1";
                    }
                    continue;
                case 1732508:
                    return;
                default:
                    continue;
            }
        }
    }

    /**
     * Static bridge with Object parameters. dialog must be an InputDialog and params a
     * DialogParams, or the casts throw ClassCastException; a null dialog throws
     * NullPointerException on the bindViews call.
     */
    public static void callBindViews(Object dialog, Object params) {
        String str = "\u06e8\u06e4\u06e2";
        while (true) {
            // Uses its own XOR constant, so its labels share no meaning with the other methods'
            // labels.
            switch (ReflectionHelper.stateOf(str) ^ 0x1ab2fc) {
                case 2115:
                case 30586:
                    // Both labels run this branch, so two different state values lead to the same
                    // choice made by FlowGateOne.check.
                    str = FlowGateOne.check() <= 0 ? "\u06e0\u06e5\u06e1" : "\u06df\u06df\u06df";
                    continue;
                case 3164:
                    break;
                case 3898:
                    str = _u6dfu6e1u6e7u6e5u6e8._۟ۥ۟ۨ۟() >= 0 ? "\u06e1\u06e5\u06df" : "\u06e7\u06e3\u06e2";
                    continue;
                case 5123:
                    return;
                case 6526:
                    ((InputDialog) dialog).bindViews((DialogParams) params);
                    if (_u6dfu6dfu6e3u6e3u6e3._۟ۡۧۦ۠() > 0) {
                        str = "\u06df\u06df\u06df";
                    }
                    continue;
                case 7170:
                    str = "\u06e8\u06e4\u06e2";
                    continue;
                case 31642:
                    if (_u6dfu6e0u6e4u6e1._۠۟ۧۤ() >= 0) {
                        if (_u6e2u6e5u6e8u6e8._۠۟ۥ۠() >= 0) {
                            _u6dfu6e1u6e2u6e4u6e6._ۣۨ();
                            continue;
                        }
                        str = "\u06e0\u06e5\u06e7";
                        continue;
                    }
                    break;
                default:
                    continue;
            }
            // Reached by the break cases. A non-negative check calls a helper and loops with str
            // unchanged; a negative one resets str.
            if (_u6dfu6e0u6e1u6dfu6e7._ۨۨۢۢ() >= 0) {
                _u6e7u6e2u6e2u6e4._ۢۢۢ۠();
                continue;
            }
            str = "\u06e5\u06e1\u06e2";
        }
    }

    /**
     * Static read of color from an InputDialog passed as Object. result starts at 0 and takes the
     * field value in the cases that copy value into it, so leaving before those cases returns 0,
     * the same as no colour.
     */
    public static int getColor(Object dialog) {
        String str = "\u06e0\u06e7\u06e3";
        // result and value are kept apart, so the field read and the copy into the returned value
        // can happen in separate passes.
        int result = 0;
        int value = 0;
        while (true) {
            switch (ReflectionHelper.stateOf(str) ^ 0x1ac200) {
                case 33:
                    if (ReflectionHelper.check() >= 0) {
                        // Both branches set result to 0 and differ only in whether str changes;
                        // reaching this case after the copy clears the value that would be
                        // returned.
                        result = 0;
                        continue;
                    }
                    str = "\u06e1\u06e0\u06e8";
                    result = 0;
                    continue;
                case 2799:
                    if (u6e5u6e1u6e3u6e7._ۣۣ۟ۡۦ() >= 0) {
                        result = value;
                        continue;
                    }
                    str = "\u06e8\u06e6\u06e2";
                    result = value;
                    continue;
                case 2980:
                    return result;
                case 27068:
                    if (_u6dfu6dfu6e3u6e3u6e3._۟ۡۧۦ۠() >= 0) {
                        str = "\u06e1\u06e7\u06e5";
                        continue;
                    }
                    break;
                case 27817:
                    str = "\u06e3\u06e5\u06e8";
                    continue;
                case 27903:
                    break;
                case 28031:
                    // A null dialog throws NullPointerException here, and any other type throws
                    // ClassCastException.
                    value = ((InputDialog) dialog).color;
                    if (_u6dfu6e4u6e1u6e4u6df._ۤ۟ۧۢ() < 0) {
                        str = "\u06e8\u06e0\u06e7";
                    }
                    continue;
                case 29708:
                case 29894:
                    if (_u6e1u6e3u6e4._۠ۨ۟() < 0) {
                        str = "\u06e8\u06e6\u06e2";
                    }
                    continue;
                case 1711808:
                    str = _u6e8u6e5u6dfu6e2._ۣ۟ۤ۠ۦ() >= 0 ? "\u06e0\u06e3" : "\u06e6\u06e6\u06e1";
                    continue;
                case 1711810:
                    if (u6e5u6e4u6e0u6e1._۠ۤ۠ۧ() > 0) {
                        str = "\u06e0\u06e7\u06e3";
                    }
                    continue;
                default:
                    continue;
            }
            // Reached by the break cases; a non-negative ReflectionHelper.check loops with str
            // unchanged, otherwise str is reset.
            if (ReflectionHelper.check() >= 0) {
                _u6dfu6dfu6e0u6e6u6e2._۟۟ۡۥۢ();
                continue;
            }
            str = "\u06e6\u06e6";
        }
    }

    /**
     * Returns the flag object of the given dialog, or null if the return case comes before the
     * copy; a non-InputDialog argument throws ClassCastException.
     */
    public static AtomicBoolean getFlag(Object dialog) {
        String str = "\u06e0\u06e3\u06e1";
        // Both start null, so null is what the method returns when the copy step has not run.
        AtomicBoolean result = null;
        AtomicBoolean value = null;
        while (true) {
            switch (ReflectionHelper.stateOf(str) ^ 0x1ac9c5) {
                case 35:
                    return result;
                case 2112:
                    if (_u6e8u6e2u6e7u6e1._۟۠ۦۢۧ() <= 0) {
                        CharSequenceHelper.check();
                        str = "\u06e8\u06e4\u06e2";
                        continue;
                    }
                    str = "\u06e3\u06e2\u06e5";
                    continue;
                case 2977:
                    break;
                case 25339:
                    if (DecoderHelper.check() <= 0) {
                        if (FlowGateThree.check() >= 0) {
                            _u6dfu6e4u6e1u6e4u6df._ۤ۟ۧۢ();
                            continue;
                        }
                        str = "\u06df\u06df";
                        continue;
                    }
                    break;
                case 26279:
                    if (FlowGateOne.check() <= 0) {
                        ByteStreamCompat.check();
                        str = "\u06e0\u06e8\u06e4";
                        continue;
                    }
                    str = "\u06e6\u06e2";
                    continue;
                case 31547:
                    if (BinaryOperatorHelper.check() <= 0) {
                        FeatureGateD.check();
                        continue;
                    }
                    str = "\u06e0\u06e3\u06e1";
                    continue;
                case 31558:
                    if (u6e5u6e1u6e3u6e7._ۣۣ۟ۡۦ() >= 0) {
                        _u6dfu6e0u6e4u6e1._۠۟ۧۤ();
                        // Both branches copy value into result and differ only in the next state.
                        result = value;
                        continue;
                    }
                    str = "\u06e8\u06e8\u06e6";
                    result = value;
                    continue;
                case 32538:
                case 32675:
                    str = DrawableHelper.check() >= 0 ? "\u06e7\u06e8\u06e4" : "\u06e8\u06e8\u06e6";
                    continue;
                case 1708581:
                    // The field is read by reference, so the AtomicBoolean handed back is the
                    // dialog's own instance.
                    value = ((InputDialog) dialog).flag;
                    if (_u6dfu6e0u6e4u6e1._۠۟ۧۤ() <= 0) {
                        _u6dfu6e1u6dfu6e7u6e4._۟۟ۨ۠ۤ();
                        continue;
                    }
                    str = "\u06e2\u06e1\u06e2";
                    continue;
                // Clears result again, so the order of this case and the copy case decides whether
                // null or the flag comes back.
                case 1709433:
                    str = "\u06e6\u06e1\u06e0";
                    result = null;
                    continue;
                default:
                    continue;
            }
            if (_u6dfu6e0u6e0u6e5u6e7._ۢۤۨ۠() >= 0) {
                Clock.tick();
                continue;
            }
            str = "\u06e1\u06e6\u06e7";
        }
    }

    /**
     * Returns the view field of the given dialog, which is null before bindViews assigns it;
     * bindViews and getEditText both call this with this.
     */
    public static View getView(Object dialog) {
        String str = "\u06e8\u06e0\u06e8";
        // result and value start null; a pass through the reset case after the copy makes the
        // method return null.
        View result = null;
        View value = null;
        while (true) {
            switch (ReflectionHelper.stateOf(str) ^ 0x1ac948) {
                case 97:
                    str = "\u06e0\u06e8\u06e3";
                    continue;
                case 440:
                    if (_u6dfu6dfu6e3u6e6u6e6._ۤۤۡۥ() >= 0) {
                        str = "\u06e5\u06e3\u06e8";
                        continue;
                    }
                    break;
                case 2188:
                    if (ButtonHelper.check() <= 0) {
                        _u6e3u6e6u6e6u6df._۟ۦۣ۠ۥ();
                        result = value;
                        continue;
                    }
                    str = "\u06e3\u06df\u06e2";
                    result = value;
                    continue;
                case 2242:
                case 25235:
                    if (u6e5u6e1u6e3u6e7._ۣۣ۟ۡۦ() >= 0) {
                        _u6dfu6dfu6e7u6dfu6e6._ۧۧۡۤ();
                        continue;
                    }
                    str = "\u06e3\u06df\u06e2";
                    continue;
                case 28237:
                    str = Clock.tick() <= 0 ? "\u06e2\u06e3\u06e3" : "\u06e8\u06e0\u06e8";
                    continue;
                case 28351:
                    if (CharSequenceHelper.check() >= 0) {
                        _u6e2u6e2u6e1u6e2._ۨ۟ۥ();
                        continue;
                    }
                    str = "\u06e8\u06e5";
                    continue;
                case 30530:
                    // A non-InputDialog argument throws ClassCastException, and null throws
                    // NullPointerException.
                    value = ((InputDialog) dialog).view;
                    str = ReflectionHelper.check() >= 0 ? "\u06df\u06e2\u06df" : "\u06e6\u06e3\u06e1";
                    continue;
                case 31681:
                    break;
                case 32590:
                    return result;
                // Both branches set result to null and differ only in the state that follows.
                case 1709493:
                    if (_u6e2u6e2u6e1u6e2._ۨ۟ۥ() >= 0) {
                        _u6dfu6e0u6e1u6dfu6e7._ۨۨۢۢ();
                        result = null;
                        continue;
                    }
                    str = "\u06e8\u06e2\u06e3";
                    result = null;
                    continue;
                default:
                    continue;
            }
            if (ReflectionHelper.check() >= 0) {
                _u6dfu6e6u6e2u6e8u6e7._۟ۢۨۡۢ();
                continue;
            }
            str = "\u06df\u06e7\u06df";
        }
    }

    /**
     * Static read of editText, returning null when the field is unset or when the return case
     * comes before the copy at 1735579.
     */
    public static EditText findEditText(Object dialog) {
        String str = "\u06e5\u06e6\u06e8";
        // Both start null; the case at 25017 resets result to null and the case at 1735579 copies
        // value into it.
        EditText result = null;
        EditText value = null;
        while (true) {
            switch (ReflectionHelper.stateOf(str) ^ 0x1aa79c) {
                case 67:
                    return result;
                case 5500:
                case 1735587:
                    if (_u6dfu6e7u6e2u6e5u6e5._۟۟ۡۨ۠() <= 0) {
                        _u6dfu6e0u6e1u6dfu6e7._ۨۨۢۢ();
                        str = "\u06e5\u06e3\u06df";
                        continue;
                    }
                    str = "\u06df\u06e6\u06e6";
                    continue;
                case 6651:
                    if (FlowGateTwo.check() < 0) {
                        str = "\u06e4\u06e7\u06e7";
                        continue;
                    }
                    break;
                case 7512:
                    // A null or non-InputDialog argument throws here before any state change.
                    value = ((InputDialog) dialog).editText;
                    if (_u6e3u6e6u6e6u6df._۟ۦۣ۠ۥ() < 0) {
                        str = "\u06e0\u06e7";
                    }
                    continue;
                case 25017:
                    if (_u6dfu6e0u6e1u6dfu6e7._ۨۨۢۢ() >= 0) {
                        str = "\u06e1\u06e4\u06e4";
                        result = null;
                        continue;
                    }
                    str = "\u06e6\u06e5\u06e3";
                    result = null;
                    continue;
                case 26008:
                    if (_u6dfu6dfu6e0u6e6u6e2._۟۟ۡۥۢ() <= 0) {
                        u6e5u6e4u6e0u6e1._۠ۤ۠ۧ();
                        continue;
                    }
                    str = "\u06e2\u06e1";
                    continue;
                case 28379:
                    str = "\u06e5\u06e6\u06e8";
                    continue;
                case 1735527:
                    if (_u6dfu6e6u6e2u6e8u6e7._۟ۢۨۡۢ() >= 0) {
                        _u6e8u6e4u6e8u6e5._ۣۤ۟ۡ();
                        continue;
                    }
                    str = "\u06e7\u06e8\u06e6";
                    continue;
                case 1735577:
                    break;
                case 1735579:
                    str = "\u06df\u06e6\u06e6";
                    // Copies value into result and moves str to a fixed string in one step.
                    result = value;
                    continue;
                default:
                    continue;
            }
            // Every break in this method sets str to the same string.
            str = "\u06e8\u06e3";
        }
    }

    /**
     * Calls super.dismiss() inside the state loop; the gate checks around it decide whether str
     * moves toward the return case or the same case runs again.
     */
    @Override
    public void dismiss() {
        String str = "\u06e8\u06e1\u06e5";
        while (true) {
            switch (ReflectionHelper.stateOf(str) ^ 0xdc7f) {
                case 1709427:
                    // The super call sits in the loop body, so reaching this case more than once
                    // would call it more than once.
                    super.dismiss();
                    if (FeatureGateG.check() <= 0) {
                        FlowGateTwo.check();
                        continue;
                    }
                    str = "\u06e4\u06e8\u06e2";
                    continue;
                case 1730172:
                    if (_u6dfu6e1u6e2u6df._ۣ۟ۦۤ() < 0) {
                        str = "\u06e8\u06e1\u06e5";
                    }
                    continue;
                case 1730209:
                    return;
                default:
                    continue;
            }
        }
    }

    /**
     * Returns findEditText(this), so the result is null until bindViews has set editText. Before
     * that, one case asks ReflectUtils.check about the flag and another passes this and
     * getView(this) to a call on _u6e2u6e2u6e1u6e2; the state sequence decides which of them runs.
     */
    @Override
    public EditText getEditText() {
        String str = "\u06e4\u06e3\u06e2";
        while (true) {
            switch (ReflectionHelper.stateOf(str) ^ 0xdc26) {
                case 1730149:
                    // A false answer picks the next string from a check on _u6e4u6e8u6dfu6e3; a
                    // true answer breaks to the shared state choice after the switch.
                    if (!ReflectUtils.check(getFlag(this), true)) {
                        str = _u6e4u6e8u6dfu6e3._ۣۧۢ۠() <= 0 ? "\u06df\u06e5\u06e2" : "\u06e0\u06df\u06df";
                        continue;
                    }
                    break;
                case 1732196:
                    break;
                case 1732227:
                    // The field is read again through findEditText rather than cached, so a later
                    // bindViews assignment is seen by the next call.
                    return findEditText(this);
                case 1734374:
                    // getView(this) may be null here if view has not been set.
                    _u6e2u6e2u6e1u6e2._ۧۢۡۧ(this, getView(this));
                    if (_u6dfu6e0u6e1u6dfu6e7._ۨۨۢۢ() >= 0) {
                        _u6dfu6e1u6e2u6e4u6e6._ۣۨ();
                        str = "\u06e2\u06e1\u06e3";
                        continue;
                    }
                    str = "\u06e2\u06e2\u06e5";
                    continue;
                case 1734382:
                    if (FlowGateTwo.check() < 0) {
                        str = "\u06e4\u06e3\u06e2";
                    }
                    continue;
                default:
                    continue;
            }
            // Reached by the break cases; the next string depends on a check on
            // _u6dfu6dfu6e8u6e3u6e3.
            str = _u6dfu6dfu6e8u6e3u6e3._ۣۢۢ۟() >= 0 ? "\u06e5\u06e4\u06e5" : "\u06e2\u06e2\u06e5";
        }
    }

    /**
     * Passes the drawable to BaseDialog as given, null included.
     */
    @Override
    public void setIcon(Drawable drawable) {
        String str = "\u06e3\u06e0\u06e7";
        while (true) {
            switch (ReflectionHelper.stateOf(str) ^ 0x1aaae3) {
                case 5315:
                    return;
                case 7174:
                    if (_u6dfu6e0u6e0u6e2u6e0._۟۟ۤۧۨ() > 0) {
                        str = "\u06e3\u06e0\u06e7";
                    }
                    continue;
                case 7369:
                    // The super call runs once per visit to this case; the check after it picks
                    // the next string.
                    super.setIcon(drawable);
                    if (_u6dfu6e6u6e2u6e8u6e7._۟ۢۨۡۢ() >= 0) {
                        _u6dfu6dfu6e7u6dfu6e6._ۧۧۡۤ();
                        str = "\u06e8\u06e0\u06e5";
                        continue;
                    }
                    str = "\u06e5\u06e4\u06df";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Passes message to BaseDialog as given; nothing here touches editText or the colour.
     */
    @Override
    public void setMessage(String message) {
        String state = "\u06e6\u06df\u06e2";
        while (true) {
            switch (ReflectionHelper.stateOf(state) ^ 0x1ac5a5) {
                case 41:
                    return;
                case 1260:
                    // After the super call, str moves to a fixed string with no check.
                    super.setMessage(message);
                    state = "\u06e7\u06e3\u06e8";
                    continue;
                case 29375:
                    if (FeatureGateG.check() <= 0) {
                        _u6dfu6e4u6e1u6e4u6df._ۤ۟ۧۢ();
                        continue;
                    }
                    state = "\u06e6\u06df\u06e2";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Parses themeColor into the colour field that showDialog uses for tinting. The result is only
     * stored if the parse returns normally.
     */
    @Override
    public void setThemeColor(String themeColor) {
        // A parse failure does not end the method: the catch picks the next string from
        // FeatureGateG.check and the loop goes on toward the return case.
        String state = "\u06e6\u06e7\u06e7";
        while (true) {
            switch (ReflectionHelper.stateOf(state) ^ 0xdcf7) {
                case 72:
                    if (_u6dfu6dfu6e7u6dfu6e6._ۧۧۡۤ() <= 0) {
                        _u6dfu6e2u6e3u6e1u6e8._۟ۦۥ۠ۡ();
                        continue;
                    }
                    state = "\u06e6\u06e7\u06e7";
                    continue;
                case 1709352:
                    state = "\u06e4\u06e0\u06e3";
                    continue;
                case 1711793:
                    if (_u6dfu6dfu6e8u6e3u6e3._ۣۢۢ۟() >= 0) {
                        _u6dfu6dfu6e3u6e3u6e3._۟ۡۧۦ۠();
                        continue;
                    }
                    state = "\u06e4\u06e0\u06e3";
                    continue;
                case 1729169:
                    return;
                case 1729808:
                    try {
                        // For example, right after construction color is 0, so a string that makes
                        // this call throw leaves it at 0 and showDialog skips its colour work.
                        this.color = _u6dfu6e2u6e3u6e1u6e8._۟۟ۢۦۦ(themeColor);
                    } catch (Exception e) {
                        // an unparsable colour keeps the previous value
                        state = FeatureGateG.check() <= 0 ? "\u06e3\u06e2\u06e1" : "\u06e1\u06e5\u06e3";
                        continue;
                    }
                    // Reached only when the parse returned normally, since the catch continues the
                    // loop before this point.
                    if (_u6e1u6e3u6e4._۠ۨ۟() >= 0) {
                        _u6dfu6e0u6e5u6e7u6e5._۟ۢۧۢ۟();
                        continue;
                    }
                    state = "\u06e5\u06e6\u06e7";
                    continue;
                case 1731155:
                case 1733576:
                    state = "\u06e5\u06e6\u06e7";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Passes title to BaseDialog as given; the check after the call decides the next string.
     */
    @Override
    public void setTitle(String title) {
        String state = "\u06e8\u06e6\u06e6";
        while (true) {
            switch (ReflectionHelper.stateOf(state) ^ 0x1ab33a) {
                case 2399:
                    return;
                case 31378:
                    // The super call runs each time this case is reached.
                    super.setTitle(title);
                    if (_u6dfu6e0u6e4u6e1._۠۟ۧۤ() <= 0) {
                        _u6dfu6e0u6e1u6dfu6e7._ۨۨۢۢ();
                        state = "\u06e6\u06e7\u06e1";
                        continue;
                    }
                    state = "\u06e4\u06e4\u06e5";
                    continue;
                case 31702:
                    state = "\u06e8\u06e6\u06e6";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Stores the text and listener through BaseDialog. showDialog later tints the button it resolves
     * from the masked id for the positive button.
     */
    @Override
    public void setPositiveButton(String text, View.OnClickListener listener) {
        // The listener is stored unwrapped; this class adds no click handling of its own for it.
        String state = "\u06e6\u06e8\u06e4";
        while (true) {
            switch (ReflectionHelper.stateOf(state) ^ 0x1aaec4) {
                case 415:
                    return;
                case 449:
                    state = "\u06e6\u06e8\u06e4";
                    continue;
                case 27814:
                    // A non-negative DrawableHelper check leaves state unchanged, so the same case
                    // is reached again.
                    super.setPositiveButton(text, listener);
                    if (DrawableHelper.check() < 0) {
                        state = "\u06e1\u06e6\u06e0";
                    }
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Stores the text and listener through BaseDialog. showDialog later tints the button it resolves
     * from the masked id for the negative button.
     */
    @Override
    public void setNegativeButton(String text, View.OnClickListener listener) {
        // The listener is stored unwrapped; this class adds no click handling of its own for it.
        String state = "\u06df\u06e2\u06e1";
        while (true) {
            switch (ReflectionHelper.stateOf(state) ^ 0x1abdcc) {
                case 6802:
                    // The super call runs each time this case is reached; the check after it picks
                    // the next step.
                    super.setNegativeButton(text, listener);
                    if (_u6e7u6e8u6e3u6e0._ۣ۟ۧۢ۟() >= 0) {
                        FeatureGateD.check();
                        continue;
                    }
                    state = "\u06e8\u06e4\u06df";
                    continue;
                case 6867:
                    state = "\u06df\u06e2\u06e1";
                    continue;
                case 29871:
                    return;
                default:
                    continue;
            }
        }
    }

    /**
     * Fills a three-slot array with boxed ints, unboxes them into negative, neutral and positive,
     * and XORs each with its own mask to get a button id. It passes the object found for each id,
     * together with getColor(this), to a call on _u6dfu6e6u6e2u6e8u6e7. It also builds
     * colorStateList from the colour and passes it with findEditText(this). The case at 30611
     * breaks when the colour is 0, which leads to the trailing state choice.
     */
    @Override
    public AlertDialog showDialog() {
        ColorStateList colorStateList = null;
        int negative = 0;
        int neutral = 0;
        int positive = 0;
        // The slots hold Integer objects, so reading a slot before it is filled unboxes null and
        // throws NullPointerException, and reading before the array exists throws as well.
        Object[] masked = null;
        String str = "\u06e2\u06e1\u06e7";
        while (true) {
            switch (ReflectionHelper.stateOf(str) ^ 0x1ac14d) {
                case 228:
                    // the masked id XORs back to -2, the negative button
                    _u6dfu6e6u6e2u6e8u6e7._ۣۣ۟ۤۡ(_u6dfu6e0u6e5u6e7u6e5._ۣۧۨۨ(this,
                            ~negative & 0x40ae56 | ~0x40ae56 & negative), getColor(this));
                    if (_u6dfu6dfu6e3u6e3u6e3._۟ۡۧۦ۠() > 0) {
                        str = "\u06e8\u06e2\u06e1";
                    }
                    continue;
                case 808:
                    // The expression ~x & M | ~M & x equals x XOR M. For this slot, -1220891 is
                    // ~1220890 and 0x12a11a is 1220890, so the XOR is ~0, which is -1.
                    masked[2] = new Integer(-1220891);
                    str = "\u06df\u06e7\u06e6";
                    continue;
                case 846:
                    // the masked id XORs back to -3, the neutral button
                    _u6dfu6e6u6e2u6e8u6e7._ۣۣ۟ۤۡ(_u6dfu6e0u6e5u6e7u6e5._ۣۧۨۨ(this,
                            ~neutral & 0x4bdc52 | ~0x4bdc52 & neutral), getColor(this));
                    str = "\u06e0\u06e8\u06df";
                    continue;
                case 2154:
                    // Stays null until this case runs; the case that applies it to the text field
                    // passes whatever it holds at that moment.
                    colorStateList = _u6e4u6e8u6dfu6e3.ۦۥۣ۟(getColor(this));
                    if (ByteStreamCompat.check() >= 0) {
                        _u6dfu6e6u6e7u6e4u6e5._ۣ۟ۢۤ();
                        continue;
                    }
                    str = "\u06df\u06e6\u06e6";
                    continue;
                case 2465:
                    // Receives the dialog itself; the next string depends on a check on
                    // _u6dfu6e1u6e7u6e5u6e8.
                    Clock.apply(this);
                    str = _u6dfu6e1u6e7u6e5u6e8._۟ۥ۟ۨ۟() >= 0 ? "\u06e0\u06e6\u06e7" : "\u06e3\u06e6\u06e1";
                    continue;
                case 26157:
                    // Unboxing a null slot throws NullPointerException, so this step depends on
                    // masked[2] being set first.
                    positive = (Integer) masked[2];
                    if (_u6e2u6e2u6e1u6e2._ۨ۟ۥ() >= 0) {
                        _u6dfu6e2u6e1u6e6._ۡۦۡۡ();
                        continue;
                    }
                    str = "\u06e4\u06e0\u06e0";
                    continue;
                case 26258:
                    // findEditText(this) may be null here if bindViews has not set the field.
                    _u6dfu6dfu6e8u6e3u6e3._۟۠ۦۡ۟(findEditText(this), colorStateList);
                    if (_u6dfu6e0u6dfu6e4u6e7._ۣۣ۟۠ۧ() <= 0) {
                        _u6dfu6e1u6e7u6e5u6e8._۟ۥ۟ۨ۟();
                        continue;
                    }
                    str = "\u06e4\u06e3\u06e1";
                    continue;
                case 26291:
                    // Worked for this slot: -4971601 is ~4971600 and 0x4bdc52 is 4971602; 4971600
                    // XOR 4971602 is 2, so the XOR gives ~2, which is -3.
                    masked[1] = new Integer(-4971601);
                    if (_u6dfu6e0u6e2u6e2._ۣۣۨۡ() < 0) {
                        str = "\u06e3\u06e4\u06e4";
                    }
                    continue;
                case 27249:
                    if (u6e5u6e1u6e3u6e7._ۣۣ۟ۡۦ() < 0) {
                        str = "\u06e8\u06e0\u06e4";
                    }
                    continue;
                case 27290:
                    // Holds the masked value, not the id; the case that uses it XORs it with
                    // 0x40ae56 first.
                    negative = (Integer) masked[0];
                    str = "\u06e6\u06e2\u06e5";
                    continue;
                case 28207:
                    // Holds the masked value for the middle slot; the case that uses it XORs it
                    // with 0x4bdc52.
                    neutral = (Integer) masked[1];
                    if (_u6dfu6e1u6dfu6e7u6e4._۟۟ۨ۠ۤ() <= 0) {
                        FeatureGateF.check();
                        continue;
                    }
                    str = "\u06e6\u06e5\u06e2";
                    continue;
                case 28367:
                    break;
                case 29579:
                    if (_u6dfu6dfu6e7u6dfu6e6._ۧۧۡۤ() > 0) {
                        str = "\u06e2\u06e1\u06e7";
                    }
                    continue;
                case 29637:
                    masked = new Object[3];
                    if (_u6dfu6e1u6e7u6e5u6e8._۟ۥ۟ۨ۟() >= 0) {
                        str = "\u06e6\u06e5\u06e6";
                        continue;
                    }
                    str = "\u06e6\u06e8\u06e7";
                    continue;
                case 30611:
                    // A zero colour breaks to the trailing state choice instead of moving on to
                    // the colour steps.
                    if (getColor(this) != 0) {
                        if (_u6dfu6e6u6e2u6e8u6e7._۟ۢۨۡۢ() >= 0) {
                            _u6e8u6e4u6e8u6e5._ۣۤ۟ۡ();
                            str = "\u06e3\u06e0\u06e3";
                            continue;
                        }
                        str = "\u06df\u06e2\u06e3";
                        continue;
                    }
                    break;
                case 30702:
                    // Worked for this slot: -4238936 is ~4238935 and 0x40ae56 is 4238934; they
                    // differ in bit 0 alone, so the XOR gives ~1, which is -2.
                    masked[0] = new Integer(-4238936);
                    str = "\u06e0\u06e3\u06df";
                    continue;
                case 30889:
                    // the masked id XORs back to -1, the positive button
                    _u6dfu6e6u6e2u6e8u6e7._ۣۣ۟ۤۡ(_u6dfu6e0u6e5u6e7u6e5._ۣۧۨۨ(this,
                            ~positive & 0x12a11a | ~0x12a11a & positive), getColor(this));
                    if (FlowGateOne.check() <= 0) {
                        _u6dfu6dfu6e7u6dfu6e6._ۧۧۡۤ();
                        str = "\u06e4\u06e3\u06e2";
                        continue;
                    }
                    str = "\u06e1\u06e6\u06e7";
                    continue;
                case 31503:
                    // Returns the dialog itself rather than building a new AlertDialog, so the
                    // caller keeps the object whose fields the earlier steps set.
                    return this;
                default:
                    continue;
            }
            // Reached by the break cases, including the zero-colour path; the next string depends
            // on DecoderHelper.check.
            str = DecoderHelper.check() >= 0 ? "\u06e5\u06e6\u06e0" : "\u06e4\u06e3\u06e1";
        }
    }

    /**
     * Stores text and listener through BaseDialog; the id that showDialog uses for this button
     * comes from masked[1].
     */
    @Override
    public void setNeutralButton(String text, View.OnClickListener listener) {
        String state = "\u06e5\u06e6\u06e8";
        while (true) {
            switch (ReflectionHelper.stateOf(state) ^ 0x1aaf5d) {
                case 412:
                    state = "\u06e5\u06e6\u06e8";
                    continue;
                case 1122:
                    return;
                case 4410:
                    // After the super call, state moves to a fixed string with no check.
                    super.setNeutralButton(text, listener);
                    state = "\u06e0\u06e3\u06e2";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Resolves which with the same call on _u6dfu6e0u6e5u6e7u6e5 that showDialog uses for its
     * XOR-derived ids, but passes which unchanged, so callers supply the plain id such as -1, -2
     * or -3.
     */
    @Override
    public void performButtonClick(int which) {
        String str = "\u06e2\u06e4\u06e0";
        while (true) {
            switch (ReflectionHelper.stateOf(str) ^ 0xdbe3) {
                case 7:
                    return;
                case 1730877:
                    // The object found for which goes straight into a call on
                    // _u6dfu6dfu6e0u6e6u6e2, with no null check in between.
                    _u6dfu6dfu6e0u6e6u6e2._ۣ۟ۤ۠ۡ(_u6dfu6e0u6e5u6e7u6e5._ۣۧۨۨ(this, which));
                    str = _u6e7u6e2u6e2u6e4._ۢۢۢ۠() <= 0 ? "\u06df\u06e2\u06e5" : "\u06df\u06e3";
                    continue;
                case 1735783:
                    str = _u6dfu6e1u6e2u6e4u6e6._ۣۨ() >= 0 ? "\u06e2\u06df" : "\u06e2\u06e4\u06e0";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Passes text with findEditText(this) to DrawableHelper.setText; before bindViews has set the
     * field, that first argument is null.
     */
    @Override
    public void setInput(String label, String text) {
        String state = "\u06e4\u06e8\u06e5";
        while (true) {
            switch (ReflectionHelper.stateOf(state) ^ 0x1ab701) {
                case 2792:
                    state = "\u06e4\u06e8\u06e5";
                    continue;
                case 3552:
                    // The next string depends on a check on _u6e2u6e5u6e8u6e8, so this case can be
                    // visited again.
                    DrawableHelper.setText(findEditText(this), text);
                    state = _u6e2u6e5u6e8u6e8._۠۟ۥ۠() >= 0 ? "\u06e0\u06e8\u06df" : "\u06e4\u06e8";
                    continue;
                case 1731461:
                    return;
                default:
                    continue;
            }
        }
    }
}
