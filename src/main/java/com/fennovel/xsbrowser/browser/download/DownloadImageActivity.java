/*
 * Lists the files in the Image subfolder of the download directory as a three-column grid.
 * initImages keeps two parallel lists: the File list given to the adapter, and file URI strings
 * handed to the image previewer, so one grid position indexes both. Tapping a cell opens the
 * previewer at that position. Long-pressing offers to remove the cell, its URI and the file on
 * disk. The folder is read once, in onCreate.
 */
package com.fennovel.xsbrowser.browser.download;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.fennovel.jmbrowser.R;
import com.fennovel.xsbrowser.browser.download.adapter.DownloaderImageAdapter;
import com.dorromex.baselib.nightmode.BaseNightModeActivity;
import com.dorromex.baselib.recycler.BaseViewHolder;
import com.dorromex.baselib.widget.TitleBar;

import app.download.util.AriaDownloader;

import cc.shinichi.library.ImagePreview;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@Route(path = "/browser/downloaderImg")
public class DownloadImageActivity extends BaseNightModeActivity {

    public TitleBar titleBar;
    public RecyclerView recyclerView;
    public AlertDialog deleteDialog;

    public List<File> files;
    public List<String> imagePaths = new ArrayList<>();

    public final void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true)
                .statusBarAlpha(0f)
                .init();
    }

    /**
     * The subfolder path is built by plain concatenation, so the download directory string must
     * end in a separator: a directory of /sdcard/Download/ gives /sdcard/Download/Image. Any
     * exception while listing is printed, and the grid is still built with files as it stands.
     */
    public final void initImages() {
        try {
            String path = AriaDownloader.getInstance()
                    .getDownloadDir();
            File dir = new File(path + "Image");
            if (dir.exists()) {
                files = Arrays.asList(dir.listFiles());
                if (files != null) {
                    for (File file : files) {
                        // Paths are added in the same order as files, so index i in both lists
                        // refers to the same image.
                        imagePaths.add(Uri.fromFile(file)
                                .toString());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        DownloaderImageAdapter adapter = new DownloaderImageAdapter();
        adapter.setOnItemClickListener(new BaseViewHolder.OnItemClickListener<File>() {
            @Override
            public void onItemClick(File value, int position) {
                if (value == null) {
                    return;
                }

                ImagePreview preview = ImagePreview.getInstance();
                // position is the grid index and is valid in imagePaths because the two lists are
                // built in step; tapping the third cell opens the previewer on imagePaths.get(2).
                preview.setIndex(position);
                preview.setContext(DownloadImageActivity.this);
                preview.setShowDownButton(false);
                preview.setImageList(imagePaths);
                preview.start();
            }
        });
        adapter.setOnItemLongClickListener(new BaseViewHolder.OnItemLongClickListener<File>() {
            @Override
            public void onItemLongClick(File value, final int pos) {
                deleteDialog = new AlertDialog.Builder(DownloadImageActivity.this)
                        .setTitle("提示")
                        .setMessage("删除该条记录")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Drops the row at the long-pressed position, then deletes the file.
                                adapter.removeItem(pos);
                                // Removes the same index as the adapter row, so later taps still
                                // open the matching image.
                                imagePaths.remove(pos);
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

        // Three cells per row. The adapter receives files after it is attached, and files is still
        // null when the Image folder does not exist.
        recyclerView.setLayoutManager(new GridLayoutManager(DownloadImageActivity.this, 3));
        recyclerView.setAdapter(adapter);
        adapter.setData(files);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download_img);
        initImmersionBar();
        titleBar = findViewById(R.id.title_bar_download_img);
        recyclerView = findViewById(R.id.recycler_downloader_img);

        titleBar.setLeftButtonClickListener(new TitleBar.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick() {
                finish();
            }
        });

        initImages();
    }
}
