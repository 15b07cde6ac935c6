/*
 * Shows membership products as cards with duration, current price, struck-through original price
 * and name, with one card marked selected. The adapter holds the selected index and copies it into
 * each holder just before the base binding runs, and bindData then sets the row's selected state
 * when its position matches. setSelectedPosition updates the index and refreshes all rows so the
 * previous card loses its highlight.
 */
package com.dorromex.baselib.uc.adapter;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorromex.baselib.R;
import com.dorromex.baselib.recycler.BaseAdapter;
import com.dorromex.baselib.recycler.BaseViewHolder;
import com.dorromex.baselib.uc.bean.VipProductBean;

public class VipProductAdapter extends BaseAdapter<VipProductBean.VipProduct, VipProductAdapter.VipProductViewHolder> {
    /**
     * Starts at 0, so the first product is highlighted before the user picks one.
     */
    public int selectedPosition;

    @Override
    public void onBindViewHolder(@NonNull VipProductViewHolder holder, int position) {
        // Set before super so the comparison in bindData uses the adapter's current selection, not
        // the value left over from the row this holder showed before.
        holder.setSelectedPosition(selectedPosition);
        super.onBindViewHolder(holder, position);
    }

    @Override
    public VipProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.base_lib_view_holder_vip_product_item, parent, false);
        return new VipProductViewHolder(view);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public static class VipProductViewHolder extends BaseViewHolder<VipProductBean.VipProduct> {
        public TextView days;
        public TextView presentPrice;
        public TextView originalPrice;
        public TextView name;
        public int selectedPosition;
        public VipProductViewHolder(@NonNull View itemView) {
            super(itemView);
            days = itemView.findViewById(R.id.tv_vip_time);
            presentPrice = itemView.findViewById(R.id.tv_present_price);
            originalPrice = itemView.findViewById(R.id.tv_original_text);
            name = itemView.findViewById(R.id.tv_name);
            // Set once here because the holder is reused across products and every product's
            // original price is struck through.
            originalPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }

        public void setSelectedPosition(int selectedPosition) {
            this.selectedPosition = selectedPosition;
        }

        @Override
        public void bindData(VipProductBean.VipProduct product, int position) {
            if (product != null) {
                setTextOrEmpty(days, product.getDaysText());
                setTextOrEmpty(presentPrice, product.getPresentPrice());
                setTextOrEmpty(originalPrice, product.getOriginalPrice());
                setTextOrEmpty(name, product.getName());
            }
            // Checked outside the null test, so even a row without a product has its selected
            // state reset. setSelected on the row view also passes the state to its child views,
            // letting the layout restyle the whole card.
            if (position == selectedPosition) {
                itemView.setSelected(true);
            } else {
                itemView.setSelected(false);
            }
        }
    }
}
