package com.fennovel.xsbrowser.browser.tabs.hometab.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jalladex.adshell.http.AdBean;
import com.fennovel.jmbrowser.R;
import com.dorromex.baselib.recycler.BaseAdapter;
import com.dorromex.baselib.recycler.BaseViewHolder;

import app.ad.flow.jump.AdClickHandler;
import lib.browser.app.search.SearchTracker;
import app.stat.StatEvent;
import app.stat.StatHelper;
import app.common.base.image.ImageLoader;

/**
 * Grid adapter for website entries; each cell shows a title and an icon.
 */
public class WebsiteAdapter extends BaseAdapter<AdBean.OperationData, WebsiteAdapter.WebsiteViewHolder> {
    @NonNull
    @Override
    public WebsiteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_website, parent, false);
        return new WebsiteViewHolder(view);
    }

    public static class WebsiteViewHolder extends BaseViewHolder<AdBean.OperationData> {
        public ImageView iconView;
        public TextView titleView;

        public WebsiteViewHolder(@NonNull View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.img_icon);
            titleView = itemView.findViewById(R.id.tv_title);
        }

        @Override
        public void bindData(AdBean.OperationData bean, int index) {
            // A missing image URL or failed load falls back to the error placeholder icon.
            setTextOrEmpty(titleView, bean.getTitle());
            ImageLoader.load(iconView, bean.getImgUrl(), R.mipmap.ic_img_err);
        }

        @Override
        public void onItemClicked(AdBean.OperationData data, int position) {
            super.onItemClicked(data, position);
            // Entries typed "h5" open their URL in the browser; every other type, and a null
            // entry, goes to the ad click handler.
            if (data != null && TextUtils.equals("h5", data.getType())) {
                SearchTracker.getInstance().openUrl(data.getUrl());
            } else {
                AdClickHandler.getInstance().handleClick(data);
            }
            // The click event is reported only for a non-null entry, after it has been handled.
            if (data != null) {
                StatEvent event = new StatEvent();
                event.setName("website_click");
                event.addParam("title", data.getTitle());
                event.addParam("deeplink", data.getDeeplink());
                event.addParam("url", data.getUrl());
                StatHelper.report(event);
            }
        }
    }
}
