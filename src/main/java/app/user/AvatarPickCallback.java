package app.user;

import com.dorromex.baselib.uc.UserInfoActivity;

import g.o.a.a.e1.a;

import java.util.List;

/**
 * Uploads the first picked item only, and only when its q() flag holds.
 */
public class AvatarPickCallback implements g.o.a.a.h1.l_2<a> {
    public final UserInfoActivity activity;

    public AvatarPickCallback(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(List<a> result) {

        if (result != null && result.size() > 0) {
            a localMedia = result.get(0);
            if (localMedia.q()) {
                UserManager.getInstance().uploadAvatar(localMedia.c());
            }
        }
    }

    @Override
    public void onCancel() {

    }
}
