/*
 * Runs the browser's search page. It has a text box and a go button. Below them sits either a
 * default area with hot words and past searches or, once text is typed, a list of suggestions. The
 * TextWatcher drives the switch: it toggles the two areas, refreshes the shortcut tips and calls
 * fetchSuggestions, which cancels the previous request and shows matching web history ahead of the
 * server's suggestions. Every way of choosing a word (go button, keyboard action, hot word,
 * history row or suggestion row) ends in startSearch, which passes the word to the search engine
 * manager and closes the host activity. initView binds views and applies the argument words, while
 * onActivityCreated builds the adapters that the load methods check for null.
 */
package com.fennovel.xsbrowser.browser.search;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.CollectionUtils;
import app.log.Logger;
import app.hotword.HotWordManager;
import app.network2.RetrofitFactory;
import com.browser.app.search.engine.SearchEngineManager;
import com.gyf.immersionbar.ImmersionBar;
import com.fennovel.jmbrowser.R;
import com.fennovel.xsbrowser.browser.search.adapter.HistoryAdapter;
import com.fennovel.xsbrowser.browser.search.adapter.HotWordAdapter;
import com.fennovel.xsbrowser.browser.search.adapter.SuggestAdapter;
import com.fennovel.xsbrowser.browser.search.bean.HotWordBean;
import com.fennovel.xsbrowser.database.BrowserDatabase;
import com.fennovel.xsbrowser.database.entity.HistoryEntity;
import com.fennovel.xsbrowser.database.entity.WebHistoryEntity;
import com.dorromex.baselib.base.BaseFragment;
import com.dorromex.baselib.recycler.BaseViewHolder;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class SearchPageFragment extends BaseFragment {
    /**
     * 搜索按钮
     */
    public TextView goButton;

    /**
     * 搜索输入框
     */
    public EditText searchInput;

    /**
     * 搜索输入框初始化值
     */
    public String editWord;

    /**
     * 搜索输入框hint
     */
    public String hintWord;

    /**
     * 搜索历史列表
     */
    public RecyclerView historyList;

    /**
     * 热词列表标定
     */
    public TextView hotWordTitle;

    /**
     * 热词列表
     */
    public RecyclerView hotWordList;

    /**
     * 热词列表区域
     */
    public LinearLayout hotWordLayout;

    /**
     * 搜索输入联想列表
     */
    public RecyclerView suggestList;

    /**
     * 搜索历史列表区域
     */
    public LinearLayout historyLayout;

    /**
     * 底部除了hint的文字提示
     */
    public TextView inputTips1;
    /**
     * Further shortcut tips. refreshInputTips rewrites all four texts, and tapping one inserts its
     * current text at the cursor.
     */
    public TextView inputTips2;
    public TextView inputTips3;
    public TextView inputTips4;
    /**
     * Holds the four tips and is visible only while the input has focus.
     */
    public LinearLayout tipsLayout;
    /**
     * Hot words and history, shown while the input is empty; afterTextChanged swaps it with
     * suggestLayout.
     */
    public LinearLayout defaultLayout;
    public RelativeLayout suggestLayout;
    /**
     * Shown in place of suggestList when a response yields no history match and no usable
     * suggestion.
     */
    public TextView noSuggestText;

    /**
     * 搜索历史删除按钮
     */
    public ImageView clearHistoryButton;

    /**
     * 输入框清除按钮
     */
    public ImageView clearInputButton;

    /**
     * Finishes the host activity without starting a search.
     */
    public ImageView backButton;

    /**
     * 热词adapter
     */
    public HotWordAdapter hotWordAdapter;

    /**
     * 输入搜索联想adapter
     */
    public SuggestAdapter suggestAdapter;

    /**
     * 历史搜索adapter
     */
    public HistoryAdapter historyAdapter;

    /**
     * The two words travel as arguments, so they survive the fragment being recreated. initView
     * reads them back with "" as the default, so a missing key gives an empty string, not null.
     */
    public static SearchPageFragment newInstance(String hintWord, String editWord) {
        Bundle args = new Bundle();
        args.putString("arg_search_hint_word", hintWord);
        args.putString("arg_search_edit_word", editWord);
        SearchPageFragment fragment = new SearchPageFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_page_search;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        this.goButton = view.findViewById(R.id.tv_go);
        this.searchInput = view.findViewById(R.id.et_search);
        this.hotWordTitle = view.findViewById(R.id.tv_hot_list);
        this.hotWordLayout = view.findViewById(R.id.linear_hot_word);
        this.hotWordList = view.findViewById(R.id.recycler_hot_word);
        this.suggestList = view.findViewById(R.id.recycler_suggest);
        this.defaultLayout = view.findViewById(R.id.linear_default);
        this.suggestLayout = view.findViewById(R.id.rel_suggest);
        this.historyLayout = view.findViewById(R.id.linear_history);
        this.historyList = view.findViewById(R.id.recycler_history);
        this.clearHistoryButton = view.findViewById(R.id.img_delete);
        this.clearInputButton = view.findViewById(R.id.img_search_close);
        this.noSuggestText = view.findViewById(R.id.tv_no_suggest);
        this.backButton = view.findViewById(R.id.img_back);
        this.tipsLayout = view.findViewById(R.id.linear_bottom_tips);
        this.inputTips1 = view.findViewById(R.id.tv_input_tips_1);
        this.inputTips2 = view.findViewById(R.id.tv_input_tips_2);
        this.inputTips3 = view.findViewById(R.id.tv_input_tips_3);
        this.inputTips4 = view.findViewById(R.id.tv_input_tips_4);

        // Focus is requested before any text is set, which makes refreshInputTips show the tips
        // bar once listeners are attached.
        this.searchInput.setFocusable(true);
        this.searchInput.requestFocus();
        this.searchInput.setFocusableInTouchMode(true);

        // 设置hint word和输入框首次值
        if (getArguments() != null) {
            this.hintWord = getArguments().getString("arg_search_hint_word", "");
            this.editWord = getArguments().getString("arg_search_edit_word", "");
            // If listeners are already attached, setText goes through the TextWatcher, so a
            // non-empty starting word switches to the suggestion area and fetches suggestions.
            setSearchWords(hintWord, editWord);
        }
    }

    /**
     * 置换搜索栏Hint文字和输入框文字
     * @param hint  hint文字
     * @param edit  输入框文字
     */
    public void setSearchWords(String hint, String edit) {
        // hintWord is stored even when null, but a null hint or edit leaves the box's current hint
        // or text unchanged.
        this.hintWord = hint;
        if (hint != null && searchInput != null) {
            searchInput.setHint(hint);
        }

        if (edit != null && searchInput != null) {
            searchInput.setText(edit);
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        this.goButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty box searches the hint instead. For example, with hint "weather" and
                // nothing typed, startSearch receives "weather".
                if (TextUtils.isEmpty(searchInput.getText().toString())) {
                    startSearch(searchInput.getHint().toString());
                } else {
                    startSearch(searchInput.getText().toString());
                }
            }
        });

        this.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                refreshInputTips();
                String keyword = searchInput.getText().toString();
                if (!TextUtils.isEmpty(keyword)) {
                    // 有料则显示联想Layout
                    defaultLayout.setVisibility(View.GONE);
                    suggestLayout.setVisibility(View.VISIBLE);
                    clearInputButton.setVisibility(View.VISIBLE);
                } else {
                    // 空料则显示默认Layout
                    defaultLayout.setVisibility(View.VISIBLE);
                    suggestLayout.setVisibility(View.GONE);
                    clearInputButton.setVisibility(View.GONE);
                }
                // This also runs for empty text, for which fetchSuggestions only cancels the older
                // request.
                fetchSuggestions(keyword);
            }
        });

        this.clearHistoryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The table is cleared before reloading, so loadHistory reads an empty list and
                // hides the history area.
                BrowserDatabase.getInstance().historyDao().clear();
                loadHistory();
            }
        });

        this.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Every editor action starts a search, whatever its action id, the way the go
                // button does, so an empty input falls back to the hint.
                goButton.performClick();
                return true;
            }
        });

        this.clearInputButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires afterTextChanged, which restores the default area,
                // hides this button and cancels any pending suggestion request.
                searchInput.setText("");
            }
        });

        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) getActivity().finish();
            }
        });

        this.inputTips1.setOnClickListener(view -> {
            // The tip is inserted at the selection start, not appended. With "news" typed and the
            // cursor at the end, tapping ".com" gives "news.com". The insert changes the text, so
            // the watcher runs again and refreshes the tips.
            int index = searchInput.getSelectionStart();
            searchInput.getText().insert(index, inputTips1.getText().toString());
        });
        this.inputTips2.setOnClickListener(view -> {
            int index = searchInput.getSelectionStart();
            searchInput.getText().insert(index, inputTips2.getText().toString());
        });
        this.inputTips3.setOnClickListener(view -> {
            int index = searchInput.getSelectionStart();
            searchInput.getText().insert(index, inputTips3.getText().toString());
        });
        this.inputTips4.setOnClickListener(view -> {
            int index = searchInput.getSelectionStart();
            searchInput.getText().insert(index, inputTips4.getText().toString());
        });

        // Focus changes only affect the tips bar: it is shown on focus and hidden on blur.
        this.searchInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                refreshInputTips();
            }
        });

        // Called once here so the tips match the starting focus and text before the user touches
        // anything.
        refreshInputTips();
    }

    /**
     * 刷新搜索底部提示
     */
    public final void refreshInputTips() {
        // Visibility follows focus alone, while the tip texts follow whether the box is empty.
        if (searchInput.isFocused()) {
            tipsLayout.setVisibility(View.VISIBLE);
        } else {
            tipsLayout.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(searchInput.getText().toString())) {
            // An empty box offers URL prefixes and one suffix, while a non-empty box offers
            // separators and domain endings to continue the typed word.
            inputTips1.setText("www.");
            inputTips2.setText("m.");
            inputTips3.setText("wap.");
            inputTips4.setText(".org");
        } else {
            inputTips1.setText(".");
            inputTips2.setText("/");
            inputTips3.setText(".com");
            inputTips4.setText(".cn");
        }
    }

    /**
     *
     * 透明状态栏
     */
    public final void setStatusBarStyle() {
        // Nothing is styled before the fragment has a view, since the status bar belongs to the
        // window that shows it.
        if (getView() == null) return;
        ImmersionBar.with(this)
                .statusBarColor(R.color.search_status_bar)
                .statusBarDarkFont(true)
                .statusBarAlpha(0)
                .init();
    }

    /**
     * Holds only the latest suggestion request. Each fetch replaces it after disposing the one
     * before, and onDestroyView disposes it.
     */
    public Disposable suggestDisposable;

    /**
     * 向服务器取回搜索建议
     */
    public final void fetchSuggestions(String keyword) {
        // The older request is disposed first, so a response still in flight cannot refill the
        // list after the input is cleared; an empty keyword then sends no request.
        if (suggestDisposable != null && !suggestDisposable.isDisposed()) {
            suggestDisposable.dispose();
        }
        if (TextUtils.isEmpty(keyword)) return;
        // The search engine manager builds the request URL from the keyword. An empty URL means no
        // suggestion source, so nothing is fetched and the current list stays as it is.
        String url = SearchEngineManager.getInstance().getSuggestUrl(keyword);
        if (TextUtils.isEmpty(url)) return;

        suggestDisposable = RetrofitFactory.getInstance().getFileService().fetch(url)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(body -> {
                    // Reads the whole response body as text. An empty body returns early and
                    // leaves the previous suggestions showing.
                    String json = body.string();
                    if (json == null) return;
                    if (TextUtils.isEmpty(json)) return;
                    List<SuggestAdapter.SuggestItem> suggestItems = new ArrayList<>();
                    // 把所有相关历史记录一次性拉出
                    List<WebHistoryEntity> historyMatches = BrowserDatabase.getInstance().webHistoryDao().findByKeyword("%" + keyword + "%");
                    if (historyMatches != null) {
                        for (WebHistoryEntity item : historyMatches) {
                            suggestItems.add(new SuggestAdapter.SuggestItem(item));
                        }
                    }

                    try {
                        // The response is read as a JSON array whose second element is itself an
                        // array of suggestion strings. For example, ["abc",["abc news","abcd"]]
                        // appends "abc news" and then "abcd" after the history rows. Empty entries
                        // are skipped.
                        JSONArray array = new JSONArray(json);
                        if (array.length() >= 2 && array.get(0) != null && array.get(1) != null) {
                            array.get(0).toString();
                            JSONArray suggestions = new JSONArray(array.get(1).toString());
                            for (int i = 0; i < suggestions.length(); i ++) {
                                if (suggestions.get(i) != null) {
                                    String suggestion = suggestions.get(i).toString();
                                    if (!TextUtils.isEmpty(suggestion)) suggestItems.add(new SuggestAdapter.SuggestItem(suggestion));
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Only the list/empty-text swap depends on the result. The adapter still
                    // receives the list, so an empty result clears old rows.
                    if(CollectionUtils.isEmpty(suggestItems)) {
                        suggestList.setVisibility(View.GONE);
                        noSuggestText.setVisibility(View.VISIBLE);
                    } else {
                        suggestList.setVisibility(View.VISIBLE);
                        noSuggestText.setVisibility(View.GONE);
                    }
                    if (suggestAdapter != null) {
                        // The keyword is passed along with the data, so the adapter has the typed
                        // text that produced these rows.
                        suggestAdapter.setKeyword(keyword);
                        suggestAdapter.setData(suggestItems);
                    }
                }, throwable -> Logger.d("FetchSearchWord", throwable.getMessage()));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Order matters only in that each init method creates its adapter before loading data,
        // which is what the null checks in loadHotWords and loadHistory rely on.
        setStatusBarStyle();
        initHotWords();
        initHistory();
        initSuggest();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A suggestion request still in flight must not reach the destroyed views.
        if (suggestDisposable != null) {
            suggestDisposable.dispose();
        }
    }

    /**
     * 初始化热词——从热词管理器内取回
     */
    public final void initHotWords() {
        hotWordAdapter = new HotWordAdapter();
        // A grid with a span count of 1 lays the hot words out in a single column.
        hotWordList.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        hotWordList.setAdapter(hotWordAdapter);

        // Cached words are shown right away. Otherwise the manager is asked to fetch them, and the
        // callback fills the list when they arrive.
        if(!CollectionUtils.isEmpty(HotWordManager.getInstance().getWords())) {
            loadHotWords();
        } else {
            HotWordManager.getInstance().fetchWords(new HotWordManager.LoadCallback() {
                @Override
                public void onLoaded() {
                    loadHotWords();

                }
            });
        }

        hotWordTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title opens the full hot-word list as a separate screen through the router,
                // instead of starting a search.
                ARouter.getInstance().build("/browser/hotWordList").navigation();
            }
        });

        hotWordAdapter.setOnItemClickListener(new BaseViewHolder.OnItemClickListener<HotWordBean.Word>() {
            @Override
            public void onItemClick(HotWordBean.Word item, int position) {
                if (item != null) {
                    startSearch(item.getWord());
                }
            }
        });
    }

    /**
     * 初始化历史记录
     */
    public final void initHistory() {
        // Created before loadHistory is called, since loadHistory returns early while the adapter
        // is null.
        historyAdapter = new HistoryAdapter();
        historyList.setAdapter(historyAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        historyList.setLayoutManager(linearLayoutManager);

        historyAdapter.setOnItemClickListener(new BaseViewHolder.OnItemClickListener<HistoryEntity>() {
            @Override
            public void onItemClick(HistoryEntity item, int position) {
                if (item != null) {
                    startSearch(item.getWord());
                }
            }
        });

        // Filled once here. After that, history is reloaded only when the clear button empties it.
        loadHistory();
    }

    public final void initSuggest() {
        suggestAdapter = new SuggestAdapter();
        suggestList.setLayoutManager(new LinearLayoutManager(getActivity()));
        suggestList.setAdapter(suggestAdapter);

        suggestAdapter.setOnItemClickListener(new BaseViewHolder.OnItemClickListener<SuggestAdapter.SuggestItem>() {
            @Override
            public void onItemClick(SuggestAdapter.SuggestItem item, int position) {
                if (item != null) {
                    // A suggestion row searches by its title. That covers history matches and
                    // server words alike, since both are SuggestItem.
                    startSearch(item.getTitle());
                }
            }
        });

        loadHotWords();
    }

    /**
     * 载入热词
     */
    public final void loadHotWords() {
        if (hotWordAdapter == null) return;
        // Asks the manager for 4 words. When it returns none, the whole hot-word section is hidden
        // instead of showing an empty title.
        List<HotWordBean.Word> words = HotWordManager.getInstance().pickWords(4);
        if (!CollectionUtils.isEmpty(words)) {
            hotWordAdapter.setData(words);
            hotWordLayout.setVisibility(View.VISIBLE);
        } else {
            hotWordLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 载入历史记录
     */
    public final void loadHistory() {
        if (historyAdapter == null) return;
        // Reads every history row directly on the calling thread. The layout is hidden for an
        // empty result, but the adapter still receives the list so stale rows are cleared.
        List<HistoryEntity> historyEntityList = BrowserDatabase.getInstance().historyDao().getAll();
        if (!CollectionUtils.isEmpty(historyEntityList)) {
            historyLayout.setVisibility(View.VISIBLE);
        } else {
            historyLayout.setVisibility(View.GONE);
        }
        historyAdapter.setData(historyEntityList);
    }

    public final void startSearch(String word) {
        // Every search path ends here: the word goes to the search engine manager, and the host
        // activity is then closed, so this page never stays open after a search.
        SearchEngineManager.getInstance().search(word);
        if (getActivity() != null) getActivity().finish();
    }
}
