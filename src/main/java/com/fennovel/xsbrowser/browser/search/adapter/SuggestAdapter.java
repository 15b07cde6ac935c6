/*
 * Builds the search-suggestion list, mixing plain suggestions and web-history hits in one
 * SuggestItem type. The adapter holds the current keyword and copies it into each holder just
 * before binding, and each row then highlights the first match of that keyword in its title.
 * History rows get a history icon and a visible URL line, while plain suggestions get a search
 * icon and no URL.
 */
package com.fennovel.xsbrowser.browser.search.adapter;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fennovel.jmbrowser.R;
import com.fennovel.xsbrowser.database.entity.WebHistoryEntity;
import com.dorromex.baselib.recycler.BaseAdapter;
import com.dorromex.baselib.recycler.BaseViewHolder;

import com.dorromex.baselib.utils.StringUtils;

public class SuggestAdapter extends BaseAdapter<SuggestAdapter.SuggestItem, SuggestAdapter.SuggestViewHolder> {

    /**
     * Read only at bind time, so rows already on screen pick up a new keyword only when they are
     * bound again.
     */
    public String keyword;

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @NonNull
    @Override
    public SuggestViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_search, parent, false);
        return new SuggestViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SuggestViewHolder holder, int position) {
        // Copying the keyword before delegating makes bindData see the current value, not the one
        // from the holder's previous bind.
        holder.setKeyword(keyword);
        super.onBindViewHolder(holder, position);
    }

    public static class SuggestViewHolder extends BaseViewHolder<SuggestItem> {

        public ImageView iconView;
        public TextView searchText;
        public TextView urlText;

        public String keyword;

        public SuggestViewHolder(@NonNull View itemView) {
            super(itemView);
            this.iconView = itemView.findViewById(R.id.img_icon);
            this.searchText = itemView.findViewById(R.id.tv_search);
            this.urlText = itemView.findViewById(R.id.tv_url);
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        @Override
        public void bindData(SuggestItem suggestItem, int position) {
            if (suggestItem != null) {
                // 设置图标
                if (suggestItem.isHistory()) {
                    iconView.setImageResource(R.mipmap.ic_history);
                } else {
                    iconView.setImageResource(R.mipmap.ic_search);
                }
                // 设置搜索的文字
                setTextOrEmpty(searchText, suggestItem.getTitle());
                // 设置URL
                if (suggestItem.isHistory()) {
                    setTextOrEmpty(urlText, suggestItem.getUrl());
                    urlText.setVisibility(View.VISIBLE);
                } else {
                    // Hiding the URL matters because a holder recycled from a history row would
                    // otherwise still show that row's URL.
                    urlText.setVisibility(View.GONE);
                }
                // 高亮 搜索的关键字
                String title = suggestItem.getTitle();
                if (title != null) {
                    // The match is case-sensitive, and a null or empty keyword skips highlighting
                    // and shows the plain title.
                    if (!TextUtils.isEmpty(keyword) && title.contains(keyword)) {
                        // 设置高亮
                        int start = title.indexOf(keyword);
                        int end = title.indexOf(keyword) + keyword.length();
                        SpannableStringBuilder spannableString = new SpannableStringBuilder(title);
                        ForegroundColorSpan colorSpan = new ForegroundColorSpan(StringUtils.getColor(R.color.a_app_color));
                        // The exclusive-exclusive flag keeps the colour from spreading to text
                        // inserted at either edge of the span.
                        spannableString.setSpan(colorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        searchText.setText(spannableString);
                    } else {
                        searchText.setText(title);
                    }
                } else {
                    searchText.setText("");
                }
            }
        }
    }

    /**
     * Row model built either from a bare suggestion title, leaving url null and isHistory false,
     * or from a WebHistoryEntity, copying its title and url and marking it as history.
     */
    public static class SuggestItem {

        public String title;
        public String url;
        public boolean isHistory;

        public SuggestItem(String title) {
            this.title = title;
        }

        public SuggestItem(WebHistoryEntity entity) {
            this.title = entity.getTitle();
            this.url = entity.getUrl();
            isHistory = true;
        }

        public String getUrl() {
            return url;
        }

        public String getTitle() {
            return title;
        }

        public boolean isHistory() {
            return isHistory;
        }
    }
}
