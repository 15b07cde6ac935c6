package app.user.listener;

import com.dorromex.baselib.uc.bean.UserBean;

/**
 * Receives the user whenever UserManager updates it.
 */
public interface UserInfoListener {
    void showUserInfo(UserBean user);
}
