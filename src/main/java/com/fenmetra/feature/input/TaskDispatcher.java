/*
 * Runs an Action on a shared ExecutorService and keeps the observers that should receive its
 * result, plus a Handler shared by every instance. A caller builds an instance with of(action),
 * registers observers with addObserver, then calls start, which hands getExecutor() and a new
 * SubscribeTask wrapping this instance to a helper. The static getters getAction, getObserver,
 * getQueue and getHandler let other code read an instance's fields and the shared handler. Every
 * method body is a loop that switches on ReflectionHelper.decodeState(_state) XOR a per-method
 * constant; a case does one step, sets the next _state or returns, and an unmatched value simply
 * loops again.
 */
package com.fenmetra.feature.input;

import android.app.job._u6dfu6e0u6dfu6e4u6e7;
import android.app.job._u6e3u6e6u6e6u6df;
import android.arch._u317._u6dfu6dfu6e8u6e5u6e6;
import android.arch.lifecycle.hook._u6dfu6dfu6e3u6e3u6e3;
import android.arch.lifecycle._u317._u6e2u6e5u6e8u6e8;
import android.arch.lifecycle._u6dfu6e0u6e5u6e7u6e5;
import android.content._u6dfu6dfu6e8u6e3u6e3;
import android.content.pm._u6e7u6e2u6e2u6e4;
import android.content.pm.u6e5u6e1u6e3u6e7;
import android.database._u6dfu6e1u6e2u6df;
import android.net.wifi._u6dfu6e4u6e1u6e4u6df;
import android.os.Handler;

import androidx.core.graphics.drawable._u6dfu6e6u6e1u6e0u6e3;

import com.fenmetra.core.flow.gate.FlowGateTwo;
import com.fenmetra.core.flow.guard.FlowGateThree;
import com.fenmetra.core.flow.guard.DrawableHelper;
import com.fenmetra.feature.dialog.ReflectHelper;
import com.fenmetra.feature.widget.ButtonHelper;
import com.fenmetra.feature.host.ReflectionHelper;
import com.fenmetra.feature.FeatureGateG;

import java.util.LinkedList;
import java.util.concurrent.ExecutorService;

import mirrorb.android.app.role.RoleHelper;
import mirrorb.android.bluetooth.BluetoothHelper;
import mirrorb.android.content.MirrorContentHelper;
import mirrorb.android.content.res.ResourcesHelper;
import mirrorb.android.graphics.drawable.DrawableCompat;
import mirrorb.android.graphics.drawable.DrawableMirror;
import mirrorb.android.graphics.drawable.IconMirror;
import mirrorb.android.hardware.usb.UsbHelper;
import mirrorb.android.location.LocationHelper;
import mirrorb.android.media.session.MediaSessionHelper;
import mirrorb.android.os.mount.MountHelper;
import mirrorb.android.os.storage.StorageHelper;
import mirrorb.android.telephony.TelephonyHelper;
import mirrorb.com.android.internal.appwidget.AppWidgetHelper;
import mirrorb.com.android.internal.os.OsHelper;

import org.lsposed.hiddenapibypass.library._u6dfu6dfu6e0u6e6u6e2;

/**
 * T is the result type shared by the action, the default observer and each queued observer;
 * mainHandler and executor are static and shared by all instances, while observer, queue and
 * action belong to one dispatcher.
 */
public class TaskDispatcher<T> {

    // 一个任务调度器，可以添加多个监听者，可以在异步线程和 主线程中订阅任务并返回结果
    private static Handler mainHandler;
    /**
     * Set by the static initializer and read back through getExecutor, which start uses to run the
     * subscribe task.
     */
    private static ExecutorService executor;

