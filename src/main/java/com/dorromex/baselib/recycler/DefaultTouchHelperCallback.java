/*
 * ItemTouchHelper callback that allows dragging only, since every set of movement flags gives no
 * swipe directions: four directions under a GridLayoutManager, up and down for any other layout.
 * Each onMove passes the current source and target adapter positions to the TouchActionListener
 * and returns true. Whether a long press starts a drag is asked of the listener, with the
 * ItemTouchHelper default used when none is set.
 */
package com.dorromex.baselib.recycler;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView 拖拽/滑动回调封装。
 *
 * <p>根据布局管理器切换移动方向，并记录拖拽起始位置，便于上层处理顺序调整。
 */
public class DefaultTouchHelperCallback extends ItemTouchHelper.Callback {

  /**
   * Set only on the first onMove while firstMove is true; onMoved receives the local value from
   * each step, and only onSwiped reads this field.
   */
  public int fromPosition;
  public int toPosition;
  public boolean firstMove = true;
  public TouchActionListener listener;

  public void setListener(TouchActionListener touchActionListener) {
    this.listener = touchActionListener;
  }

  @Override
  public int getMovementFlags(@NonNull RecyclerView recyclerView,
      @NonNull RecyclerView.ViewHolder viewHolder) {
    if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
      // Grid 支持四方向拖拽
      return makeMovementFlags(ItemTouchHelper.DOWN | ItemTouchHelper.UP
          | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
    } else {
      // Linear/Staggered 仅纵向
      return makeMovementFlags(ItemTouchHelper.DOWN | ItemTouchHelper.UP, 0);
    }
  }

  @Override
  public boolean isItemViewSwipeEnabled() {
    return super.isItemViewSwipeEnabled();
  }

  @Override
  public boolean isLongPressDragEnabled() {
    if (listener != null) {
      return listener.isLongPressEnabled();
    } else {
      // Without a listener, ItemTouchHelper's default lets a long press start a drag.
      return super.isLongPressDragEnabled();
    }
  }

  @Override
  public boolean onMove(@NonNull RecyclerView recyclerView,
      @NonNull RecyclerView.ViewHolder source,
      @NonNull RecyclerView.ViewHolder target) {
    if (firstMove) {
      firstMove = false;
      fromPosition = source.getAdapterPosition();
    }

    // Shadows the field with the source's current position, so each onMoved call describes a
    // single step, not the whole drag from its start.
    int fromPosition = source.getAdapterPosition();
    this.toPosition = target.getAdapterPosition();
    if (listener != null) {
      listener.onMoved(fromPosition, toPosition);
    }

    Log.e("devlog", "move first position:" + fromPosition + ",to:" + this.toPosition);
    // True tells ItemTouchHelper that the move was applied, so it keeps tracking the dragged row
    // at its new position.
    return true;
  }

  @Override
  public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    // Not reached in practice, because the movement flags give no swipe directions.
    Log.e("devlog", "first position:" + fromPosition + ",to:" + toPosition);
    if (listener != null) {
      listener.onSwiped(fromPosition, toPosition);
    }
  }

  /** 拖拽时的位置变化监听器。 */
  public interface TouchActionListener {

    void onMoved(int fromPosition, int toPosition);

    void onSwiped(int fromPosition, int toPosition);

    boolean isLongPressEnabled();
  }
}
