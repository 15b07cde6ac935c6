/*
 * Lists payment methods as rows with an icon, a description and a check mark, with one row
 * selected. The adapter owns the selected index, and each time a row is bound it copies that index
 * into the holder before delegating to the base binding. bindData then compares the index with the
 * row's position to pick the checked or unchecked image, and setSelectedPosition stores a new
 * index and redraws every row.
 */
package com.dorromex.baselib.uc.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorromex.baselib.R;
import app.common.base.image.ImageLoader;
import com.dorromex.baselib.recycler.BaseAdapter;
import com.dorromex.baselib.recycler.BaseViewHolder;
import com.dorromex.baselib.uc.bean.VipProductBean;

public class PaymentListAdapter extends BaseAdapter<VipProductBean.VipPayment, PaymentListAdapter.PaymentItemViewHolder> {
    /**
     * Defaults to 0, so the first payment method shows as checked until another is chosen.
     */
    public int selectedPosition;

    @Override
    public void onBindViewHolder(@NonNull PaymentItemViewHolder holder, int position) {
        // Copied before super so the holder already carries the current selection when its row is
        // bound.
        holder.setSelectedPosition(selectedPosition);
        super.onBindViewHolder(holder, position);
    }

    @Override
    public PaymentItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.base_lib_view_holder_vip_payment_item, parent, false);
        return new PaymentItemViewHolder(view);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // A full refresh is used because two rows change at once: moving from 0 to 2 must uncheck
        // row 0 and check row 2.
        notifyDataSetChanged();
    }

    public static class PaymentItemViewHolder extends BaseViewHolder<VipProductBean.VipPayment> {
        public ImageView icon;
        public TextView desc;
        public ImageView check;
        public int selectedPosition;

        public PaymentItemViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.img_payment_icon);
            desc = itemView.findViewById(R.id.tv_payment_desc);
            check = itemView.findViewById(R.id.img_payment_check);
        }

        public void setSelectedPosition(int selectedPosition) {
            this.selectedPosition = selectedPosition;
        }

        @Override
        public void bindData(VipProductBean.VipPayment vipPayment, int position) {
            ImageLoader.loadImage(icon, vipPayment.getImg());
            setTextOrEmpty(desc, vipPayment.getText());
            if (selectedPosition == position) {
                check.setImageResource(R.mipmap.base_lib_vip_payment_check);
            } else {
                check.setImageResource(R.mipmap.base_lib_vip_payment_uncheck);
            }
        }
    }

}
