/*
 * Hosts the browser's pages inside a fragment and hands all page work to its PageSwitcher
 * presenter. The presenter places pages in the frame_content container through this fragment's
 * child fragment manager. The homepage is shown once the host activity is created; after that,
 * callers drive the fragment through its refresh, back, title, URL and web page methods.
 */
package com.fennovel.xsbrowser.browser;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.fennovel.jmbrowser.R;
import com.dorromex.baselib.base.mvp.BaseMvpFragment;

import app.pagenav.PageContainer;
import app.pagenav.PageSwitcher;

/**
 * Browser Tab Fragment
 */
public class BrowserTabFragment extends BaseMvpFragment<PageSwitcher> implements PageContainer {

    /**
     * New instance
     */
    public static BrowserTabFragment newInstance() {
        Bundle args = new Bundle();
        BrowserTabFragment fragment = new BrowserTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_browser_tab;
    }

    @Override
    public int getContainerId() {
        return R.id.frame_content;
    }

    @Override
    public PageSwitcher createPresenter() {
        return new PageSwitcher();
    }

    @Override
    public void initView(View root) {
        super.initView(root);
    }

    @Override
    public void initData() {
        super.initData();
    }

    /**
     * Each public operation checks the presenter first and does nothing when it is absent.
     */
    public void refresh() {
        if (presenter != null) {
            presenter.refresh();
        }
    }

    public String getCurrentTitle() {
        if (presenter != null) {
            return presenter.getTitle();
        }
        // Without a presenter the title is an empty string rather than null.
        return "";
    }

    public boolean goBack() {
        if (presenter != null) {
            return presenter.onBackPressed();
        }

        // False tells the caller that the back press was not handled here, so it can apply its own
        // back behaviour.
        return false;
    }

    public void showHomepage() {
        if (presenter != null) {
            presenter.showHomepage(getChildFragmentManager());
        }
    }

    /**
     * Passes the title and URL to the presenter's openSearch along with the child fragment manager
     * that holds the page.
     */
    public void openUrl(String title, String url) {
        if (presenter != null) {
            presenter.openSearch(getChildFragmentManager(), title, url);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Show home page
        showHomepage();
    }

    public void showWebPage(String tag) {
        if (presenter != null) {
            presenter.showWebPage(getChildFragmentManager(), tag);
        }
    }
}
