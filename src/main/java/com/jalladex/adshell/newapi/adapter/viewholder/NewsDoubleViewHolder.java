/*
 * NewsAdapter creates this holder for view type 1003 with item_news_double; bindContent is empty,
 * so CommonNewsViewHolder does all the binding.
 */
package com.jalladex.adshell.newapi.adapter.viewholder;

import android.view.View;

import androidx.annotation.NonNull;

import com.jalladex.adshell.newapi.adapter.model.IYYNewsModel;

public class NewsDoubleViewHolder extends CommonNewsViewHolder {

    public NewsDoubleViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void bindContent(IYYNewsModel model, int position) {

    }
}
