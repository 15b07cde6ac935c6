// Stand-in for GSYVideoPlayer's VideoAllCallBack (com.shuyu.gsyvideoplayer 8.x). The app only clears it (null),
// so it holds no callbacks.
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
}
