/*
 * NewsAdapter creates this holder for type 1002 with item_news_single; singleImage looks up
 * img_news_1, the same view the base class holds as imageView1, and bindContent adds nothing.
 */
package com.jalladex.adshell.newapi.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.jalladex.adshell.newapi.adapter.model.IYYNewsModel;

import ad.core.NewsViewIds;

public class NewsSingleViewHolder extends CommonNewsViewHolder {

    public ImageView singleImage;

    public NewsSingleViewHolder(@NonNull View itemView) {
        super(itemView);
        singleImage = itemView.findViewById(NewsViewIds.img_news_1);
    }

    @Override
    public void bindContent(IYYNewsModel model, int position) {
    }
}
