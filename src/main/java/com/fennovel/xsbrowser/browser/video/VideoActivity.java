/*
 * Full-screen player for one video, opened through the ARouter path "/browser/video" with its
 * source in the filePath extra. onCreate injects that extra, and init then sets up the GSY player
 * and starts playback. In init, the fullscreen button rotates the screen through OrientationUtils,
 * and the back button calls onBackPressed. Pressing back while in landscape only rotates back.
 * Pause, resume and destroy are forwarded to the player and the orientation helper.
 */
package com.fennovel.xsbrowser.browser.video;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.fennovel.jmbrowser.R;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.dorromex.baselib.nightmode.BaseNightModeActivity;

@Route(path = "/browser/video")
public class VideoActivity extends BaseNightModeActivity {
    /**
     * 视频地址
     */
    @Autowired(name = "filePath")
    public String filePath;

    public StandardGSYVideoPlayer videoPlayer;

    public OrientationUtils orientationUtils;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The window feature and fullscreen flag are set before super.onCreate and setContentView,
        // because Android rejects requestWindowFeature once content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        // Injection must come before init, which hands filePath to the player.
        ARouter.getInstance().inject(this);
        setContentView(R.layout.activity_video);
        ImmersionBar.with(this).statusBarColor(R.color.black).fullScreen(true).init();
        init();

    }

    public final void init() {
        videoPlayer = findViewById(R.id.video_player);
        // Passes an empty title string, yet the title view is still made visible below.
        videoPlayer.setUp(filePath, true, "");
        videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        videoPlayer.getBackButton().setVisibility(View.VISIBLE);

        //设置旋转
        orientationUtils = new OrientationUtils(this, videoPlayer);
        //设置全屏按键功能,这是使用的是选择屏幕，而不是全屏
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orientationUtils.resolveByClick();
            }
        });
        //设置触摸显示
        videoPlayer.setIsTouchWiget(true);
        videoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        videoPlayer.startPlayLogic();
    }

    @Override
    public void onBackPressed() {
        //先返回正常状态
        if (orientationUtils.getScreenType() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            // Clicking the fullscreen button runs resolveByClick, which rotates the screen back
            // while the activity stays open.
            videoPlayer.getFullscreenButton().performClick();
            return;
        }
        // Clears the player's callbacks before finishing, so none are delivered to the closing
        // activity.
        videoPlayer.setVideoAllCallBack(null);
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases all GSY players, not only this one, once the activity is destroyed.
        GSYVideoManager.releaseAllVideos();
        // Null-checked because the field stays null if init never ran.
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Relies on videoPlayer having been set by init during onCreate.
        videoPlayer.onVideoPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        videoPlayer.onVideoResume();
    }


}
