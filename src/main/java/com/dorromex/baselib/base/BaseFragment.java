package com.dorromex.baselib.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Inflates getLayoutId() and then runs the hooks in order: views, listeners, data. Subclasses use
 * either name of each hook (initView/initViews, initListener/initListeners); both are called.
 */
public abstract class BaseFragment extends Fragment {

    public abstract int getLayoutId();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initViews(view);
        initListener();
        initListeners();
        initData();
    }

    public void initView(View rootView) {
    }

    public void initViews(View rootView) {
    }

    public void initListener() {
    }

    public void initListeners() {
    }

    public void initData() {
    }
}
