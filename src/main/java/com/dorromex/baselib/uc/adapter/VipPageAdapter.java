/*
 * Builds the membership purchase page as a list of sections, each described by a VipPageItem
 * holding a view type and a VipProductBean. Type 1001 becomes a section with a nested three-column
 * grid of products, and type 1002 becomes a nested list of payment methods plus agreement and help
 * links. Each section holder creates its nested adapter once and gives it the bean's list on every
 * bind. Taps in the nested lists update that adapter's selection and are forwarded by index
 * through VipPageListener, which holders receive at creation, so setListener must be called before
 * the list first lays out.
 */
package com.dorromex.baselib.uc.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorromex.baselib.R;
import com.dorromex.baselib.recycler.BaseAdapter;
import com.dorromex.baselib.recycler.BaseViewHolder;
import com.dorromex.baselib.uc.bean.VipProductBean;

public class VipPageAdapter extends BaseAdapter<VipPageAdapter.VipPageItem, BaseViewHolder<VipPageAdapter.VipPageItem>> {
    /**
     * Read only in onCreateViewHolder, and holders keep the value they were built with, so
     * replacing it later does not reach rows already created.
     */
    public VipPageListener listener;
    @Override
    public int getItemViewType(int position) {
        VipPageItem item = getItem(position);
        if (item != null) {
            return item.getViewType();
        }
        // 1001: product list, 1002: payment list
        return 1001;
    }

    @NonNull
    @Override
    public BaseViewHolder<VipPageItem> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseViewHolder<VipPageItem> holder = null;
        // Only 1001 and 1002 produce a holder, and the nested RecyclerViews and adapters are built
        // here, once per holder, not on every bind.
        if (1001 == viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.base_lib_view_holder_vip_product, parent, false);
            holder = new VipProductViewHolder(view, listener);
        } else if (1002 == viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.base_lib_view_holder_vip_payment, parent, false);
            holder = new PaymentViewHolder(view, listener);
        }
        return holder;
    }

    public static class PaymentViewHolder extends BaseViewHolder<VipPageItem> {
        public RecyclerView recycler;
        public VipPageListener listener;
        public PaymentListAdapter adapter;
        public TextView agreementView;
        public TextView problemView;
        /**
         * The nested PaymentListAdapter lives as long as this holder, so the chosen payment is
         * kept when the section is rebound.
         */
        public PaymentViewHolder(@NonNull View itemView, VipPageListener listener) {
            super(itemView);
            this.listener = listener;
            recycler = itemView.findViewById(R.id.recycler_vip_payment);
            agreementView = itemView.findViewById(R.id.tv_agreement);
            problemView = itemView.findViewById(R.id.tv_problem);
            recycler.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            adapter = new PaymentListAdapter();
            recycler.setAdapter(adapter);
            adapter.setOnItemClickListener(new OnItemClickListener<VipProductBean.VipPayment>() {
                @Override
                public void onItemClick(VipProductBean.VipPayment payment, int position) {
                    // The nested adapter redraws its check marks first, and only then does the
                    // outer listener learn the index, which is a position in the bean's payment
                    // list, not in the page.
                    adapter.setSelectedPosition(position);
                    if (listener != null) {
                        listener.onPaymentSelected(position);
                    }
                }
            });
        }

        @Override
        public void bindData(VipPageItem item, int position) {
            if (item != null && item.getBean() != null) {
                if (adapter != null) {
                    adapter.setData(item.getBean().getPayment());
                }
                // Handlers are set again on each bind so they capture the current item. The URL is
                // read at click time, and a null or empty link makes the tap do nothing; otherwise
                // it opens through ARouter's /base/h5 route with the address as the url extra.
                agreementView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!TextUtils.isEmpty(item.getBean().getService())) {
                            ARouter.getInstance().build("/base/h5")
                                    .withString("url", item.getBean().getService())
                                    .navigation();
                        }
                    }
                });
                // Same pattern for the help link, read from the bean's problem field.
                problemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!TextUtils.isEmpty(item.getBean().getProblem())) {
                            ARouter.getInstance().build("/base/h5")
                                    .withString("url", item.getBean().getProblem())
                                    .navigation();
                        }
                    }
                });
            }
        }
    }

    public static class VipProductViewHolder extends BaseViewHolder<VipPageItem> {
        public RecyclerView recycler;
        public VipPageListener listener;
        public VipProductAdapter adapter;

        public VipProductViewHolder(@NonNull View itemView, VipPageListener listener) {
            super(itemView);
            this.listener = listener;
            recycler = itemView.findViewById(R.id.recycler_vip_product);
            // With three columns, five products lay out as a row of three and a row of two.
            recycler.setLayoutManager(new GridLayoutManager(itemView.getContext(), 3));
            adapter = new VipProductAdapter();
            recycler.setAdapter(adapter);
            adapter.setOnItemClickListener(new OnItemClickListener<VipProductBean.VipProduct>() {
                @Override
                public void onItemClick(VipProductBean.VipProduct product, int position) {
                    // As in the payment section, the highlight changes in the nested adapter
                    // before the product index is reported.
                    adapter.setSelectedPosition(position);
                    if (listener != null) {
                        listener.onProductSelected(position);
                    }
                }
            });
        }

        @Override
        public void bindData(VipPageItem item, int position) {
            // Only the product list is taken from the bean here, and this section has no links.
            if (item != null && item.getBean() != null) {
                if (adapter != null) {
                    adapter.setData(item.getBean().getProduct());
                }
            }
        }
    }


    public void setListener(VipPageListener listener) {
        this.listener = listener;
    }

    /**
     * Positions passed out are indices into the nested lists, so the caller maps them back onto
     * the bean's product or payment list.
     */
    public interface VipPageListener {
        void onProductSelected(int position);

        void onPaymentSelected(int position);
    }

    /**
     * viewType picks the section layout, and bean is the data both section types read, so one bean
     * can be set on both items.
     */
    public static class VipPageItem {
        public int viewType;
        public VipProductBean bean;

        public int getViewType() {
            return viewType;
        }

        public VipProductBean getBean() {
            return bean;
        }

        public void setViewType(int viewType) {
            this.viewType = viewType;
        }

        public void setBean(VipProductBean bean) {
            this.bean = bean;
        }
    }
}
