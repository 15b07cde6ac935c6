/*
 * Download tab that hosts a DownloadFragment as a child and adds a header icon leading to the
 * lock-settings screen. The child is found or added in onActivityCreated and kept in
 * downloadFragment, which onHiddenChanged uses to refresh the task list each time the tab is shown
 * again.
 */
package com.fennovel.xsbrowser.browser.tabs.downloadtab;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fennovel.jmbrowser.R;
import com.fennovel.xsbrowser.browser.download.DownloadFragment;
import com.fennovel.xsbrowser.browser.tabs.BaseTabFragment;

public class DownloadTabFragment extends BaseTabFragment {

    public ImageView passwordIcon;

    public static DownloadTabFragment newInstance() {

        Bundle args = new Bundle();

        DownloadTabFragment fragment = new DownloadTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public DownloadFragment downloadFragment;

    @Override
    public void initView(View view) {
        super.initView(view);
        passwordIcon = view.findViewById(R.id.img_password);
    }

    @Override
    public void initListener() {
        super.initListener();
        // The icon must already have been looked up in initView, or this call would meet a null
        // view.
        passwordIcon.setOnClickListener(v -> {
            // 跳转到去设置页面
            ARouter.getInstance().build("/browser/lockSetting").navigation();
        });
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // After a recreation the child fragment manager has restored the child, so it is only taken
        // up; otherwise it is added, and the state-loss commit avoids a crash if state was already
        // saved.
        downloadFragment = (DownloadFragment) getChildFragmentManager().findFragmentById(R.id.frame_download);
        if (downloadFragment == null) {
            downloadFragment = DownloadFragment.newInstance();
            getChildFragmentManager().beginTransaction().add(R.id.frame_download, downloadFragment).commitAllowingStateLoss();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The null check covers a call made before onActivityCreated has set the child, and
        // refreshing only when the tab becomes visible keeps the task list current when the user
        // returns to it.
        if (!hidden && downloadFragment != null) {
            downloadFragment.refreshTasks();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_download;
    }
}
