/*
 * Tests VideoActivity when it is opened the way the download lists open a finished video. An
 * ARouter navigation carries the file path, and Robolectric records the resulting intent as the
 * next started activity, from which the activity is built. The tests check that the inner
 * VideoView receives the file's URI, that pause, resume and destroy switch the video state, and
 * that back leaves landscape before it finishes the screen.
 */
package com.fennovel.xsbrowser.browser.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.widget.VideoView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fennovel.xsbrowser.BrowserApp;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowVideoView;
import app.base.TestApp;


@RunWith(RobolectricTestRunner.class)
@Config(application = BrowserApp.class)
public class VideoTest {
    /**
     * The file does not need to exist, because ShadowVideoView only records the URI and the
     * playback state.
     */
    private final File clip = new File("/sdcard/Download/Video/clip.mp4");
    private ActivityController<VideoActivity> controller;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // As the download lists open a finished video.
        ARouter.getInstance().build("/browser/video").withString("filePath", clip.getAbsolutePath()).navigation();
        // getNextStartedActivity returns the intent the navigation produced, so the activity
        // starts with the filePath extra set exactly as the router built it.
        controller = Robolectric.buildActivity(VideoActivity.class, shadowOf(app).getNextStartedActivity()).setup();
    }

    @After
    public void tearDown() {
        TestApp.forgetSingletons();
    }

    @Test
    public void playsFilePathUntilDestroyed() {
        // The player's first child is the VideoView whose shadow records the URI and state.
        ShadowVideoView video = shadowOf((VideoView) controller.get().videoPlayer.getChildAt(0));
        assertEquals(Uri.fromFile(clip).toString(), video.getVideoURIString());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());

        controller.pause();
        assertEquals(ShadowVideoView.PAUSE, video.getCurrentVideoState());
        controller.resume();
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        // Destroying the screen must stop playback and not just pause it.
        controller.pause().stop().destroy();
        assertEquals(ShadowVideoView.STOP, video.getCurrentVideoState());
    }

    @Test
    public void backLeavesLandscapeFirst() {
        VideoActivity activity = controller.get();
        activity.videoPlayer.getFullscreenButton().performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());

        // While the screen is in landscape, the first back only returns it to portrait; only the
        // next back finishes the activity.
        activity.videoPlayer.getBackButton().performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        assertFalse(activity.isFinishing());
        activity.videoPlayer.getBackButton().performClick();
        assertTrue(activity.isFinishing());
    }
}
