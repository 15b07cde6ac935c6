/*
 * Common base of the feed's view holders, each binding one IYYNewsModel row.
 */
package com.jalladex.adshell.newapi.adapter.viewholder;

import android.view.View;

import androidx.annotation.NonNull;

import com.dorromex.baselib.recycler.BaseViewHolder;
import com.jalladex.adshell.newapi.adapter.model.IYYNewsModel;

/**
 * Base of the feed rows.
 */
public abstract class BaseNewsViewHolder extends BaseViewHolder<IYYNewsModel> {

    public BaseNewsViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
