/*
 * Base holder for the news layouts. The constructor finds the title, source, time, three image
 * views and the ad-source row by shared ids. bindData lets the subclass's bindContent run first,
 * then fills those views from the model. A click hands the item view to the model and records a
 * news_item_click event.
 */
package com.jalladex.adshell.newapi.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jalladex.adshell.newapi.adapter.model.IYYNewsModel;

import ad.core.ColorRes;
import ad.core.NewsViewIds;
import app.stat.StatHelper;
import app.common.base.image.ImageLoader;

import java.util.List;

/**
 * @Description 列表的公共部分 item
 */
public abstract class CommonNewsViewHolder extends BaseNewsViewHolder {

    public TextView titleView;
    public TextView sourceView;
    public TextView timeView;
    public ImageView imageView1;
    public ImageView imageView2;
    public ImageView imageView3;
    public LinearLayout adSourceParent;

    public CommonNewsViewHolder(@NonNull View itemView) {
        super(itemView);
        // Every layout is searched with the same ids; a layout that lacks one of them leaves that
        // field null, and bindData checks for null only on adSourceParent.
        titleView = itemView.findViewById(NewsViewIds.tv_news_title);
        sourceView = itemView.findViewById(NewsViewIds.tv_news_source);
        timeView = itemView.findViewById(NewsViewIds.tv_news_time);
        imageView1 = itemView.findViewById(NewsViewIds.img_news_1);
        imageView2 = itemView.findViewById(NewsViewIds.img_news_2);
        imageView3 = itemView.findViewById(NewsViewIds.img_news_3);
        adSourceParent = itemView.findViewById(NewsViewIds.linear_ad_source_parent);
    }

    @Override
    public void bindData(IYYNewsModel model, int position) {
        // bindContent runs before the shared fields are set and also receives a null model; with a
        // null model nothing else is bound.
        bindContent(model, position);
        if(model != null){
            setTextOrEmpty(titleView, model.getYYTitle());
            setTextOrEmpty(sourceView, model.getYYSource());
            setTextOrEmpty(timeView, model.getYYPublishTime());

            List<String> urls = model.getYYImageUrls();
            // Only as many image views as there are urls get loaded: one url fills image 1, two
            // fill 1 and 2, three or more fill all three and extra urls are ignored. The views left
            // over turn grey, so a recycled holder shows no earlier item's image.
            if(urls != null && urls.size() == 1){
                ImageLoader.loadUrl(imageView1, urls.get(0));
                ImageLoader.loadColorRes(imageView2, ColorRes.grey);
                ImageLoader.loadColorRes(imageView3, ColorRes.grey);
            }else if(urls != null && urls.size() == 2){
                ImageLoader.loadUrl(imageView1, urls.get(0));
                ImageLoader.loadUrl(imageView2, urls.get(1));
                ImageLoader.loadColorRes(imageView3, ColorRes.grey);
            }else if(urls != null && urls.size() >= 3){
                ImageLoader.loadUrl(imageView1, urls.get(0));
                ImageLoader.loadUrl(imageView2, urls.get(1));
                ImageLoader.loadUrl(imageView3, urls.get(2));
            }else{
                ImageLoader.loadColorRes(imageView1, ColorRes.grey);
                ImageLoader.loadColorRes(imageView2, ColorRes.grey);
                ImageLoader.loadColorRes(imageView3, ColorRes.grey);
            }

            // The ad-source row is shown only for news type 3 and hidden otherwise, so a recycled
            // holder does not keep the previous item's state.
            if(adSourceParent != null){
                if(model.getYYNewsType() == 3){
                    adSourceParent.setVisibility(View.VISIBLE);
                }else{
                    adSourceParent.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Subclass hook for layout-specific binding; it may be called with a null model.
     */
    public abstract void bindContent(IYYNewsModel model, int position);

    /**
     * The event is tracked even when the model is null, but only a non-null model receives the
     * click.
     */
    @Override
    public void onItemClicked(IYYNewsModel model, int position) {
        super.onItemClicked(model, position);
        if(null != model){
            model.handlerClick(itemView);
        }
        StatHelper.trackEvent("news_item_click");
    }
}
