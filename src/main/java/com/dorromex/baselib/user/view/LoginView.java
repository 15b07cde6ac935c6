package com.dorromex.baselib.user.view;

/** What LoginPresenter reports to the phone login screen. */
public interface LoginView {
    void onLoginError(String error);

    void onCodeSent();

    void onCountdownStart(int seconds);

    void onCountdownTick(int seconds);

    void onCountdownFinished();

    void onSendCodeError(String error);

    void onDetached();
}
