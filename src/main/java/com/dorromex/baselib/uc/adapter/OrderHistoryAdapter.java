/*
 * Displays a list of past orders, one card per order. onCreateViewHolder inflates the order layout
 * and builds a holder that looks up its six text views once, and the holder's bindData fills them
 * from an OrderHistoryBean.OrderItem, while BaseAdapter supplies the list storage.
 */
package com.dorromex.baselib.uc.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorromex.baselib.R;
import com.dorromex.baselib.recycler.BaseAdapter;
import com.dorromex.baselib.recycler.BaseViewHolder;
import com.dorromex.baselib.uc.bean.OrderHistoryBean;

public class OrderHistoryAdapter extends BaseAdapter<OrderHistoryBean.OrderItem, OrderHistoryAdapter.OrderHistoryViewHolder> {
    @NonNull
    @Override
    public OrderHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets the RecyclerView add the row itself, and passing
        // the parent still applies the layout's own size parameters.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.base_lib_view_holder_order_history, parent, false);
        return new OrderHistoryViewHolder(view);
    }

    public static class OrderHistoryViewHolder extends BaseViewHolder<OrderHistoryBean.OrderItem> {
        public TextView orderName;
        public TextView orderStatus;
        public TextView payTime;
        public TextView payType;
        public TextView orderId;
        public TextView payResult;

        public OrderHistoryViewHolder(@NonNull View itemView) {
            super(itemView);

            orderName = itemView.findViewById(R.id.tv_order_name);
            orderStatus = itemView.findViewById(R.id.tv_order_status);
            payTime = itemView.findViewById(R.id.tv_order_pay_time);
            payType = itemView.findViewById(R.id.tv_pay_type);
            payResult = itemView.findViewById(R.id.tv_pay_result);
            orderId = itemView.findViewById(R.id.tv_order_id);
        }

        @Override
        public void bindData(OrderHistoryBean.OrderItem item, int position) {
            // A null item leaves the views untouched, so a recycled holder keeps the text of the
            // order it showed before.
            if (item != null) {
                setTextOrEmpty(orderName, item.getName());
                setTextOrEmpty(orderStatus, item.getStatusText());
                // Each detail field gets a fixed label prefix. Because the label is concatenated
                // first, the text passed on is never null, and a null value shows as the label
                // followed by "null".
                setTextOrEmpty(orderId, "订单号：" + item.getOrderNo());
                setTextOrEmpty(payTime, "支付时间：" + item.getPayTime());
                setTextOrEmpty(payType, "支付方式：" + item.getPayType());
                setTextOrEmpty(payResult, "共计：\u00a5" + item.getPayMoney());
            }
        }
    }



}
