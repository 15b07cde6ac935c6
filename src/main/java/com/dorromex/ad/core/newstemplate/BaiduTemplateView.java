/*
 * Shows one native ad from the ad SDK as a text row. The constructor inflates the layout into this
 * frame and finds its three views, and setAdData then fills the title and description.
 */
package com.dorromex.ad.core.newstemplate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.baidu.mobad.feeds.XAdNativeResponse;
import com.fennovel.jmbrowser.R;

/**
 * 信息流模板广告 row: the ad's title and description; a tap opens the ad, the close mark calls the close
 * listener.
 */
public class BaiduTemplateView extends FrameLayout {
    private final TextView titleView;
    private final TextView descView;
    private final View closeView;

    public BaiduTemplateView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_baidu_template, this, true);
        titleView = findViewById(R.id.tv_template_ad_title);
        descView = findViewById(R.id.tv_template_ad_desc);
        closeView = findViewById(R.id.tv_template_ad_close);
    }

    public void setOnCloseClickListener(View.OnClickListener listener) {
        closeView.setOnClickListener(listener);
    }

    public void setAdData(XAdNativeResponse ad) {
        titleView.setText(ad.getTitle());
        descView.setText(ad.getDesc());
        // Each call replaces the row's listener, so a tap opens the ad given last. A tap on the
        // close mark is taken by that view's own listener and does not reach this one.
        setOnClickListener(ad::handleClick);
    }
}
