/*
 * NewsAdapter creates this holder for view type 1001 with item_news_blank; bindContent is empty,
 * so CommonNewsViewHolder does all the binding.
 */
package com.jalladex.adshell.newapi.adapter.viewholder;

import android.view.View;

import androidx.annotation.NonNull;

import com.jalladex.adshell.newapi.adapter.model.IYYNewsModel;

public class NewsBlankViewHolder extends CommonNewsViewHolder {

    public NewsBlankViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void bindContent(IYYNewsModel model, int position) {

    }
}
