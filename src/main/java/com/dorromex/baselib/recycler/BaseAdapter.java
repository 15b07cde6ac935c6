/*
 * Holds the row data for a RecyclerView and binds each row through a BaseViewHolder, forwarding
 * item clicks, long presses and child clicks to the listeners set on the adapter. When mode is 1
 * or 2, each click also updates selectedItem or selectedItems, fires the matching callback and
 * asks for a rebind, so onBindViewHolder can hand the holder the current selected flag.
 * attachTouchHelper makes this adapter the listener of a DefaultTouchHelperCallback, whose onMove
 * calls onMoved here to swap entries in dataList. appendData, setData and removeItem change
 * dataList and send the matching change notifications.
 */
package com.dorromex.baselib.recycler;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * RecyclerView Adapter基类，提供增删改、点击/长按事件、单选/多选、拖拽支持。
 *
 * @param <T>  数据类型
 * @param <VH> ViewHolder 类型
 */
public abstract class BaseAdapter<T, VH extends BaseViewHolder<T>> extends RecyclerView.Adapter<VH>
    implements DefaultTouchHelperCallback.TouchActionListener {

  /**
   * Public and replaceable, so it can be null; most methods call ensureDataList or check for null
   * before using it.
   */
  public List<T> dataList = new ArrayList<>(); // 数据源

  // 交互监听器
  public BaseViewHolder.OnItemClickListener<T> onItemClickListener;
  public BaseViewHolder.OnItemLongClickListener<T> onItemLongClickListener;
  public BaseViewHolder.OnChildClickListener<T> onChildClickListener;

  // 单选/多选相关
  public int mode; // 1: 单选，2: 多选
  public T selectedItem; // 单选当前选中项
  /**
   * Created on first use by a multi-select click or bind; membership is tested with contains, so
   * it relies on the items' equals.
   */
  public List<T> selectedItems; // 多选当前选中项列表
  public OnItemChangeListener<T> onItemChangeListener; // 单选变动回调
  public OnMultiSelectListener<T> onMultiSelectListener; // 多选变动回调

  // 拖拽
  public ItemTouchHelper touchHelper;

  /** 追加数据并刷新。 */
  public void appendData(@NonNull Collection<? extends T> datas) {
    // The @NonNull annotation is not enforced at run time, so a null argument returns here without
    // any notification.
    if (datas == null) {
      return;
    }

    ensureDataList();
    int size = dataList.size();
    dataList.addAll(datas);
    // The inserted range starts at the old size: with 5 rows and 3 new items, rows 5 to 7 are
    // inserted.
    notifyItemRangeInserted(size, datas.size());
    notifyItemRangeChanged(size, datas.size());
  }

  /** 绑定 RecyclerView 以启用拖拽。 */
  public void attachTouchHelper(RecyclerView recyclerView) {
    if (recyclerView == null) {
      return;
    }

    DefaultTouchHelperCallback defaultTouchHelperCallback = new DefaultTouchHelperCallback();
    // The adapter answers isLongPressEnabled with false, so a drag can only begin through
    // startDrag.
    defaultTouchHelperCallback.setListener(this);
    // Each call builds a new helper and replaces touchHelper, which startDrag then uses.
    touchHelper = new ItemTouchHelper(defaultTouchHelperCallback);
    touchHelper.attachToRecyclerView(recyclerView);
  }

  public void ensureDataList() {
    if (dataList == null) {
      dataList = new ArrayList<>();
    }
  }

  @Override
  public int getItemCount() {
    return dataList == null ? 0 : dataList.size();
  }

  public T getItem(int position) {
    if (dataList == null || dataList.isEmpty()) {
      return null;
    }
    // Clamps out-of-range positions rather than throwing: with 4 items, position 9 returns item 3
    // and position -2 returns item 0.
    position = Math.min(position, dataList.size() - 1);
    position = Math.max(0, position);
    return dataList.get(position);
  }

  public boolean isEmpty() {
    return dataList == null || dataList.size() == 0;
  }

  @Override
  public void onBindViewHolder(@NonNull VH holder, int position) {
    if (holder == null) {
      return;
    }

    T model = dataList.get(position);
    // Installs the view listeners and calls bindData first; those listeners read the holder's
    // listener fields only at click time, so the fields set just below still take effect.
    holder.bindItemListeners(model, position);
    holder.setOnItemClickListener(
        new BaseViewHolder.OnItemClickListener<T>() {
          @Override
          public void onItemClick(T model, int position) {
            if (onItemClickListener != null) {
              onItemClickListener.onItemClick(model, position);
            }
            // In single mode the callback receives the previous selection, which is null on the
            // first click, before selectedItem is replaced; the full rebind is what clears the old
            // row's highlight.
            if (mode == 1) {
              if (onItemChangeListener != null) {
                onItemChangeListener.onItemChanged(selectedItem, model);
              }
              selectedItem = model;
              notifyDataSetChanged();
            } else if (mode == 2) {
              if (selectedItems == null) {
                selectedItems = new ArrayList<>();
              }

              // Toggles membership, then rebinds only the clicked row, because no other row's
              // state changed.
              if (selectedItems.contains(model)) {
                selectedItems.remove(model);
              } else {
                selectedItems.add(model);
              }
              if (onMultiSelectListener != null) {
                onMultiSelectListener.onSelectionChanged(selectedItems);
              }

              notifyItemChanged(position);
            }
          }
        });
    holder.setOnItemLongClickListener(
        new BaseViewHolder.OnItemLongClickListener<T>() {
          @Override
          public void onItemLongClick(T model, int position) {
            if (onItemLongClickListener != null) {
              onItemLongClickListener.onItemLongClick(model, position);
            }
          }
        });
    holder.setOnChildClickListener(
        new BaseViewHolder.OnChildClickListener<T>() {
          @Override
          public void onChildClick(View view, T model, int position) {
            if (onChildClickListener != null) {
              onChildClickListener.onChildClick(view, model, position);
            }
          }
        });

    // The selected state is recomputed on every bind, so a recycled holder shows the selection of
    // its new item.
    if (mode == 1) {
      boolean selected = model.equals(selectedItem);
      holder.onSingleSelectBind(model, selected, position);
    } else if (mode == 2) {
      if (selectedItems == null) {
        selectedItems = new ArrayList<>();
      }
      boolean selected = selectedItems.contains(model);
      holder.onMultiSelectBind(selectedItems, selected, position);
    }
  }

  /** 移除指定位置项并刷新。 */
  public void removeItem(int index) {
    ensureDataList();
    // An index at or past the end is ignored: with 5 rows, removing index 1 drops the row and then
    // rebinds rows 1 to 3 of the 4 that remain.
    if (index < dataList.size()) {
      dataList.remove(index);
      notifyItemRemoved(index);
      // Rebinding every later row gives its click listeners the position it has moved up to.
      notifyItemRangeChanged(index, dataList.size() - index);
    }
  }

  /** 全量替换数据并刷新。 */
  public void setData(@NonNull Collection<? extends T> datas) {
    ensureDataList();
    // Clears the existing list object instead of replacing it, so code that holds dataList sees
    // the new contents.
    dataList.clear();
    if (datas != null) {
      dataList.addAll(datas);
    }
    notifyDataSetChanged();
  }

  /** 设置子控件点击监听。 */
  public void setOnChildClickListener(BaseViewHolder.OnChildClickListener<T> onChildClickListener) {
    this.onChildClickListener = onChildClickListener;
  }

  /** 设置条目点击监听。 */
  public void setOnItemClickListener(BaseViewHolder.OnItemClickListener<T> onItemClickListener) {
    this.onItemClickListener = onItemClickListener;
  }

  /** 设置条目长按监听。 */
  public void setOnItemLongClickListener(BaseViewHolder.OnItemLongClickListener<T> onItemLongClickListener) {
    this.onItemLongClickListener = onItemLongClickListener;
  }

  /** 启动拖拽。 */
  public void startDrag(VH viewHolder) {
    // Does nothing until attachTouchHelper has run.
    if (touchHelper != null) {
      touchHelper.startDrag(viewHolder);
    }
  }

  @Override
  public boolean isLongPressEnabled() {
    // Returning false stops a long press from starting a drag, which leaves item long clicks free
    // for onItemLongClickListener.
    return false;
  }

  @Override
  public void onMoved(int fromPosition, int toPosition) {
    // Swaps just the two entries the callback reports for this step of the drag.
    Collections.swap(dataList, fromPosition, toPosition);
    notifyItemMoved(fromPosition, toPosition);
    // Rebinds both rows so their listeners get the new positions; the payload keeps the dragged
    // holder in place instead of swapping it for a new one.
    notifyItemRangeChanged(Math.min(fromPosition, toPosition), Math.abs(fromPosition - toPosition) + 1, "moved");
  }

  /**
   * The callback gives no swipe directions, so this stays empty.
   */
  @Override
  public void onSwiped(int fromPosition, int toPosition) {}

  public interface OnItemChangeListener<T> {

    /**
     * oldItem is null the first time an item is selected.
     */
    void onItemChanged(T oldItem, T newItem);
  }

  public interface OnMultiSelectListener<T> {
    void onSelectionChanged(List<T> selectedList);
  }
}
