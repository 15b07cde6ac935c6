package com.fennovel.xsbrowser.browser.bookmark.adapter;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fennovel.jmbrowser.R;
import com.dorromex.baselib.recycler.BaseAdapter;
import com.dorromex.baselib.recycler.BaseViewHolder;

import app.data.entity.BookmarkEntity;
import lib.browser.app.search.SearchTracker;
import app.browser.core.storage.manager.BrowserDataManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class BookmarkAdapter extends BaseAdapter<BookmarkEntity, BookmarkAdapter.BookmarkViewHolder> {

    public boolean editMode;
    public Set<Integer> selectedPositions = new HashSet<>();
    public OnItemCheckListener checkListener;

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;

        // A full rebind is needed because every visible holder keeps its own copy of editMode, set
        // only in onBindViewHolder.
        notifyDataSetChanged();
    }

    @Override
    public void onMoved(int from, int to) {
        super.onMoved(from, to);
        // 拖动后同步两个位置的选中状态
        if (selectedPositions != null) {
            if (selectedPositions.contains(from)) {
                if (!selectedPositions.contains(to)) {
                    selectedPositions.remove(from);
                    selectedPositions.add(to);
                }
            } else {
                if (selectedPositions.contains(to)) {
                    selectedPositions.add(from);
                    selectedPositions.remove(to);
                }
            }
        }

        // Runs after super.onMoved, so whether these two entities are read before or after any
        // list reorder depends on BaseAdapter; the stored order swap follows whichever entities
        // sit at these indices now.
        BookmarkEntity fromEntity = dataList.get(from);
        BookmarkEntity toEntity = dataList.get(to);
        BrowserDataManager.getInstance().swapBookmarkOrder(fromEntity, toEntity);
    }

    /**
     * 全选所有项
     */
    public void selectAll() {
        if (selectedPositions != null) {
            selectedPositions.clear();
            // Marks every index from 0 up to getItemCount() - 1; the full refresh then shows the
            // ticks on visible rows.
            for (int i = 0; i < getItemCount(); i++) {
                selectedPositions.add(i);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * 清除所有已选项
     */
    public void clearSelection() {
        if (selectedPositions != null) {
            selectedPositions.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * 删除已选项
     */
    public void deleteSelected() {
        if (dataList == null || selectedPositions == null) return;

        List<BookmarkEntity> selectedItems = new ArrayList<>();
        // Positions at or past the current item count are skipped, so a selection left over from a
        // longer list cannot index out of range.
        for (int position : selectedPositions) {
            if (position < getItemCount()) {
                selectedItems.add(getItem(position));
            }
        }

        // 从数据库删除
        BrowserDataManager.getInstance().deleteBookmarks(selectedItems);

        // 从数据源中删除
        Iterator<BookmarkEntity> iterator = dataList.iterator();
        while (iterator.hasNext()) {
            BookmarkEntity entity = iterator.next();
            // Each contains call scans selectedItems, so this loop costs list size times selection
            // size.
            if (selectedItems.contains(entity)) {
                iterator.remove();
            }
        }

        // Positions refer to the old layout and would point at the wrong rows once items are gone,
        // so the set is emptied before the refresh.
        if (selectedPositions != null) {
            selectedPositions.clear();
        }

        notifyDataSetChanged();
    }

    /**
     * 获取已选项数目
     */
    public int getSelectedCount() {
        return selectedPositions != null ? selectedPositions.size() : 0;
    }

    /**
     * 当前是否是全选状态
     */
    public boolean isAllSelected() {
        // An empty list with no selection counts as all selected (0 == 0).
        return selectedPositions != null && selectedPositions.size() == getItemCount();
    }

    public void setCheckListener(OnItemCheckListener checkListener) {
        this.checkListener = checkListener;
    }

    public interface OnItemCheckListener {
        void onCheckChanged(boolean isCheck, int position);
    }

    public interface OnDragStartListener {
        void onDragStart(BookmarkViewHolder viewHolder);
    }

    @Override
    @NonNull
    public BookmarkViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from((parent.getContext())).inflate(R.layout.item_bookmark, parent, false);
        return new BookmarkViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BookmarkViewHolder holder, int position) {
        // Edit mode, the listeners and the shared selection set are pushed to the holder before
        // super.onBindViewHolder, which is expected to call bindData, so bindData reads current
        // values.
        if (holder != null) {
            holder.setEditMode(editMode);
        }
        holder.setDragListener(new OnDragStartListener() {
            @Override
            public void onDragStart(BookmarkViewHolder viewHolder) {
                startDrag(viewHolder);
            }
        });
        holder.setCheckListener(new OnItemCheckListener() {
            @Override
            public void onCheckChanged(boolean isCheck, int position) {
                if (selectedPositions != null) {
                    if (isCheck) {
                        // The contains checks are redundant for a Set but harmless; add and remove
                        // of a boxed Integer go by value, not by index.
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
        // The holder gets the adapter's set itself, not a copy, so ticks stay in line with
        // selectAll and clearSelection after the refresh.
        holder.setSelectedPositions(selectedPositions);
        super.onBindViewHolder(holder, position);
    }

    public static class BookmarkViewHolder extends BaseViewHolder<BookmarkEntity> {
        public TextView titleView;
        public TextView urlView;
        public LinearLayout editLayout;
        public CheckBox checkBox;
        public ImageView dragHandle;

        public boolean editMode;
        public OnDragStartListener dragListener;
        public OnItemCheckListener checkListener;
        public Set<Integer> selectedPositions;
        public ImageView iconView;

        public void setSelectedPositions(Set<Integer> selectedPositions) {
            this.selectedPositions = selectedPositions;
        }

        public void setEditMode(boolean editMode) {
            this.editMode = editMode;
        }

        public void setDragListener(OnDragStartListener dragListener) {
            this.dragListener = dragListener;
        }

        public void setCheckListener(OnItemCheckListener checkListener) {
            this.checkListener = checkListener;
        }

        public BookmarkViewHolder(@NonNull View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.tv_title);
            urlView = itemView.findViewById(R.id.tv_url);
            dragHandle = itemView.findViewById(R.id.img_drag);
            editLayout = itemView.findViewById(R.id.linear_edit);
            checkBox = itemView.findViewById(com.mobile.auth.R.id.checkbox);
            iconView = itemView.findViewById(R.id.img_icon);
        }

        @Override
        public void bindData(BookmarkEntity data, int position) {
            if (data == null) return;

            setTextOrEmpty(titleView, data.getTitle());
            setTextOrEmpty(urlView, data.getUrl());

            if (editMode) {
                editLayout.setVisibility(View.VISIBLE);
                checkBox.setVisibility(View.VISIBLE);
                iconView.setVisibility(View.GONE);
            } else {
                editLayout.setVisibility(View.GONE);
                checkBox.setVisibility(View.GONE);
                iconView.setVisibility(View.VISIBLE);
            }

            // setChecked runs while the listener from the previous bind is still attached, so it
            // may report against that bind's position before the new listener is set below.
            if (selectedPositions != null) {
                if (selectedPositions.contains(position)) {
                    checkBox.setChecked(true);
                } else {
                    checkBox.setChecked(false);
                }
            }

            // Returning false leaves the touch unconsumed, so normal click handling on the handle
            // still runs after the drag starts.
            dragHandle.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        if (dragListener != null) {
                            dragListener.onDragStart(BookmarkViewHolder.this);
                        }
                    }
                    return false;
                }
            });

            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (checkListener != null) {
                        checkListener.onCheckChanged(isChecked, position);
                    }
                }
            });
        }

        @Override
        public void onItemClicked(BookmarkEntity data, int position) {
            super.onItemClicked(data, position);

            if (editMode) {
                // Toggling the box fires its change listener, so a row tap in edit mode updates
                // the selection the same way a direct tap on the box does.
                checkBox.setChecked(!checkBox.isChecked());
            } else {
                if (data == null) return;

                // The URL is stored first, then the home page route is opened; the page is
                // expected to pick up the pending URL when it opens.
                SearchTracker.getInstance().setPendingUrl(data.getUrl());
                ARouter.getInstance().build("/browser/homepage").navigation();
            }
        }

    }
}
