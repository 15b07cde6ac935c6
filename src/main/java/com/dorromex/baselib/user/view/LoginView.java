package com.dorromex.baselib.user.view;

import app.common.base.arch.mvp.BaseView;

/** What LoginPresenter reports to the phone login screen. */
public interface LoginView extends BaseView {
    void onLoginError(String error);

    void onCodeSent();

    void onCountdownStart(int seconds);

    void onCountdownTick(int seconds);

    void onCountdownFinished();

    void onSendCodeError(String error);

    void onDetached();
}
