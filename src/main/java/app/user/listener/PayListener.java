package app.user.listener;

/**
 * Payment results reported by UserManager.
 */
public interface PayListener {
    void onAliPaySuccess();

    void onWxPaySuccess();
}
