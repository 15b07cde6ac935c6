/*
 * Shows the stored bookmarks in a list, lets the user select and delete them in an edit mode, and
 * reports each delete or completion to a listener. onActivityCreated calls loadBookmarks.
 * loadBookmarks builds a fresh BookmarkAdapter, connects its check callback to
 * updateActionButtons, and reads every bookmark from BrowserDatabase on an IO thread before
 * handing them to the adapter on the main thread. After a load or a delete, exactly one of the
 * list and the empty layout is visible. setEditMode is called by the bottom buttons and by the
 * hosting screen; it shows or hides the bottom bar and refreshes the delete and select-all labels.
 */
package com.fennovel.xsbrowser.browser.bookmark;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorromex.baselib.utils.StringUtils;

import com.fennovel.jmbrowser.R;
import com.fennovel.xsbrowser.browser.bookmark.adapter.BookmarkAdapter;
import com.fennovel.xsbrowser.database.BrowserDatabase;
import com.dorromex.baselib.base.BaseFragment;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class BookmarkFragment extends BaseFragment {

    public RecyclerView bookmarkList;
    public BookmarkAdapter adapter;

    public RelativeLayout bottomEditLayout;
    public TextView selectAllView;
    public TextView deleteView;
    public TextView completeView;
    public LinearLayout emptyLayout;

    /**
     * Set by the hosting screen through setListener and may stay null, so each use is guarded.
     */
    public OnBookmarkActionListener listener;
    /**
     * Kept so onDestroyView can dispose the query that loadBookmarks started.
     */
    public Disposable bookmarkLoad;


    /**
     * The bundle carries no arguments; it only gives the fragment a non-null argument set.
     */
    public static BookmarkFragment newInstance() {
        Bundle args = new Bundle();
        BookmarkFragment fragment = new BookmarkFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bookmark;
    }



    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);
        bookmarkList = rootView.findViewById(R.id.recycler_bookmark);
        bottomEditLayout = rootView.findViewById(R.id.rel_bottom_edit);
        selectAllView = rootView.findViewById(R.id.tv_all);
        deleteView = rootView.findViewById(R.id.tv_delete);
        completeView = rootView.findViewById(R.id.tv_complete);
        emptyLayout = rootView.findViewById(R.id.linear_no_bookmark);
    }

    @Override
    public void initListeners() {
        super.initListeners();

        // Acts as a toggle: when every item is already selected, a click clears the selection
        // instead of selecting again.
        selectAllView.setOnClickListener(v -> {
            if (adapter != null) {
                if (adapter.isAllSelected()) {
                    adapter.clearSelection();
                } else {
                    adapter.selectAll();
                }
            }
        });

        deleteView.setOnClickListener(v -> {
            if (adapter != null) {
                // The count left after deleting decides which view shows; for example, deleting 2
                // of 2 items leaves 0 and shows the empty layout.
                adapter.deleteSelected();
                if (adapter.getItemCount() > 0) {
                    bookmarkList.setVisibility(View.VISIBLE);
                    emptyLayout.setVisibility(View.GONE);
                } else {
                    bookmarkList.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);
                }
            }
            // The listener runs before this page leaves edit mode; the hosting screen uses it to
            // take the other page out of edit mode as well.
            if (listener != null) {
                listener.onDelete();
            }
            setEditMode(false);
        });

        // Leaves edit mode without deleting anything, telling the listener first just as delete
        // does.
        completeView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onComplete();
            }
            setEditMode(false);
        });

    }

    /**
     * Each call replaces the adapter, so any selection or edit state held by the old one is lost.
     * Every check callback from the new adapter refreshes the bottom buttons.
     */
    public final void loadBookmarks() {
        adapter = new BookmarkAdapter();
        adapter.attachTouchHelper(bookmarkList);
        bookmarkList.setLayoutManager(new LinearLayoutManager(getActivity()));
        bookmarkList.setAdapter(adapter);
        adapter.setCheckListener((checked, count) -> updateActionButtons());

        // Query the bookmarks off the main thread and show them on the main thread
        bookmarkLoad = Observable.fromCallable(() -> BrowserDatabase.getInstance().bookmarkDao().getAll())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bookmarks -> {
                    // A null or empty result counts as no bookmarks and shows the empty layout.
                    if (bookmarks != null && bookmarks.size() > 0) {
                        if (adapter != null) {
                            adapter.setData(bookmarks);
                        }
                        bookmarkList.setVisibility(View.VISIBLE);
                        emptyLayout.setVisibility(View.GONE);
                    } else {
                        bookmarkList.setVisibility(View.GONE);
                        emptyLayout.setVisibility(View.VISIBLE);
                    }
                }, throwable -> {
                    // A failed query shows the empty layout, as an empty result does.
                    bookmarkList.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);
                });
    }

    public void setListener(OnBookmarkActionListener listener) {
        this.listener = listener;
    }

    /**
     * Also refreshes the buttons when leaving edit mode, so the labels match whatever selection
     * the adapter still holds; needs the views found by initViews.
     */
    public void setEditMode(boolean isEditMode) {
        if (adapter != null) {
            adapter.setEditMode(isEditMode);
        }
        bottomEditLayout.setVisibility(isEditMode ? View.VISIBLE : View.GONE);
        updateActionButtons();
    }

    /**
     * A query still running when the view goes is dropped, so its result touches no old views.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (bookmarkLoad != null) {
            bookmarkLoad.dispose();
        }
    }

    /**
     * loadBookmarks uses bookmarkList, so it can only run once initViews has found the views.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadBookmarks();
    }


    /**
     * Does nothing until an adapter exists. With 3 items selected, the delete button reads 删除(3)
     * (delete), is enabled and uses colour a_font_1. With none selected, it reads 删除, is disabled
     * and uses a_font_2. The select-all button reads 取消全选 (cancel select all) when every item is
     * selected, and 全选 (select all) otherwise.
     */
    public final void updateActionButtons() {
        if (adapter == null) {
            return;
        }
        if (adapter.getSelectedCount() > 0) {
            int selected = adapter.getSelectedCount();
            deleteView.setText("删除(" + selected + ")");
            deleteView.setEnabled(true);
            deleteView.setTextColor(StringUtils.getColor(R.color.a_font_1));
        } else {
            deleteView.setText("删除");
            deleteView.setEnabled(false);
            deleteView.setTextColor(StringUtils.getColor(R.color.a_font_2));
        }

        boolean allSelected = adapter.isAllSelected();
        if (allSelected) {
            selectAllView.setText("取消全选");
        } else {
            selectAllView.setText("全选");
        }
    }

    /**
     * Implemented by the hosting screen. onDelete fires after a delete and onComplete after the
     * complete button; each fires just before this fragment leaves edit mode.
     */
    public interface OnBookmarkActionListener {
        void onDelete();

        void onComplete();
    }
}
