/*
 * Shows the browsing history in a list and lets the user select and delete entries in an edit
 * mode. It tells a listener about each delete or completion so the hosting screen can end edit
 * mode on its other page. onActivityCreated starts loadHistory. loadHistory installs a new
 * WebHistoryAdapter whose check callback drives updateActionButtons, then reads all history from
 * BrowserDatabase on an IO thread and fills the adapter on the main thread. Results, failures and
 * deletes each leave just one of the list and the empty layout visible. onDestroyView disposes the
 * pending query.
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
import com.fennovel.xsbrowser.browser.bookmark.adapter.WebHistoryAdapter;
import com.fennovel.xsbrowser.database.BrowserDatabase;
import com.dorromex.baselib.base.BaseFragment;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class WebHistoryFragment extends BaseFragment {

    public RecyclerView historyList;
    public WebHistoryAdapter adapter;

    public RelativeLayout bottomEditLayout;
    public TextView selectAllView;
    public TextView deleteView;
    public TextView completeView;
    public LinearLayout emptyLayout;

    /**
     * May be null until the hosting screen calls setListener; both button handlers check it.
     */
    public OnHistoryActionListener listener;
    /**
     * Holds the running history query so that onDestroyView can cancel it.
     */
    public Disposable historyLoad;



    /**
     * The fragment is given an empty argument bundle; nothing is read back from it.
     */
    public static WebHistoryFragment newInstance() {
        Bundle args = new Bundle();
        WebHistoryFragment fragment = new WebHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_history;
    }

    @Override
    public void initViews(View rootView) {
        historyList = rootView.findViewById(R.id.recycler_web_history);
        bottomEditLayout = rootView.findViewById(R.id.rel_bottom_edit);
        selectAllView = rootView.findViewById(R.id.tv_all);
        deleteView = rootView.findViewById(R.id.tv_delete);
        completeView = rootView.findViewById(R.id.tv_complete);
        emptyLayout = rootView.findViewById(R.id.linear_no_history);
    }

    @Override
    public void initListeners() {
        super.initListeners();

        // Works as a toggle: if all entries are already selected, the click clears the selection;
        // otherwise it selects them all.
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
                // The item count left after deleting picks the visible view; for example, 5
                // entries with 5 selected leave 0, and the empty layout appears.
                adapter.deleteSelected();
                if (adapter.getItemCount() > 0) {
                    historyList.setVisibility(View.VISIBLE);
                    emptyLayout.setVisibility(View.GONE);
                } else {
                    historyList.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);
                }
            }
            // Notified before edit mode ends, so the host can take the bookmark page out of edit
            // mode in the same step.
            if (listener != null) {
                listener.onDelete();
            }
            setEditMode(false);
        });

        // Ends edit mode without deleting anything, notifying the listener first as delete does.
        completeView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onComplete();
            }
            setEditMode(false);
        });

    }

    /**
     * Each call makes a new adapter, dropping any selection held by the previous one. Its check
     * callback keeps the delete and select-all labels current.
     */
    public final void loadHistory() {
        historyList.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new WebHistoryAdapter();
        adapter.setCheckListener((checked, count) -> updateActionButtons());
        historyList.setAdapter(adapter);

        // Query the history off the main thread and show it on the main thread
        historyLoad = Observable.fromCallable(() -> BrowserDatabase.getInstance().webHistoryDao().getAll())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(histories -> {
                    // Null and empty results are treated alike and show the empty layout.
                    if (histories != null && histories.size() > 0) {
                        if (adapter != null) {
                            adapter.setData(histories);
                        }
                        historyList.setVisibility(View.VISIBLE);
                        emptyLayout.setVisibility(View.GONE);
                    } else {
                        historyList.setVisibility(View.GONE);
                        emptyLayout.setVisibility(View.VISIBLE);
                    }
                }, throwable -> {
                    // A failed query shows the empty layout, as an empty result does.
                    historyList.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);
                });
    }

    /**
     * Refreshes the bottom buttons in both directions, so leaving edit mode still shows labels
     * that match the adapter's remaining selection; uses bottomEditLayout, so initViews must have
     * run.
     */
    public void setEditMode(boolean isEditMode) {
        if (adapter != null) {
            adapter.setEditMode(isEditMode);
        }
        bottomEditLayout.setVisibility(isEditMode ? View.VISIBLE : View.GONE);
        updateActionButtons();
    }

    public void setListener(OnHistoryActionListener listener) {
        this.listener = listener;
    }

    /**
     * A query still running when the view goes is dropped, so its result touches no old views.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (historyLoad != null) {
            historyLoad.dispose();
        }
    }

    /**
     * loadHistory touches historyList, so it must run only after initViews has set it.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadHistory();
    }

    /**
     * Returns early while no adapter exists. For 4 selected entries, delete shows 删除(4), is
     * enabled and uses colour a_font_1. For 0 selected entries, it shows 删除, is disabled and uses
     * a_font_2. Select-all reads 取消全选 when every entry is selected and 全选 otherwise.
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
     * The host implements both callbacks. Each is called from its button handler before this
     * fragment sets edit mode off.
     */
    public interface OnHistoryActionListener {
        void onDelete();

        void onComplete();
    }
}
