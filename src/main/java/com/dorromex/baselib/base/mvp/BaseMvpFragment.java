/*
 * Adds a presenter to BaseFragment's hooks. createPresenter runs in onCreate, before any view
 * exists, so initView, initListener and initData can already use the presenter. A null presenter
 * is allowed. bindListeners is one more hook, run after all of BaseFragment's hooks. The view is
 * detached only in onDestroy, so the presenter stays attached while the fragment's view is
 * rebuilt.
 */
package com.dorromex.baselib.base.mvp;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorromex.baselib.base.BaseFragment;

import app.common.base.arch.mvp.BasePresenter;

/**
 * Creates the presenter and attaches this fragment as its view before the views are built;
 * detaches it when the fragment is destroyed.
 */
public abstract class BaseMvpFragment<P extends BasePresenter> extends BaseFragment {
    public P presenter;

    public abstract P createPresenter();

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
        if (presenter != null) {
            // The fragment itself is the view, so any subclass used with a typed presenter must
            // implement that presenter's view interface.
            presenter.attachView(this);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindListeners();
    }

    public void bindListeners() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }
}
