package com.fennovel.xsbrowser.browser.bookmark.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.TimeUtils;
import com.fennovel.jmbrowser.R;
import com.fennovel.xsbrowser.database.entity.WebHistoryEntity;
import com.dorromex.baselib.recycler.BaseAdapter;
import com.dorromex.baselib.recycler.BaseViewHolder;

import lib.browser.app.search.SearchTracker;
import app.browser.core.storage.manager.BrowserDataManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class WebHistoryAdapter extends BaseAdapter<WebHistoryEntity, WebHistoryAdapter.WebHistoryViewHolder> {
    public boolean editMode;
    public Set<Integer> selectedPositions = new HashSet<>();
    public WebHistoryViewHolder.WebHistorySelectionListener checkListener;

    public void setCheckListener(WebHistoryViewHolder.WebHistorySelectionListener checkListener) {
        this.checkListener = checkListener;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;

        // Every visible holder keeps its own editMode, set only on bind, so a full rebind is
        // required.
        notifyDataSetChanged();
    }

    public void selectAll() {
        if (selectedPositions != null) {
            selectedPositions.clear();
            for (int i = 0; i < getItemCount(); i++) {
                selectedPositions.add(i);
            }
            notifyDataSetChanged();
        }
    }

    public void clearSelection() {
        if (selectedPositions != null) {
            selectedPositions.clear();
            notifyDataSetChanged();
        }
    }

    public void deleteSelected() {
        if (dataList == null || selectedPositions == null) return;

        List<WebHistoryEntity> selectedItems = new ArrayList<>();
        for (int position : selectedPositions) {
            // Positions at or past the current count are skipped, so stale indices cannot throw.
            if (position < getItemCount()) {
                selectedItems.add(getItem(position));
            }
        }

        // 从数据库删除
        BrowserDataManager.getInstance().deleteWebHistories(selectedItems);

        // 从数据源中删除
        Iterator<WebHistoryEntity> iterator = dataList.iterator();
        while (iterator.hasNext()) {
            WebHistoryEntity entity = iterator.next();
            // Matching is by entity equality, so removal does not depend on indices that shift as
            // items go.
            if (selectedItems.contains(entity)) {
                iterator.remove();
            }
        }

        // Positions are meaningless once rows are removed, so the set is cleared before the
        // refresh.
        if (selectedPositions != null) {
            selectedPositions.clear();
        }

        notifyDataSetChanged();
    }

    public int getSelectedCount() {
        return selectedPositions != null ? selectedPositions.size() : 0;
    }

    public boolean isAllSelected() {
        // An empty list with no selection reports true.
        return selectedPositions != null && selectedPositions.size() == getItemCount();
    }

    public final boolean isSameDay(long time1, long time2) {
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTimeInMillis(time1);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTimeInMillis(time2);

        // Fields are compared in the device's default time zone. Time 0 falls in 1970, so it never
        // matches a real date, and the first row always gets a header.
        return calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR)
                && calendar1.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH)
                && calendar1.get(Calendar.DAY_OF_MONTH) == calendar2.get(Calendar.DAY_OF_MONTH);
    }

    @Override
    @NonNull
    public WebHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from((parent.getContext())).inflate(R.layout.item_web_history, parent, false);
        return new WebHistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull WebHistoryViewHolder holder, int position) {
        if (holder != null) {
            holder.setSelectedPositions(selectedPositions);
            holder.setEditMode(editMode);
            // The holder listener updates the shared set by value, then forwards the change to the
            // outer listener.
            holder.setCheckListener(new BookmarkAdapter.OnItemCheckListener() {
                @Override
                public void onCheckChanged(boolean isCheck, int position) {
                    if (selectedPositions != null) {
                        if (isCheck) {
                            if (!selectedPositions.contains(position)) {
                                selectedPositions.add(position);
                            }
                        } else {
                            if (selectedPositions.contains(position)) {
                                selectedPositions.remove(position);
                            }
                        }
                    }

                    if (checkListener != null) {
                        checkListener.onCheckChanged(isCheck, position);
                    }
                }
            });

            // For position 0 there is no previous row; 0 stands in for it, so the first item
            // always shows its date.
            long lastDate = 0l;
            if (position > 0) {
                // This reads dataList before the null check below, so a null list would fail here
                // first.
                lastDate = dataList.get(position - 1).getDate();
            }

            // 与上一条不是同一天时显示日期标题
            if (dataList != null) {
                WebHistoryEntity entity = dataList.get(position);
                if (entity != null) {
                    long date = entity.getDate();
                    // The list is assumed to be sorted by date, so a header appears only where the
                    // day changes from the row above. The header is set on every bind, so a
                    // recycled holder cannot keep a stale one.
                    if (!isSameDay(date, lastDate)) {
                        holder.dateView.setVisibility(View.VISIBLE);

                        Date d = new Date(date);
                        String dateStr = null;
                        // Today shows a fixed label. Other days use the pattern yyyy-MM-dd, for
                        // example 2024-03-05, with the default locale and time zone.
                        if (TimeUtils.isToday(d)) {
                            dateStr = "今天";
                        } else {
                            // A new formatter is made per bind; SimpleDateFormat is not
                            // thread-safe, so a shared one would need care.
                            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                            dateStr = format.format(d);
                        }
                        if (dateStr != null) {
                            holder.dateView.setText(dateStr);
                        }
                    } else {
                        holder.dateView.setVisibility(View.GONE);
                    }
                }
            }
        }
        super.onBindViewHolder(holder, position);
    }

    public static class WebHistoryViewHolder extends BaseViewHolder<WebHistoryEntity> {
        public TextView titleView;
        public TextView urlView;
        public TextView dateView;
        public ImageView icon;
        public ImageView bookmarkIcon;
        public CheckBox checkBox;
        public boolean editMode;
        public BookmarkAdapter.OnItemCheckListener checkListener;
        public Set<Integer> selectedPositions;

        public void setSelectedPositions(Set<Integer> selectedPositions) {
            this.selectedPositions = selectedPositions;
        }

        public void setCheckListener(BookmarkAdapter.OnItemCheckListener checkListener) {
            this.checkListener = checkListener;
        }

        public void setEditMode(boolean editMode) {
            this.editMode = editMode;
        }

        public WebHistoryViewHolder(@NonNull View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.tv_title);
            urlView = itemView.findViewById(R.id.tv_url);
            dateView = itemView.findViewById(R.id.tv_date);
            checkBox = itemView.findViewById(com.mobile.auth.R.id.checkbox);
            bookmarkIcon = itemView.findViewById(R.id.img_bookmark);
            icon = itemView.findViewById(R.id.img_icon);
        }

        @Override
        public void bindData(WebHistoryEntity data, int position) {
            if (data == null) return;

            setTextOrEmpty(titleView, data.getTitle());
            setTextOrEmpty(urlView, data.getUrl());

            if (editMode) {
                checkBox.setVisibility(View.VISIBLE);
                icon.setVisibility(View.GONE);
            } else {
                checkBox.setVisibility(View.GONE);
                icon.setVisibility(View.VISIBLE);
            }

            // Here the new listener is attached before setChecked, so the checked state restored
            // below reports against this row's own position, and the set stays unchanged.
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (checkListener != null) {
                        checkListener.onCheckChanged(isChecked, position);
                    }
                }
            });

            // The box is always reset, checked or not, so a recycled holder cannot show a tick
            // from its previous row.
            if (selectedPositions != null && selectedPositions.contains(position)) {
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }
        }

        @Override
        public void onItemClicked(WebHistoryEntity data, int position) {
            super.onItemClicked(data, position);

            if (editMode) {
                // Toggling fires the box listener, so a row tap in edit mode updates the selection
                // the same way a tap on the box does.
                checkBox.setChecked(!checkBox.isChecked());
            } else {
                if (data == null) return;

                SearchTracker.getInstance().setPendingUrl(data.getUrl());
                ARouter.getInstance().build("/browser/homepage").navigation();
            }
        }

        public interface WebHistorySelectionListener {
            void onCheckChanged(boolean isChecked, int position);
        }
    }
}
