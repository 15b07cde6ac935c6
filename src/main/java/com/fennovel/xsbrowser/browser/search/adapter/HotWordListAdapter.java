/*
 * Renders a ranked hot-word list in which each row shows a one-based rank and the word, and only
 * the last row also shows a bottom tip. The adapter hands its item count to each holder, first at
 * creation and again before every bind, and the holder compares that count with the row position
 * to decide on the tip. The top three ranks get their own colours in bold, and all other ranks
 * share one regular style.
 */
package com.fennovel.xsbrowser.browser.search.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fennovel.jmbrowser.R;
import com.fennovel.xsbrowser.browser.search.bean.HotWordBean;
import com.dorromex.baselib.recycler.BaseAdapter;
import com.dorromex.baselib.recycler.BaseViewHolder;

public class HotWordListAdapter extends BaseAdapter<HotWordBean.Word, HotWordListAdapter.HotWordListViewHolder> {

    @NonNull
    @Override
    public HotWordListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_hot_word_list, parent, false);
        return new HotWordListViewHolder(view, getItemCount());
    }

    @Override
    public void onBindViewHolder(@NonNull HotWordListViewHolder holder, int position) {
        // The count is taken again at each bind, so recycled holders follow a reloaded list.
        holder.itemCount = getItemCount();
        super.onBindViewHolder(holder, position);
    }

    public static class HotWordListViewHolder extends BaseViewHolder<HotWordBean.Word> {

        public TextView indexText;
        public TextView wordText;
        public TextView bottomTipText;

        /**
         * Set by the adapter rather than taken from the bound item; bindData reads it to find the
         * last row.
         */
        public int itemCount;

        public HotWordListViewHolder(@NonNull View itemView, int itemCount) {
            super(itemView);
            wordText = itemView.findViewById(R.id.tv_hot_word);
            indexText = itemView.findViewById(R.id.tv_index);
            bottomTipText = itemView.findViewById(R.id.tv_bottom_tip);
            this.itemCount = itemCount;
        }

        @Override
        public void bindData(HotWordBean.Word word, int position) {
            if (word != null) {
                // Every branch sets both colour and typeface, because a recycled holder could
                // otherwise carry the bold style of a top-three row into a lower one.
                if (position == 0) {
                    indexText.setTextColor(Color.parseColor("#F43D58"));
                    indexText.setTypeface(Typeface.DEFAULT_BOLD);
                } else if (position == 1) {
                    indexText.setTextColor(Color.parseColor("#FF8927"));
                    indexText.setTypeface(Typeface.DEFAULT_BOLD);
                } else if (position == 2) {
                    indexText.setTextColor(Color.parseColor("#F3BB11"));
                    indexText.setTypeface(Typeface.DEFAULT_BOLD);
                } else {
                    indexText.setTextColor(Color.parseColor("#585858"));
                    indexText.setTypeface(Typeface.DEFAULT);
                }
                // Positions are zero-based while ranks start at one, so position 0 shows "1" and
                // position 4 shows "5"; the empty-string concatenation turns the sum into text.
                setTextOrEmpty(indexText, position + 1 + "");
                setTextOrEmpty(wordText, word.getWord());
                // The tip appears only on the row whose one-based rank equals the item count, e.g.
                // position 9 of 10.
                bottomTipText.setVisibility(itemCount == (position + 1) ? View.VISIBLE : View.GONE);
            }
        }
    }
}
