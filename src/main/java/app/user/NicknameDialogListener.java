/*
 * Passes the nickname confirmed in the edit dialog, unchecked, to the user manager's update
 * request; the stored activity reference is not used here.
 */
package app.user;

import com.dorromex.baselib.uc.UserInfoActivity;
import com.dorromex.baselib.widget.dialog.edit.EditTextDialog;

public class NicknameDialogListener implements EditTextDialog.OnConfirmListener {
    public final UserInfoActivity activity;

    public NicknameDialogListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(String nickname) {
        UserManager.getInstance().updateNickname(nickname);
    }
}
