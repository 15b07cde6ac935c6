/*
 * Lists the files of one download subfolder in a single-column list. The folder is chosen by the
 * downloadType int that ARouter injects from the launching route's extras. onCreate injects before
 * building the list, so the type is known when the folder path is assembled. Long-pressing a row
 * offers to remove that row and delete its file. The folder is read once per onCreate.
 */
package com.fennovel.xsbrowser.browser.download;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.fennovel.jmbrowser.R;
import com.fennovel.xsbrowser.browser.download.adapter.DownloadOtherAdapter;
import com.dorromex.baselib.nightmode.BaseNightModeActivity;
import com.dorromex.baselib.recycler.BaseViewHolder;
import com.dorromex.baselib.widget.TitleBar;

import app.download.util.AriaDownloader;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.util.Arrays;

@Route(path = "/browser/downloaderOther")
public class DownloadOtherActivity extends BaseNightModeActivity {
    /**
     * Codes sent as the downloadType extra by the download category rows; initList maps each one
     * to a subfolder name.
     */
    public static final int DOWNLOAD_APK = 2;
    public static final int DOWNLOAD_VIDEO = 3;
    public static final int DOWNLOAD_MUSIC = 4;
    public static final int DOWNLOAD_DOC = 5;
    public static final int DOWNLOAD_OTHER = 6;

    /**
     * Filled by ARouter.inject from the downloadType extra; with no extra it keeps Java's default
     * of 0, which matches none of the codes.
     */
    @Autowired(name = "downloadType")
    public int downloadType;

    public TitleBar titleBar;
    public RecyclerView recyclerView;
    public AlertDialog deleteDialog;

    public final void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true)
                .statusBarAlpha(0f)
                .init();
    }

    public final void initList() {
        DownloadOtherAdapter adapter = new DownloadOtherAdapter();
        // The adapter receives the type before any data is set.
        adapter.setDownloadType(downloadType);
        recyclerView.setLayoutManager(new LinearLayoutManager(DownloadOtherActivity.this));
        recyclerView.setAdapter(adapter);

        adapter.setOnItemLongClickListener(new BaseViewHolder.OnItemLongClickListener<File>() {
            @Override
            public void onItemLongClick(File value, final int pos) {
                // A new dialog is built for each long press and kept in deleteDialog so both
                // buttons can dismiss it.
                deleteDialog = new AlertDialog.Builder(DownloadOtherActivity.this)
                        .setTitle("提示")
                        .setMessage("删除该条记录")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Drops the row at the long-pressed position, then deletes the file.
                                adapter.removeItem(pos);
                                FileUtils.delete(value);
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

        try {
            StringBuilder builder = new StringBuilder();
            builder.append(AriaDownloader.getInstance()
                    .getDownloadDir());
            // The folder name is appended directly to the download directory, so downloadType 3
            // with a directory of /sdcard/Download/ gives /sdcard/Download/Video. An unmatched
            // type, such as the 0 left when no extra was passed, appends nothing and lists the
            // download directory itself.
            switch (downloadType) {
                case DOWNLOAD_APK:
                    builder.append("Apk");
                    break;

                case DOWNLOAD_VIDEO:
                    builder.append("Video");
                    break;

                case DOWNLOAD_MUSIC:
                    builder.append("Music");
                    break;

                case DOWNLOAD_DOC:
                    builder.append("Doc");
                    break;

                case DOWNLOAD_OTHER:
                    builder.append("Other");
                    break;

                default:
                    break;
            }
            File dir = new File(builder.toString());
            // A missing folder leaves the adapter without data; errors while listing are printed
            // by the catch below and the screen stays open.
            if (dir.exists()) {
                adapter.setData(Arrays.asList(dir.listFiles()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before initList, which reads downloadType to pick the folder.
        ARouter.getInstance().inject(this);
        setContentView(R.layout.activity_download_other);
        initImmersionBar();
        titleBar = findViewById(R.id.title_bar_download_other);
        recyclerView = findViewById(R.id.recycler_downloader_other);

        titleBar.setLeftButtonClickListener(new TitleBar.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick() {
                finish();
            }
        });

        initList();
    }
}
