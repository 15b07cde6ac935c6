package app.user.listener;

import com.dorromex.baselib.uc.bean.UserBean;

/**
 * Login state changes reported by UserManager.
 */
public interface LoginListener {
    void onLogin(UserBean user);

    void onLogout();

    void onNameChanged(String name);
}
