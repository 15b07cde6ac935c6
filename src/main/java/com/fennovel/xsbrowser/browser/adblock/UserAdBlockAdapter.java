/*
 * Adapter for the blocked-host list. Each row shows one entity's host and reports taps on its
 * delete icon, through the base adapter's child-click mechanism, to the listener set by the
 * hosting screen.
 */
package com.fennovel.xsbrowser.browser.adblock;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fennovel.jmbrowser.R;
import com.dorromex.baselib.recycler.BaseAdapter;
import com.dorromex.baselib.recycler.BaseViewHolder;

import app.data.entity.AdBlockEntity;

public class UserAdBlockAdapter extends BaseAdapter<AdBlockEntity, UserAdBlockAdapter.UserAdBlockViewHolder> {

    @NonNull
    @Override
    public UserAdBlockViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot set to false so that the RecyclerView attaches the row
        // itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_holder_user_ad_block, parent, false);

        return new UserAdBlockViewHolder(view);
    }

    public static class UserAdBlockViewHolder extends BaseViewHolder<AdBlockEntity> {

        public TextView hostText;
        public ImageView deleteButton;

        public UserAdBlockViewHolder(@NonNull View itemView) {
            super(itemView);
            hostText = itemView.findViewById(R.id.tv_host);
            deleteButton = itemView.findViewById(R.id.img_del);
        }

        /**
         * The position passed here is fixed at bind time, which is why the delete listener looks
         * the entity up again before removing it.
         */
        @Override
        public void bindData(AdBlockEntity adBlockEntity, int position) {

            // Set host text
            setTextOrEmpty(hostText, adBlockEntity.getHost());

            // Bind delete click
            bindChildClick(deleteButton, adBlockEntity, position);
        }
    }
}
