/*
 * Lists hot search words from HotWordBean in rows that pair a marker image with the word text;
 * rows are inflated here and filled by the holder's bindData.
 */
package com.fennovel.xsbrowser.browser.search.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fennovel.jmbrowser.R;
import com.fennovel.xsbrowser.browser.search.bean.HotWordBean;
import com.dorromex.baselib.recycler.BaseAdapter;
import com.dorromex.baselib.recycler.BaseViewHolder;

public class HotWordAdapter extends BaseAdapter<HotWordBean.Word, HotWordAdapter.HotWordViewHolder> {

    @NonNull
    @Override
    public HotWordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_hot_word, parent, false);
        return new HotWordViewHolder(view);
    }

    public static class HotWordViewHolder extends BaseViewHolder<HotWordBean.Word> {

        public ImageView hotImage;
        public TextView hotWordText;

        public HotWordViewHolder(@NonNull View itemView) {
            super(itemView);
            // Both views are looked up once per holder and reused across every later bind.
            hotImage = itemView.findViewById(R.id.img_hot);
            hotWordText = itemView.findViewById(R.id.tv_hot_word);
        }

        @Override
        public void bindData(HotWordBean.Word word, int position) {
            if (word != null) {
                // The marker is made visible on every bind without reading the word's hot flag, so
                // every non-null row shows it.
                hotImage.setVisibility(View.VISIBLE);
                setTextOrEmpty(hotWordText, word.getWord());
            }
        }
    }
}
