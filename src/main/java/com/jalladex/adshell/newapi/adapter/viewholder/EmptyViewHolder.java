package com.jalladex.adshell.newapi.adapter.viewholder;

import android.view.View;

import androidx.annotation.NonNull;

import com.jalladex.adshell.newapi.adapter.model.IYYNewsModel;

/**
 * Row for an item type the feed does not know: shows nothing.
 */
public class EmptyViewHolder extends BaseNewsViewHolder {

    public EmptyViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(IYYNewsModel model, int position) {
    }
}
