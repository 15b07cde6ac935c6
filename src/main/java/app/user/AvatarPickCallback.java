/*
 * Result listener for the picture selector that hands the compressed file's path to the user
 * manager, whose upload refreshes the stored user; null or empty results and a cancel do nothing,
 * and the activity field is only stored.
 */
package app.user;

import com.dorromex.baselib.uc.UserInfoActivity;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.List;

/**
 * Uploads the first picked item only, and only when it was compressed.
 */
public class AvatarPickCallback implements OnResultCallbackListener<LocalMedia> {
    public final UserInfoActivity activity;

    public AvatarPickCallback(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(List<LocalMedia> result) {

        if (result != null && result.size() > 0) {
            LocalMedia localMedia = result.get(0);
            if (localMedia.isCompressed()) {
                UserManager.getInstance().uploadAvatar(localMedia.getCompressPath());
            }
        }
    }

    @Override
    public void onCancel() {

    }
}
