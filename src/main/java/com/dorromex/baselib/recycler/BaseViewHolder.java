/*
 * Base row holder: bindItemListeners sets a click and a long-click listener on itemView, then
 * calls the subclass's bindData. Each listener first calls the overridable hook with the position
 * captured at bind time, then the listener the adapter stored on the holder, with
 * getLayoutPosition. bindChildClick routes clicks on any inner view to onChildClickListener with
 * the model and position captured when it was called. setTextOrDefault fills a TextView with
 * fallback text whenever the given text is empty.
 */
package com.dorromex.baselib.recycler;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** RecyclerView ViewHolder 基类，封装通用点击/绑定逻辑。 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

  /**
   * Read when a click happens, not when listeners are installed, so replacing one after binding
   * takes effect at once.
   */
  public OnItemClickListener<T> itemClickListener;
  public OnItemLongClickListener<T> itemLongClickListener;
  public OnChildClickListener<T> onChildClickListener;

  public BaseViewHolder(@NonNull View itemView) {
    super(itemView);
  }

  /** 单选模式下绑定选中状态。 */
  public void onSingleSelectBind(T model, boolean selected, int position) {}

  /** 多选模式下绑定选中状态。 */
  public void onMultiSelectBind(List<T> selectedList, boolean selected, int position) {}

  /** 绑定子控件点击事件。 */
  public void bindChildClick(View view, T model, int position) {
    if (view == null) {
      return;
    }

    // Replaces any earlier listener on the view; model and position are fixed here, so they are
    // only current if the row is bound again after the data shifts.
    view.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            if (onChildClickListener != null) {
              // Passes the view captured at bind time, which is the same view that received the
              // click.
              onChildClickListener.onChildClick(view, model, position);
            }
          }
        });
  }

  /** 绑定条目点击/长按监听并触发数据绑定。 */
  public void bindItemListeners(T model, int position) {
    itemView.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // The subclass hook receives the bound position, which the adapter rebinds after
            // removes and moves, while the listener receives getLayoutPosition.
            onItemClicked(model, position);
            if (itemClickListener != null) {
              itemClickListener.onItemClick(model, getLayoutPosition());
            }
          }
        });

    itemView.setOnLongClickListener(
        new View.OnLongClickListener() {
          @Override
          public boolean onLongClick(View v) {
            onItemLongClicked(model, position);
            if (itemLongClickListener != null) {
              itemLongClickListener.onItemLongClick(model, getLayoutPosition());
            }
            // Returning true consumes the long press, so no item click follows when it is
            // released.
            return true;
          }
        });

    // Runs last, after both listeners are in place, so subclasses can override them inside
    // bindData.
    bindData(model, position);
  }

  /** 子类实现数据绑定。 */
  public abstract void bindData(T model, int position);

  /** 条目点击钩子。 */
  public void onItemClicked(T model, int position) {}

  /** 条目长按钩子。 */
  public void onItemLongClicked(T model, int position) {}

  /** 设置文本，空则显示空字符串。 */
  public void setTextOrEmpty(TextView textView, String text) {
    // Delegates with an empty fallback, so a null text clears the view.
    setTextOrDefault(textView, text, "");
  }

  /** 设置文本，空则显示默认值。 */
  public void setTextOrDefault(TextView textView, String text, String defaultText) {
    if (textView == null) {
      return;
    }
    // TextUtils.isEmpty treats both null and "" as empty, so either one shows defaultText.
    if (!TextUtils.isEmpty(text)) {
      textView.setText(text);
    } else {
      textView.setText(defaultText);
    }
  }

  /** 设置子控件点击监听。 */
  public void setOnChildClickListener(OnChildClickListener<T> onChildClickListener) {
    this.onChildClickListener = onChildClickListener;
  }

  /** 设置条目点击监听。 */
  public void setOnItemClickListener(OnItemClickListener<T> itemClickListener) {
    this.itemClickListener = itemClickListener;
  }

  /** 设置条目长按监听。 */
  public void setOnItemLongClickListener(OnItemLongClickListener<T> itemLongClickListener) {
    this.itemLongClickListener = itemLongClickListener;
  }

  public interface OnChildClickListener<T> {

    void onChildClick(View view, T model, int position);
  }

  public interface OnItemClickListener<T> {
    void onItemClick(T model, int position);
  }

  public interface OnItemLongClickListener<T> {
    void onItemLongClick(T model, int position);
  }
}
