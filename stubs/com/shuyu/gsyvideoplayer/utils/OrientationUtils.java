// Stand-in for GSYVideoPlayer's OrientationUtils (com.shuyu.gsyvideoplayer 8.x): the full-screen button turns the
// activity to landscape and back. The library's sensor-driven rotation is left out.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class OrientationUtils {
    private final Activity mActivity;
    private final GSYBaseVideoPlayer mVideoPlayer;
    private int mScreenType = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

    public OrientationUtils(Activity activity, GSYBaseVideoPlayer videoPlayer) {
        mActivity = activity;
        mVideoPlayer = videoPlayer;
    }

    public void resolveByClick() {
        boolean toLandscape = mScreenType != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        mScreenType = toLandscape ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        mActivity.setRequestedOrientation(mScreenType);
        mVideoPlayer.getFullscreenButton().setImageResource(
                toLandscape ? mVideoPlayer.getShrinkImageRes() : mVideoPlayer.getEnlargeImageRes());
    }

    public int getScreenType() {
        return mScreenType;
    }

    /** The library stops its orientation sensor listener here; the stand-in has none. */
    public void releaseListener() {
    }
}
