// Stand-in for GSYVideoPlayer's GSYVideoManager (com.shuyu.gsyvideoplayer 8.x): like the library, one video
// plays at a time; starting another or releaseAllVideos() releases it.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import java.lang.ref.WeakReference;

public class GSYVideoManager {
    private static WeakReference<GSYBaseVideoPlayer> current = new WeakReference<>(null);

    /** Makes the player the one playing, releasing the one before. */
    public static void setCurrentPlayer(GSYBaseVideoPlayer player) {
        GSYBaseVideoPlayer previous = current.get();
        if (previous != null && previous != player) {
            previous.release();
        }
        current = new WeakReference<>(player);
    }

    public static void releaseAllVideos() {
        GSYBaseVideoPlayer player = current.get();
        if (player != null) {
            player.release();
        }
        current = new WeakReference<>(null);
    }
}
