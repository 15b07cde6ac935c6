// Stand-in for the Baidu mobads SDK interface com.baidu.mobad.feeds.NativeResponse (one loaded feed ad).
package com.baidu.mobad.feeds;

import android.view.View;

public interface NativeResponse {
    String getTitle();

    String getDesc();

    void handleClick(View view);
}
