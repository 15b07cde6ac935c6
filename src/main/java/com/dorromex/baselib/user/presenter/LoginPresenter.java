/*
 * Drives the phone login screen through LoginView. sendCode checks the number, asks the server for
 * an SMS code and, on success, starts a one-second countdown on the main thread. login checks the
 * number and the code and passes a good answer to UserManager. Both requests are built with
 * body(), run on an io thread and answer on the main thread. Both are kept in one
 * CompositeDisposable, so detachView can drop them together with any pending tick.
 */
package com.dorromex.baselib.user.presenter;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.blankj.utilcode.util.RegexUtils;
import com.dorromex.baselib.user.view.LoginView;

import org.json.JSONException;
import org.json.JSONObject;

import app.common.base.arch.mvp.BasePresenter;
import app.crypto.Encryptor;
import app.network2.RetrofitFactory;
import app.user.UserManager;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Phone login: sends the SMS code (then counts down before another may be asked for) and logs in
 * with it. A successful login goes to UserManager, which keeps the token and user.
 */
public class LoginPresenter extends BasePresenter<LoginView> {
    /**
     * With 60, the view first sees 60. It then gets ticks 59 down to 1, one per second, and
     * onCountdownFinished when the count reaches 0, 60 seconds after the start.
     */
    public static final int COUNTDOWN_SECONDS = 60;

    public final CompositeDisposable requests = new CompositeDisposable();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public int secondsLeft;
    /**
     * Each run takes one second off, then either reports the new value and posts itself again, or
     * at zero ends the countdown. Once the view is gone, it stops without posting, which ends the
     * chain.
     */
    public final Runnable tick = new Runnable() {
        @Override
        public void run() {
            secondsLeft--;
            if (view == null) {
                return;
            }
            if (secondsLeft > 0) {
                view.onCountdownTick(secondsLeft);
                handler.postDelayed(this, 1000);
            } else {
                view.onCountdownFinished();
            }
        }
    };

    public void sendCode(String phone) {
        // Must be called while a view is attached. A number that fails the simple mobile pattern
        // is reported at once, without any request.
        if (!RegexUtils.isMobileSimple(phone)) {
            view.onSendCodeError("请输入正确的手机号");
            return;
        }
        requests.add(RetrofitFactory.getInstance().getApiService()
                .sendSms(body("mobile", phone))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (view == null) {
                        return;
                    }
                    // Code 0 means the SMS was sent. Any other code passes the server's message to
                    // the view and starts no countdown.
                    if (response.code == 0) {
                        view.onCodeSent();
                        secondsLeft = COUNTDOWN_SECONDS;
                        view.onCountdownStart(secondsLeft);
                        // The first tick comes one second after the start value is shown.
                        handler.postDelayed(tick, 1000);
                    } else {
                        view.onSendCodeError(response.message);
                    }
                }, throwable -> {
                    if (view != null) {
                        view.onSendCodeError("验证码发送失败，请检查网络");
                    }
                }));
    }

    public void login(String phone, String code) {
        if (!RegexUtils.isMobileSimple(phone)) {
            view.onLoginError("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            view.onLoginError("请输入验证码");
            return;
        }
        requests.add(RetrofitFactory.getInstance().getApiService()
                .smsLogin(body("mobile", phone, "code", code))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Both code 0 and a data object are needed. On success the token and user go
                    // to UserManager, and no call is made on the view.
                    if (response.code == 0 && response.data != null) {
                        UserManager.getInstance().onLoginSuccess(response.data.getUser(), response.data.getToken());
                    } else if (view != null) {
                        view.onLoginError(response.message);
                    }
                }, throwable -> {
                    if (view != null) {
                        view.onLoginError("登录失败，请检查网络");
                    }
                }));
    }

    @Override
    public void detachView() {
        // The pending tick is removed and every request is disposed, so neither a tick nor an
        // answer arrives after this. clear() keeps the container usable if the presenter is
        // attached again.
        handler.removeCallbacks(tick);
        requests.clear();
        if (view != null) {
            // onDetached reaches the view before super.detachView() runs.
            view.onDetached();
        }
        super.detachView();
    }

    /** The request JSON of these key/value pairs, encrypted for the form field "data". */
    public static String body(String... pairs) {
        // Arguments alternate key and value: body("mobile", p, "code", c) gives
        // {"mobile":p,"code":c}. An odd count fails on pairs[i + 1] with an index error.
        JSONObject json = new JSONObject();
        try {
            for (int i = 0; i < pairs.length; i += 2) {
                json.put(pairs[i], pairs[i + 1]);
            }
        } catch (JSONException e) {
            // put throws JSONException only for a null key; it is turned into an unchecked
            // exception so callers need no try block.
            throw new IllegalArgumentException(e);
        }
        return Encryptor.encrypt(json.toString());
    }
}
