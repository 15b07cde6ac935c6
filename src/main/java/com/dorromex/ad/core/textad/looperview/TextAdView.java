/*
 * Shows native ads as single-line titles in a ViewFlipper, one at a time. setAdData rebuilds the
 * flipper from the list, and each title opens its own ad when tapped. The close mark only forwards
 * the tap to the listener, and that listener decides whether the strip is hidden.
 */
package com.dorromex.ad.core.textad.looperview;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.baidu.mobad.feeds.NativeResponse;
import com.fennovel.jmbrowser.R;

import java.util.List;

/**
 * 文字广告: the titles of the ads take turns in one line; a tap opens the ad shown, the close mark hides
 * the strip.
 */
public class TextAdView extends FrameLayout {

    public interface OnCloseClickListener {
        void onClose();
    }

    private final ViewFlipper flipper;
    private OnCloseClickListener closeListener;

    public TextAdView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_text_ad, this, true);
        flipper = findViewById(R.id.flipper_text_ad);
        // With no listener set, a tap on the close mark does nothing.
        findViewById(R.id.tv_text_ad_close).setOnClickListener(v -> {
            if (closeListener != null) {
                closeListener.onClose();
            }
        });
    }

    public void setOnCloseClickListener(OnCloseClickListener listener) {
        closeListener = listener;
    }

    public void setAdData(List<NativeResponse> ads) {
        // Stopping and emptying the flipper first means a new list replaces the old titles instead
        // of being added to them.
        flipper.stopFlipping();
        flipper.removeAllViews();
        for (NativeResponse ad : ads) {
            TextView title = new TextView(getContext());
            title.setText(ad.getTitle());
            title.setSingleLine();
            // Long titles are cut with an ellipsis at the end to keep them on one line.
            title.setEllipsize(TextUtils.TruncateAt.END);
            title.setGravity(Gravity.CENTER_VERTICAL);
            title.setTextColor(getResources().getColor(R.color.ad_text));
            title.setOnClickListener(ad::handleClick);
            flipper.addView(title);
        }
        // A single ad stays still. An empty list leaves the flipper empty and not flipping.
        if (ads.size() > 1) {
            flipper.startFlipping();
        }
    }
}