    static {
        // Start state of the initializer loop; each pass decodes _state, XORs it with 0x1ac52e and
        // runs the matching case, and only case 205 breaks out of the switch so that the break
        // after it leaves the loop.
        String _state = "\u06e0\u06e5\u06e2";
        // _f holds the boxed constant that later becomes _v; it stays null until the case that
        // assigns 3385637 runs.
        Integer _f = null;
        int _v = 0;
        _ls:
        for (; ; ) {
            // Each method uses its own mask, so the same state string selects different case
            // labels in different methods.
            switch (ReflectionHelper.decodeState(_state) ^ 0x1ac52e) {
                case 74:
                    // The handler is built from whatever the helper call returns, and getHandler
                    // later hands out this same object.
                    mainHandler = new Handler(_u6dfu6e1u6e2u6df.ۦ۟ۢۨ());
                    _state = "\u06e1\u06e5\u06e4";
                    continue _ls;
                case 205:
                    break;
                case 27246:
                    // Copies the boxed constant into _v through a one-element array and unboxing;
                    // _v then feeds the executor argument below.
                    _v = (Integer) (new Object[]{_f})[0];
                    _state = "\u06e0\u06e2\u06e6";
                    continue _ls;
                case 28170:
                    // the argument is the XOR of the stored value and the mask
                    executor = RoleHelper.createExecutor(~_v & 0x33a927 | ~0x33a927 & _v);
                    _state = "\u06e7\u06e6\u06e2";
                    continue _ls;
                case 28243:
                    // 3385637 is 0x33a925; XOR with the mask 0x33a927 leaves 2, which is the
                    // argument the executor case passes once this value has been copied through _f
                    // into _v.
                    _f = new Integer(3385637);
                    _state = "\u06e7\u06e2\u06df";
                    continue _ls;
                case 1710347:
                    // When the check is non-negative, runFeature runs and _state is left
                    // unchanged, so this case repeats; only a negative result sets _state back to
                    // the loop's start string.
                    if (u6e5u6e1u6e3u6e7._ۣۣ۟ۡۦ() >= 0) {
                        FeatureGateG.runFeature();
                        continue _ls;
                    }
                    _state = "\u06e0\u06e5\u06e2";
                    continue _ls;
                default:
                    continue _ls;
            }
            break;
        }
    }

    /**
     * Default observer, a MainThreadObserver made in the constructor around this dispatcher and
     * exposed by getObserver.
     */
    private SimpleObserver<T> observer;
    /**
     * Observers registered through addObserver; the constructor creates it empty and getQueue
     * exposes it.
     */
    private LinkedList<SimpleObserver<T>> queue;
    /**
     * Work to run, assigned by of(); the constructor leaves it null.
     */
    private Action<T> action;

    /**
     * Builds the empty queue and the default observer; the loop exits only through case 32641.
     */
    public TaskDispatcher() {
        String _state = "\u06e7\u06e0\u06e4";
        _ls:
        for (; ; ) {
            switch (ReflectionHelper.decodeState(_state) ^ 0x1abe44) {
                case 1159:
                    _state = "\u06e7\u06e0\u06e4";
                    continue _ls;
                case 31599:
                    queue = new LinkedList<>();
                    // On a non-negative check the state is unchanged, so this case runs again and
                    // replaces queue with another empty list; the loop moves on only once the
                    // check is negative.
                    if (MirrorContentHelper.getMirrorState() >= 0) {
                        DrawableCompat.getCompatState();
                        continue _ls;
                    }
                    _state = "\u06e6\u06e7\u06df";
                    continue _ls;
                case 31866:
                    // MainThreadObserver receives this, so the observer is tied to the dispatcher
                    // under construction before the constructor returns.
                    observer = new MainThreadObserver(this);
                    if (IconMirror.getIconState() < 0) {
                        _state = "\u06e6\u06e3\u06e2";
                    }
                    continue _ls;
                case 32641:
                    return;
                default:
                    continue _ls;
            }
        }
    }

    /**
     * 创建一个初始任务
     *
     * @param action 要执行的任务
     */
    public static <T> TaskDispatcher<T> of(Action<T> action) {
        // Stays null until the creating case runs and is returned unchanged by case 3.
        TaskDispatcher<T> taskDispatcher = null;
        String _state = "\u06e0\u06e4\u06e4";
        _ls:
        for (; ; ) {
            switch (ReflectionHelper.decodeState(_state) ^ 0x1ac14d) {
                case 3:
                    return taskDispatcher;
                case 27181:
                    // Calling the constructor runs its own state loop, so the returned dispatcher
                    // already has its queue and default observer.
                    taskDispatcher = new TaskDispatcher<>();
                    if (_u6dfu6e0u6e5u6e7u6e5._۟ۢۧۢ۟() >= 0) {
                        _u6e7u6e2u6e2u6e4._ۢۢۢ۠();
                        continue _ls;
                    }
                    _state = "\u06e2\u06e7\u06e1";
                    continue _ls;
                case 28619:
                    if (MediaSessionHelper.getMediaState() > 0) {
                        _state = "\u06e0\u06e4\u06e4";
                    }
                    continue _ls;
                case 29297:
                    // The caller's action is stored without a null check; a null action is kept
                    // and is what getAction later returns.
                    taskDispatcher.action = action;
                    if (_u6dfu6e0u6dfu6e4u6e7._ۣۣ۟۠ۧ() > 0) {
                        _state = "\u06e6\u06df\u06e7";
                    }
                    continue _ls;
                default:
                    continue _ls;
            }
        }
    }

