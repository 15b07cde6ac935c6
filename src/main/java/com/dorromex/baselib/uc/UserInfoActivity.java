/*
 * Shows the signed-in user's avatar and name and lets the user choose a new avatar or edit the
 * nickname. onCreate registers the activity with UserManager as a UserInfoListener, then sets up
 * views and click handlers and fills them from the cached user; onDestroy removes the
 * registration. Later changes arrive through showUserInfo. An avatar pick goes to an
 * AvatarPickCallback, and the nickname dialog's buttons go to NicknameDialogListener and
 * UserInfoClickListener, each built with this activity.
 */
package com.dorromex.baselib.uc;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.dorromex.baselib.nightmode.BaseNightModeActivity;
import com.dorromex.baselib.uc.bean.UserBean;
import com.dorromex.baselib.widget.TitleBar;
import com.dorromex.baselib.widget.dialog.edit.EditTextDialog;

import app.common.base.R;
import app.user.AvatarPickCallback;
import app.user.NicknameDialogListener;
import app.user.UserInfoClickListener;
import app.user.UserManager;
import app.user.listener.UserInfoListener;

import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

@Route(path = "/base/userInfo")
public class UserInfoActivity extends BaseNightModeActivity implements UserInfoListener {

    public TitleBar titleBar;
    public RelativeLayout avatarLayout;
    public ImageView avatarImage;
    public RelativeLayout nameLayout;
    public TextView nameText;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_lib_activity_user_info);
        // Registration comes before initViews, so a callback that arrives early finds null view
        // fields, which showUserInfo skips instead of throwing.
        UserManager.getInstance().addUserInfoListener(this);
        initImmersionBar();
        // initViews must run before initListeners and loadUserInfo, because both use the fields it
        // sets without null checks.
        initViews();
        initListeners();
        loadUserInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        UserManager.getInstance().removeUserInfoListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * UserInfoListener callback that redraws the avatar and name; a null user leaves the views
     * unchanged.
     */
    @Override
    public void showUserInfo(UserBean userBean) {
        if (userBean == null) {
            return;
        }
        if (avatarImage != null) {
            app.common.base.image.ImageLoader.loadImage(avatarImage, userBean.getAvatar());
        }
        if (nameText != null) {
            nameText.setText(userBean.getName());
        }
    }

    public final void initImmersionBar() {
        ImmersionBar.with(this).
                statusBarDarkFont(true).
                statusBarColor(R.color.transparent).
                init();
    }

    public final void initViews() {
        titleBar = findViewById(R.id.title_bar_user_info);
        avatarLayout = findViewById(R.id.rel_user_avatar);
        avatarImage = findViewById(R.id.img_user_avatar);
        nameLayout = findViewById(R.id.rel_user_name);
        nameText = findViewById(R.id.tv_user_name);
    }

    /**
     * Unlike showUserInfo, this uses avatarImage and nameText directly, so it only works after
     * initViews; with no cached user the views keep their layout defaults.
     */
    public final void loadUserInfo() {
        UserBean userBean = UserManager.getInstance().getUser2();
        if (userBean != null) {
            app.common.base.image.ImageLoader.loadImage(avatarImage, userBean.getAvatar());
            nameText.setText(userBean.getName());
        }
    }

    public final void initListeners() {
        titleBar.setLeftButtonClickListener(new TitleBar.LeftButtonClickListener() {
            @Override
            public void onLeftButtonClick() {
                finish();
            }
        });
        // Opens the picture picker for a new avatar
        avatarLayout.setOnClickListener(v -> {
            // Configures a gallery picker for a single still image with no camera and no GIFs,
            // returning as soon as one image is chosen, cropped to a 1:1 square and compressed
            // (minimum compress size 100), before AvatarPickCallback receives it.
            PictureSelectionModel pictureSelectionModel = PictureSelector.create(this).openGallery(PictureMimeType.ofImage());
            pictureSelectionModel.selectionMode(PictureConfig.SINGLE);
            pictureSelectionModel.isSingleDirectReturn(true);
            pictureSelectionModel.imageEngine(app.user.ImageLoader.getInstance());
            pictureSelectionModel.isGif(false);
            pictureSelectionModel.isCompress(true);
            pictureSelectionModel.isEnableCrop(true);
            pictureSelectionModel.imageSpanCount(3);
            pictureSelectionModel.isCamera(false);
            pictureSelectionModel.withAspectRatio(1, 1);
            pictureSelectionModel.minimumCompressSize(100);
            pictureSelectionModel.forResult(new AvatarPickCallback(this));
        });
        // The user is read once, when the listeners are attached, so every later click fills the
        // dialog with that name, or null if no user was cached then.
        UserBean userBean = UserManager.getInstance().getUser2();
        nameLayout.setOnClickListener(v -> {
            String name = null;
            if (userBean != null) {
                name = userBean.getName();
            }
            EditTextDialog.Builder builder = new EditTextDialog.Builder();
            builder.setTitle("修改用户昵称");
            builder.setContent(name);
            // The confirm button goes to NicknameDialogListener and the cancel button to
            // UserInfoClickListener, and both hold this activity.
            builder.setPositiveButton("修改", new NicknameDialogListener(this));
            builder.setNegativeButton("取消", new UserInfoClickListener(this));
            builder.create(this).show();
        });
    }
}
