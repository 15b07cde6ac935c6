// Stand-in for the Baidu mobads SDK interface com.baidu.mobads.nativecpu.IBasicCPUData (one content item).
package com.baidu.mobads.nativecpu;

import android.view.View;

import java.util.List;

public interface IBasicCPUData {
    String getType();

    String getTitle();

    String getAuthor();

    String getUpdateTime();

    List<String> getImageUrls();

    void handleClick(View view);
}