    /**
     * Shared executor for all dispatchers; the result is read from the static field through
     * current.
     */
    public static ExecutorService getExecutor() {
        String _state = "\u06e2\u06e1\u06e8";
        ExecutorService executorService = null;
        ExecutorService current = null;
        _ls:
        for (; ; ) {
            switch (ReflectionHelper.decodeState(_state) ^ 0xdbe6) {
                case 1710595:
                    break;
                case 1710760:
                    _state = BluetoothHelper.getBluetoothState() >= 0 ? "\u06e2\u06e0\u06e6" : "\u06e7\u06e8\u06e1";
                    continue _ls;
                case 1711558:
                case 1732015:
                    _state = "\u06e1\u06e7\u06df";
                    continue _ls;
                case 1730158:
                    // current is a plain copy of the static reference, so the returned object is
                    // the same executor instance.
                    current = executor;
                    _state = "\u06e1\u06e7\u06e7";
                    continue _ls;
                case 1730927:
                    if (ResourcesHelper.getResState() < 0) {
                        _state = "\u06e5\u06df\u06e2";
                        continue _ls;
                    }
                    break;
                case 1733702:
                    _state = "\u06e2\u06e1\u06e8";
                    continue _ls;
                case 1733735:
                    _state = "\u06e1\u06e7\u06df";
                    // Copies the executor into the return variable; case 1733934 sets that
                    // variable to null, so the result is whichever of these two assignments ran
                    // last before case 1733791 returns.
                    executorService = current;
                    continue _ls;
                case 1733791:
                    return executorService;
                case 1733889:
                    if (ResourcesHelper.getResState() < 0) {
                        _state = "\u06e1\u06e1\u06e8";
                    }
                    continue _ls;
                case 1733934:
                    if (_u6dfu6dfu6e8u6e5u6e6.ۦۥۡۡ() >= 0) {
                        executorService = null;
                        continue _ls;
                    }
                    _state = "\u06e6\u06df\u06e7";
                    executorService = null;
                    continue _ls;
                default:
                    continue _ls;
            }
            // Reached after any case that breaks out of the switch; fixes the next state before
            // the loop decodes again.
            _state = "\u06e1\u06e2\u06e8";
        }
    }

