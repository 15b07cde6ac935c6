/*
 * Shows Aria's download tasks in the reverse of the order Aria returns them, with six category
 * rows above. The image row opens its own route. The other five share one route and pass a
 * downloadType int that picks the folder. The adapter is built in onActivityCreated and filled by
 * refreshTasks on every onResume, which also toggles the empty view. Long-pressing a task asks for
 * confirmation, cancels it in Aria and removes its row. While write-storage permission is missing,
 * a dialog offers to request it.
 */
package com.fennovel.xsbrowser.browser.download;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.fennovel.jmbrowser.R;
import com.fennovel.xsbrowser.browser.download.adapter.DownloaderAdapter;
import com.fennovel.xsbrowser.browser.tabs.BaseTabFragment;
import com.dorromex.baselib.recycler.BaseViewHolder;

import com.blankj.utilcode.util.PermissionUtils;
import com.tbruyelle.rxpermissions3.RxPermissions;

import java.util.Collections;
import java.util.List;

public class DownloadFragment extends BaseTabFragment {

    public RecyclerView recyclerView;

    public DownloaderAdapter adapter;

    public AlertDialog deleteDialog;

    public LinearLayout imageCategory;
    public LinearLayout apkCategory;
    public LinearLayout videoCategory;
    public LinearLayout musicCategory;
    public LinearLayout docCategory;
    public LinearLayout otherCategory;
    public LinearLayout emptyView;

    public AlertDialog permissionDialog;
    public RxPermissions permissionHelper;

    public static DownloadFragment newInstance() {
        Bundle args = new Bundle();
        DownloadFragment fragment = new DownloadFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);
        recyclerView = rootView.findViewById(R.id.recycler_downloader);
        imageCategory = rootView.findViewById(R.id.linear_img);
        apkCategory = rootView.findViewById(R.id.linear_apk);
        videoCategory = rootView.findViewById(R.id.linear_video);
        musicCategory = rootView.findViewById(R.id.linear_music);
        docCategory = rootView.findViewById(R.id.linear_doc);
        otherCategory = rootView.findViewById(R.id.linear_other);
        emptyView = rootView.findViewById(R.id.linear_empty);
    }

    @Override
    public void initListeners() {
        super.initListeners();

        imageCategory.setOnClickListener(view -> ARouter.getInstance()
                .build("/browser/downloaderImg")
                .navigation());

        // This and the following categories use the same route and differ only in the downloadType
        // extra, which DownloadOtherActivity maps to a subfolder name.
        apkCategory.setOnClickListener(view -> ARouter.getInstance()
                .build("/browser/downloaderOther")
                .withInt("downloadType", DownloadOtherActivity.DOWNLOAD_APK)
                .navigation());

        videoCategory.setOnClickListener(view -> ARouter.getInstance()
                .build("/browser/downloaderOther")
                .withInt("downloadType", DownloadOtherActivity.DOWNLOAD_VIDEO)
                .navigation());

        musicCategory.setOnClickListener(view -> ARouter.getInstance()
                .build("/browser/downloaderOther")
                .withInt("downloadType", DownloadOtherActivity.DOWNLOAD_MUSIC)
                .navigation());

        docCategory.setOnClickListener(view -> ARouter.getInstance()
                .build("/browser/downloaderOther")
                .withInt("downloadType", DownloadOtherActivity.DOWNLOAD_DOC)
                .navigation());

        otherCategory.setOnClickListener(view -> ARouter.getInstance()
                .build("/browser/downloaderOther")
                .withInt("downloadType", DownloadOtherActivity.DOWNLOAD_OTHER)
                .navigation());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_download;
    }

    @Override
    public void initData() {

    }

    /**
     * A new delete dialog is built for each long press and stored in deleteDialog so both button
     * handlers can dismiss it. Its Chinese texts are a notice title, the message "delete this
     * record", and confirm and cancel buttons.
     */
    public final void initAdapter() {
        adapter = new DownloaderAdapter();
        adapter.setOnItemLongClickListener(new BaseViewHolder.OnItemLongClickListener<DownloadEntity>() {
            @Override
            public void onItemLongClick(DownloadEntity value, final int position) {
                deleteDialog = new AlertDialog.Builder(getActivity())
                        .setTitle("提示")
                        .setMessage("删除该条记录")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Picks the task by the long-pressed entity's id, then drops the
                                // row at the position captured when the dialog was opened.
                                Aria.download(this)
                                        .load(value.getId())
                                        .cancel(false);

                                adapter.removeItem(position);
                                // Removing the last row shows the empty view at once, without
                                // waiting for the next refreshTasks.
                                if (adapter.getItemCount() == 0) {
                                    emptyView.setVisibility(View.VISIBLE);
                                }
                                if (deleteDialog != null) {
                                    deleteDialog.dismiss();
                                }
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (deleteDialog != null) {
                                    deleteDialog.dismiss();
                                }
                            }
                        })
                        .create();
                deleteDialog.show();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initAdapter();

        permissionHelper = new RxPermissions(this);
        // The dialog appears only while write-storage permission is not granted. Its Chinese texts
        // are a notice title, a message that this feature needs storage permission, and enable and
        // deny buttons.
        if (!permissionHelper.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            permissionDialog = new AlertDialog.Builder(getActivity())
                    .setTitle("提示")
                    .setMessage("该功能需要存储权限")
                    .setPositiveButton("开启", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Requests both storage permissions. The success callback opens the
                            // app's details settings screen for any value it receives, and the
                            // error callback does nothing.
                            permissionHelper
                                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                            Manifest.permission.READ_EXTERNAL_STORAGE)
                                    .subscribe(aBoolean -> PermissionUtils.launchAppDetailsSettings(), throwable -> {

                                    });

                            if (permissionDialog != null) {
                                permissionDialog.dismiss();
                            }
                        }
                    }).setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (permissionDialog != null) {
                                permissionDialog.dismiss();
                            }
                        }
                    })
                    .create();
            permissionDialog.show();
        }
    }

    /**
     * Taking the adapter away recycles every row, so each holder leaves Aria's listeners.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        recyclerView.setAdapter(null);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

    }

    @Override
    public void onResume() {
        super.onResume();
        refreshTasks();
    }

    /**
     * Reads the whole Aria task list on each call and reverses it in place, so tasks a, b, c are
     * shown as c, b, a. A null or empty list shows the empty view and is still handed to the
     * adapter. The adapter null check covers a call made before initAdapter has run.
     */
    public void refreshTasks() {
        List<DownloadEntity> list = Aria.download(this).getTaskList();
        if (list != null && list.size() > 0) {
            Collections.reverse(list);
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }

        if (adapter != null) {
            adapter.setData(list);
        }
    }
}
