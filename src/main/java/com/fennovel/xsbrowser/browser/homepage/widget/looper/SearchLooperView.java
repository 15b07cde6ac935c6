/*
 * Shows rotating hot search words in a TextLooperView that advances every 5 seconds. setLooperData
 * hands the words to a SearchAdapter; its setItems notifies the looper, which rebuilds one
 * inflated text view per word. A tap on the word being shown opens search through SearchTracker
 * with that word.
 */
package com.fennovel.xsbrowser.browser.homepage.widget.looper;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fennovel.jmbrowser.R;
import com.fennovel.xsbrowser.browser.search.bean.HotWordBean;

import lib.browser.app.search.SearchTracker;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class SearchLooperView extends FrameLayout {

    public SearchLooperView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public SearchLooperView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TextLooperView looperView;
    public SearchAdapter adapter;

    /**
     * Inflates the layout into this view, then wires the adapter. The 5-second interval is set
     * before any data arrives, so the first startLooping uses it instead of the 3000 ms default.
     */
    public final void initView(Context context) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.view_looper_home_search, this);
        looperView = view.findViewById(R.id.looper_view);
        adapter = new SearchAdapter();
        looperView.setAdapter(adapter);
        looperView.setLoopDuration(TimeUnit.SECONDS.toMillis(5));
        adapter.setOnItemClickListener(new TextLooperView.LooperAdapter.OnItemClickListener<HotWordBean.Word>() {
            @Override
            public void onItemClick(View view, HotWordBean.Word item, int position) {
                // A click on a slot whose item is null, for example an index out of range, still
                // opens the search page with an empty word.
                if(item != null){
                    SearchTracker.getInstance().openSearch(item.getWord(),"");
                }else{
                    SearchTracker.getInstance().openSearch("","");
                }
            }
        });
    }

    public void setLooperData(List<HotWordBean.Word> list) {
        // A null list clears the words, because setItems empties its own list before copying.
        if(adapter != null){
            adapter.setItems(list);
        }
    }

    /**
     * Builds one item view per word, inflated without attaching so the flipper can add it.
     */
    public static class SearchAdapter extends TextLooperView.LooperAdapter<HotWordBean.Word> {
        @Override
        public View createView(ViewGroup container, int position) {
            // With no container it returns null, and no view is built.
            if (container == null) return null;

            LayoutInflater layoutInflater = LayoutInflater.from(container.getContext());

            View view = layoutInflater.
                    inflate(R.layout.view_looper_home_search_item, container, false);

            TextView tvWord = view.findViewById(R.id.tv_word);

            HotWordBean.Word item = getItem(position);

            // For a null item or an empty word, the TextView keeps whatever text the item layout
            // gives it.
            if (item != null && !TextUtils.isEmpty(item.getWord()))
                tvWord.setText(item.getWord());

            return view;
        }
    }
}
