/*
 * Click listener bound at construction to the user info activity, held in a final public field.
 */
package app.user;

import android.view.View;

import com.dorromex.baselib.uc.UserInfoActivity;

public class UserInfoClickListener implements View.OnClickListener {
    public final UserInfoActivity activity;

    public UserInfoClickListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

    }
}