    /**
     * Reads the action of a dispatcher passed as Object, so callers need no generic type.
     */
    public static Action getAction(Object task) {
        String _state = "\u06e7\u06e2\u06e8";
        Action action = null;
        Action current = null;
        _ls:
        for (; ; ) {
            switch (ReflectionHelper.decodeState(_state) ^ 0x1ab246) {
                case 1039:
                    // task must be a TaskDispatcher: another type throws ClassCastException at
                    // this cast, and null throws NullPointerException on the field read.
                    current = ((TaskDispatcher) task).action;
                    if (_u6dfu6dfu6e8u6e5u6e6.ۦۥۡۡ() >= 0) {
                        TelephonyHelper.getTelephonyState();
                        continue _ls;
                    }
                    _state = "\u06e4\u06df\u06df";
                    continue _ls;
                case 2073:
                    break;
                case 2278:
                case 4001:
                    _state = "\u06e0\u06e5\u06e7";
                    continue _ls;
                case 2946:
                    if (_u6dfu6dfu6e0u6e6u6e2._۟۟ۡۥۢ() <= 0) {
                        MountHelper.getMountState();
                        // Both branches copy current into action; they differ only in whether a
                        // helper is called with the state kept or the state is moved on.
                        action = current;
                        continue _ls;
                    }
                    _state = "\u06e0\u06e5\u06e7";
                    action = current;
                    continue _ls;
                case 5465:
                    _state = "\u06e4\u06e6\u06e2";
                    continue _ls;
                case 6596:
                    return action;
                case 29605:
                    if (FlowGateThree.getFlowState() >= 0) {
                        OsHelper.getOsState();
                        continue _ls;
                    }
                    _state = "\u06e7\u06e8\u06e7";
                    continue _ls;
                case 29792:
                    if (AppWidgetHelper.getWidgetState() >= 0) {
                        FlowGateThree.getFlowState();
                        // Clears the result; action holds the dispatcher's action only if the
                        // copying case runs after this one.
                        action = null;
                        continue _ls;
                    }
                    _state = "\u06df\u06e0\u06e0";
                    action = null;
                    continue _ls;
                case 30507:
                    if (MediaSessionHelper.getMediaState() > 0) {
                        _state = "\u06e3\u06e1\u06e7";
                        continue _ls;
                    }
                    break;
                case 1732198:
                    _state = "\u06e7\u06e2\u06e8";
                    continue _ls;
                default:
                    continue _ls;
            }
            // After a break from the switch, a negative drawable-mirror check moves to a fixed
            // state; otherwise the same state decodes again.
            if (DrawableMirror.getDrawableMirror() < 0) {
                _state = "\u06e6\u06e4\u06e1";
            }
        }
    }

    /**
     * Returns the single static handler built in the static initializer, the same object for every
     * dispatcher.
     */
    public static Handler getHandler() {
        String _state = "\u06df\u06df\u06e8";
        Handler handler = null;
        Handler current = null;
        _ls:
        for (; ; ) {
            switch (ReflectionHelper.decodeState(_state) ^ 0x1ab647) {
                case 3:
                    return handler;
                case 1380:
                    if (LocationHelper.getLocationState() <= 0) {
                        _u6e2u6e5u6e8u6e8._۠۟ۥ۠();
                        continue _ls;
                    }
                    _state = "\u06e1\u06e0\u06e6";
                    continue _ls;
                case 2145:
                    if (UsbHelper.getUsbState() > 0) {
                        _state = "\u06e7\u06e6\u06e1";
                    }
                    continue _ls;
                case 2959:
                case 29605:
                    if (LocationHelper.getLocationState() <= 0) {
                        MirrorContentHelper.getMirrorState();
                        continue _ls;
                    }
                    _state = "\u06e3\u06e1\u06e2";
                    continue _ls;
                case 3043:
                    _state = "\u06df\u06df\u06e8";
                    continue _ls;
                case 4378:
                    break;
                case 4431:
                    if (UsbHelper.getUsbState() > 0) {
                        if (_u6dfu6e4u6e1u6e4u6df._ۤ۟ۧۢ() >= 0) {
                            FlowGateTwo.getGateState();
                            continue _ls;
                        }
                        _state = "\u06e7\u06e3\u06e1";
                        continue _ls;
                    }
                    break;
                case 6368:
                    if (u6e5u6e1u6e3u6e7._ۣۣ۟ۡۦ() >= 0) {
                        UsbHelper.getUsbState();
                        _state = "\u06df\u06e0\u06e4";
                        // Resets the result to null; the returned handler is non-null only if the
                        // copying case runs after this one.
                        handler = null;
                        continue _ls;
                    }
                    _state = "\u06e5\u06e4\u06e5";
                    handler = null;
                    continue _ls;
                case 29634:
                    // Copies the static field; the next case moves it into handler, the variable
                    // that case 3 returns.
                    current = mainHandler;
                    _state = "\u06e6\u06e5\u06e1";
                    continue _ls;
                case 29765:
                    if (FlowGateThree.getFlowState() >= 0) {
                        handler = current;
                        continue _ls;
                    }
                    _state = "\u06e3\u06e1\u06e2";
                    handler = current;
                    continue _ls;
                default:
                    continue _ls;
            }
            // Runs after any break from the switch, choosing between two fixed states by the
            // telephony check.
            _state = TelephonyHelper.getTelephonyState() <= 0 ? "\u06e4\u06e7\u06e6" : "\u06e2\u06e6\u06e7";
        }
    }

