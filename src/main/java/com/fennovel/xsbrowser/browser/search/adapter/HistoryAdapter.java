/*
 * Shows stored search-history entries as a list, one row per HistoryEntity whose word fills a
 * single text view; the base adapter holds the data and the holder only binds it.
 */
package com.fennovel.xsbrowser.browser.search.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fennovel.jmbrowser.R;
import com.fennovel.xsbrowser.database.entity.HistoryEntity;
import com.dorromex.baselib.recycler.BaseAdapter;
import com.dorromex.baselib.recycler.BaseViewHolder;

public class HistoryAdapter extends BaseAdapter<HistoryEntity, HistoryAdapter.HistoryViewHolder> {

    @NonNull
    @Override
    public HistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row the parent's layout
        // params but leaves attaching the view to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_history, parent, false);
        return new HistoryViewHolder(view);
    }

    public static class HistoryViewHolder extends BaseViewHolder<HistoryEntity> {

        public TextView historyText;

        public HistoryViewHolder(@NonNull View itemView) {
            super(itemView);
            historyText = itemView.findViewById(R.id.tv_history);
        }

        @Override
        public void bindData(HistoryEntity historyEntity, int position) {
            // A null entry skips the bind, so a recycled row keeps whatever text it showed before.
            if (historyEntity != null) {
                setTextOrEmpty(historyText, historyEntity.getWord());
            }
        }
    }

}
