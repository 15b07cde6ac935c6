/*
 * Holder for ad rows. Each bind clears the ad container, then either reattaches an ad view already
 * cached on the model or asks the AdManager controller for a template ad and caches the view it
 * delivers. adParent is shown once an ad view exists and hidden on error, and VIP users get an
 * empty container.
 */
package com.jalladex.adshell.newapi.adapter.viewholder;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.jalladex.adshell.newapi.adapter.model.IYYNewsModel;

import ad.core.AdController;
import app.ad.config2.AdManager;
import ad.core.NewsViewIds;
import app.ad.flow.AdContainer;
import app.ad.flow.AdEventListener;
import app.base.display.DensityUtils;
import app.user.UserManager;

public class NewsAdViewHolder extends BaseNewsViewHolder {
    public AdController adLoader;
    public FrameLayout adContainer;
    public RelativeLayout adParent;

    public NewsAdViewHolder(@NonNull View itemView) {
        super(itemView);
        adContainer = itemView.findViewById(NewsViewIds.frame_ad_container);
        adParent = itemView.findViewById(NewsViewIds.rel_ad_parent);
    }

    @Override
    public void bindData(IYYNewsModel model, int position) {
        // A null model leaves the container untouched, so a recycled holder keeps its previous ad.
        if(null != model){
            adContainer.removeAllViews();
            // Clearing happens before the VIP check, so VIP users see no ad; adParent visibility
            // is left as it was.
            if(UserManager.getInstance().isVip()){
                return;
            }
            View adView = model.getAdView();
            if(adView == null){
                adLoader = AdManager.getInstance().getController();
                // Each request fills its own frame, which the next bind removes, so an ad that
                // arrives after this holder shows another row stays out of that row.
                final FrameLayout requestContainer = new FrameLayout(itemView.getContext());
                adContainer.addView(requestContainer);
                AdContainer.AdRequestBuilder builder = new AdContainer.AdRequestBuilder();
                builder.setContainer(requestContainer);
                // Width is the screen width in dp less 32; a 1080 px screen at density 3 gives 360
                // dp, so the request asks for 328.
                builder.setWidth(DensityUtils.px2dp(itemView.getContext(), DensityUtils.getScreenWidth(itemView.getContext())) - 32);
                AdContainer adRequest = builder.build();
                // The item view's context is cast to Activity, so this holder must live under an
                // Activity; when no controller is available, the added frame stays empty.
                if (adLoader != null) {
                    adLoader.showTemplateAd(
                            (Activity) itemView.getContext(),
                            adRequest, model.getAdList(), new AdEventListener() {
                                @Override
                                public void onAdViewReady(View view) {
                                    // The frame loses its parent when a later bind clears
                                    // adContainer, so only callbacks for the request still on
                                    // screen change adParent; the view is cached on the model in
                                    // either case.
                                    if (requestContainer.getParent() != null) {
                                        adParent.setVisibility(View.VISIBLE);
                                    }
                                    model.setAdView(view);
                                }

                                @Override
                                public void onAdShow() {
                                    if (requestContainer.getParent() != null) {
                                        adParent.setVisibility(View.VISIBLE);
                                    }
                                }

                                @Override
                                public void onAdClicked() {

                                }

                                @Override
                                public void onAdDismiss() {

                                }

                                @Override
                                public void onError() {
                                    if (requestContainer.getParent() != null) {
                                        adParent.setVisibility(View.GONE);
                                    }
                                }
                            });
                }
            }else{
                // A cached view may still sit in an earlier request frame, and a view can have
                // only one parent, so that parent is emptied before the view is added here.
                if(adView.getParent() != null){
                    ((ViewGroup)adView.getParent()).removeAllViews();
                }
                adContainer.addView(adView);
                adParent.setVisibility(View.VISIBLE);
            }
        }
    }
}
