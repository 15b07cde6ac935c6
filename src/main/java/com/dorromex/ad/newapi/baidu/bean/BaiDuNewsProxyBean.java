package com.dorromex.ad.newapi.baidu.bean;

import android.view.View;

import com.baidu.mobads.nativecpu.IBasicCPUData;
import com.jalladex.adshell.newapi.adapter.model.IYYNewsModel;

import java.util.List;

/**
 * A Baidu content item as a feed row: videos take the video layout, the others follow their image
 * count; ads show the ad-source row. A tap is handled by the SDK.
 */
public class BaiDuNewsProxyBean implements IYYNewsModel {
    public IBasicCPUData data;

    public BaiDuNewsProxyBean(IBasicCPUData data) {
        this.data = data;
    }

    @Override
    public int getYYItemType() {
        if ("video".equals(data.getType())) {
            return 1006;
        }
        int count = data.getImageUrls() == null ? 0 : data.getImageUrls().size();
        return count >= 3 ? 1004 : 1001 + count;
    }

    @Override
    public String getYYTitle() {
        return data.getTitle();
    }

    @Override
    public String getYYSource() {
        return data.getAuthor();
    }

    @Override
    public String getYYPublishTime() {
        return data.getUpdateTime();
    }

    @Override
    public List<String> getYYImageUrls() {
        return data.getImageUrls();
    }

    @Override
    public int getYYNewsType() {
        return "ad".equals(data.getType()) ? 3 : 1;
    }

    @Override
    public void handlerClick(View view) {
        data.handleClick(view);
    }
}
