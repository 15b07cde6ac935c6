/*
 * RecyclerView adapter for a mixed news feed. getItemViewType asks each IYYNewsModel for its item
 * type, and onCreateViewHolder maps that code to a layout from NewsLayoutIds and the matching
 * BaseNewsViewHolder subclass. Codes 1001 to 1006 give the news holders that share
 * CommonNewsViewHolder binding, 2001 gives NewsAdViewHolder, and any other code gives
 * EmptyViewHolder, so every code produces a holder.
 */
package com.jalladex.adshell.newapi.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.jalladex.adshell.newapi.adapter.model.IYYNewsModel;
import com.jalladex.adshell.newapi.adapter.viewholder.BaseNewsViewHolder;
import com.jalladex.adshell.newapi.adapter.viewholder.EmptyViewHolder;
import com.jalladex.adshell.newapi.adapter.viewholder.NewsAdViewHolder;
import com.jalladex.adshell.newapi.adapter.viewholder.NewsBigViewHolder;
import com.jalladex.adshell.newapi.adapter.viewholder.NewsBlankViewHolder;
import com.jalladex.adshell.newapi.adapter.viewholder.NewsDoubleViewHolder;
import com.jalladex.adshell.newapi.adapter.viewholder.NewsSingleViewHolder;
import com.jalladex.adshell.newapi.adapter.viewholder.NewsThreeViewHolder;
import com.jalladex.adshell.newapi.adapter.viewholder.NewsVideoViewHolder;
import com.dorromex.baselib.recycler.BaseAdapter;

import ad.core.NewsLayoutIds;

public class NewsAdapter extends BaseAdapter<IYYNewsModel, BaseNewsViewHolder> {

    /**
     * The model decides its own layout; when the list is null or the item at this position is
     * null, the type comes from BaseAdapter instead.
     */
    @Override
    public int getItemViewType(int position) {
        if(dataList != null){
            IYYNewsModel model = dataList.get(position);
            if(model != null){
                return model.getYYItemType();
            }
        }
        return super.getItemViewType(position);
    }

    // 1001-1006 are news layouts, 2001 is an SDK ad, anything else is empty
    @NonNull
    @Override
    public BaseNewsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every branch inflates with attachToRoot false because RecyclerView attaches the item
        // view itself; the parent is passed so the root's layout params are resolved.
        BaseNewsViewHolder viewHolder;
        // For example, a model returning 1004 gets item_news_three and a NewsThreeViewHolder.
        if(1001 == viewType){
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(NewsLayoutIds.item_news_blank, parent, false);
            viewHolder = new NewsBlankViewHolder(itemView);
        }else if(1002 == viewType){
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(NewsLayoutIds.item_news_single, parent, false);
            viewHolder = new NewsSingleViewHolder(itemView);
        }else if(1003 == viewType){
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(NewsLayoutIds.item_news_double, parent, false);
            viewHolder = new NewsDoubleViewHolder(itemView);
        }else if(1004 == viewType){
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(NewsLayoutIds.item_news_three, parent, false);
            viewHolder = new NewsThreeViewHolder(itemView);
        }else if(1005 == viewType){
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(NewsLayoutIds.item_news_big, parent, false);
            viewHolder = new NewsBigViewHolder(itemView);
        }else if(1006 == viewType){
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(NewsLayoutIds.item_news_video, parent, false);
            viewHolder = new NewsVideoViewHolder(itemView);
        }else if(2001 == viewType){
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(NewsLayoutIds.item_news_ad_sdk, parent, false);
            viewHolder = new NewsAdViewHolder(itemView);
        }else{
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(NewsLayoutIds.item_news_empty, parent, false);
            viewHolder = new EmptyViewHolder(itemView);
        }
        return viewHolder;
    }
}