    /**
     * Returns the instance's default MainThreadObserver, not the observers in queue.
     */
    public static SimpleObserver getObserver(Object task) {
        String _state = "\u06e2\u06e5\u06e2";
        SimpleObserver simpleObserver = null;
        SimpleObserver current = null;
        _ls:
        for (; ; ) {
            switch (ReflectionHelper.decodeState(_state) ^ 0x1ac1c6) {
                case 137:
                    // Same cast rule as getAction: task must be a TaskDispatcher and non-null.
                    current = ((TaskDispatcher) task).observer;
                    if (OsHelper.getOsState() <= 0) {
                        _u6dfu6dfu6e8u6e5u6e6.ۦۥۡۡ();
                        _state = "\u06df\u06e2\u06e2";
                        continue _ls;
                    }
                    _state = "\u06e3\u06e6";
                    continue _ls;
                case 138:
                    if (_u6e3u6e6u6e6u6df._۟ۦۣ۠ۥ() < 0) {
                        _state = "\u06e7\u06df\u06e2";
                    }
                    continue _ls;
                case 1228:
                case 31758:
                    if (LocationHelper.getLocationState() > 0) {
                        _state = "\u06e3\u06e5\u06df";
                    }
                    continue _ls;
                case 2220:
                    _state = FlowGateThree.getFlowState() >= 0 ? "\u06e6\u06e3\u06e7" : "\u06e2\u06e5\u06e2";
                    continue _ls;
                case 27239:
                    break;
                case 28327:
                    _state = _u6dfu6dfu6e0u6e6u6e2._۟۟ۡۥۢ() <= 0 ? "\u06e8\u06e2\u06e8" : "\u06e2\u06e1\u06e3";
                    continue _ls;
                case 29497:
                    if (_u6dfu6dfu6e8u6e3u6e3._ۣۢۢ۟() <= 0) {
                        _state = "\u06e6\u06df\u06e8";
                        continue _ls;
                    }
                    break;
                case 29506:
                    if (_u6e2u6e5u6e8u6e8._۠۟ۥ۠() >= 0) {
                        ButtonHelper.getButtonFlag();
                        _state = "\u06e2\u06df\u06e6";
                        // Resets the result; simpleObserver ends as the dispatcher's observer only
                        // if case 1711525 runs after this.
                        simpleObserver = null;
                        continue _ls;
                    }
                    _state = "\u06e6\u06df\u06e5";
                    simpleObserver = null;
                    continue _ls;
                case 30587:
                    return simpleObserver;
                case 1711525:
                    if (_u6dfu6dfu6e0u6e6u6e2._۟۟ۡۥۢ() <= 0) {
                        // Both branches copy current into the result; the branch only decides
                        // whether the state changes.
                        simpleObserver = current;
                        continue _ls;
                    }
                    _state = "\u06e3\u06e5\u06df";
                    simpleObserver = current;
                    continue _ls;
                default:
                    continue _ls;
            }
            // After a break, a negative Bluetooth check moves to a fixed state; otherwise the
            // current state repeats.
            if (BluetoothHelper.getBluetoothState() < 0) {
                _state = "\u06e1\u06e6\u06e6";
            }
        }
    }

    /**
     * Returns the same LinkedList object the instance holds, so changes made through it are seen
     * by the dispatcher.
     */
    public static LinkedList getQueue(Object task) {
        String _state = "\u06e8\u06e2\u06e4";
        LinkedList linkedList = null;
        LinkedList current = null;
        _ls:
        for (; ; ) {
            switch (ReflectionHelper.decodeState(_state) ^ 0x1ab665) {
                case 35:
                    // Same cast rule as the other getters: task must be a non-null TaskDispatcher.
                    current = ((TaskDispatcher) task).queue;
                    if (DrawableHelper.getDrawableState() < 0) {
                        _state = "\u06e3\u06e8\u06e7";
                    }
                    continue _ls;
                case 97:
                    _state = "\u06e5\u06e7\u06e2";
                    continue _ls;
                case 198:
                case 32643:
                    _state = "\u06e2\u06e0";
                    continue _ls;
                case 327:
                    if (DrawableCompat.getCompatState() <= 0) {
                        _u6dfu6e6u6e1u6e0u6e3._۟ۡۧۧۧ();
                        // Both branches store current as the result; case 2277 sets it back to
                        // null, so the last of these assignments wins.
                        linkedList = current;
                        continue _ls;
                    }
                    _state = "\u06e2\u06e0";
                    linkedList = current;
                    continue _ls;
                case 2150:
                    _state = StorageHelper.getStorageState() >= 0 ? "\u06e3\u06e2\u06e2" : "\u06e8\u06e2\u06e4";
                    continue _ls;
                case 2277:
                    if (StorageHelper.getStorageState() >= 0) {
                        _state = "\u06e1\u06e5\u06e1";
                        linkedList = null;
                        continue _ls;
                    }
                    _state = "\u06e2\u06e8";
                    linkedList = null;
                    continue _ls;
                case 29667:
                    break;
                case 32591:
                    if (ResourcesHelper.getResState() <= 0) {
                        _state = _u6dfu6dfu6e8u6e3u6e3._ۣۢۢ۟() >= 0 ? "\u06e0\u06df\u06df" : "\u06e3\u06e1\u06e4";
                        continue _ls;
                    }
                    break;
                case 1731107:
                    if (_u6dfu6dfu6e3u6e3u6e3._۟ۡۧۦ۠() <= 0) {
                        ReflectHelper.flushPending();
                        _state = "\u06e3\u06e7\u06e0";
                        continue _ls;
                    }
                    _state = "\u06e8\u06e8\u06e6";
                    continue _ls;
                case 1731163:
                    return linkedList;
                default:
                    continue _ls;
            }
            // Every break from the switch continues from this fixed state.
            _state = "\u06e3\u06df\u06e0";
        }
    }

    /**
     * Starts the work by giving the shared executor and a new SubscribeTask for this dispatcher to
     * a helper.
     */
    public void start() {
        String _state = "\u06e2\u06e4\u06e6";
        _ls:
        for (; ; ) {
            switch (ReflectionHelper.decodeState(_state) ^ 0x1abe86) {
                case 3170:
                    // If the gate check is non-negative the state stays the same, so this case
                    // runs again and another SubscribeTask is created and passed; only a negative
                    // check moves on.
                    _u6dfu6e6u6e1u6e0u6e3._۠ۧۡۧ(getExecutor(), new SubscribeTask<>(this));
                    if (FlowGateTwo.getGateState() >= 0) {
                        ReflectHelper.flushPending();
                        continue _ls;
                    }
                    _state = "\u06e0\u06e8\u06e4";
                    continue _ls;
                case 5466:
                    return;
                case 6619:
                    // A non-positive check runs runFeature and repeats this case; otherwise the
                    // state returns to the method's start string.
                    if (_u6dfu6dfu6e3u6e3u6e3._۟ۡۧۦ۠() <= 0) {
                        FeatureGateG.runFeature();
                        continue _ls;
                    }
                    _state = "\u06e2\u06e4\u06e6";
                    continue _ls;
                default:
                    continue _ls;
            }
        }
    }

    /**
     * Registers one more observer on this dispatcher and returns the dispatcher itself.
     */
    public TaskDispatcher<T> addObserver(SimpleObserver<T> simpleObserver) {
        String _state = "\u06e8\u06df\u06e6";
        _ls:
        for (; ; ) {
            switch (ReflectionHelper.decodeState(_state) ^ 0xdbe0) {
                case 2013:
                    // A non-negative check repeats this case after the telephony call; a negative
                    // one resets the state to the start string.
                    if (_u6dfu6e4u6e1u6e4u6df._ۤ۟ۧۢ() >= 0) {
                        TelephonyHelper.getTelephonyState();
                        continue _ls;
                    }
                    _state = "\u06e8\u06df\u06e6";
                    continue _ls;
                case 1708847:
                    // The queue is fetched through getQueue rather than the field, and both it and
                    // the new observer are handed to a helper; duplicates and null are passed on
                    // unchecked.
                    _u6dfu6dfu6e8u6e3u6e3._ۧۥۥۦ(getQueue(this), simpleObserver);
                    _state = "\u06e1\u06e0\u06e8";
                    continue _ls;
                case 1733961:
                    // Returning this lets a call chain such as
                    // of(action).addObserver(a).addObserver(b).start() read as one expression.
                    return this;
                default:
                    continue _ls;
            }
        }
    }
}
