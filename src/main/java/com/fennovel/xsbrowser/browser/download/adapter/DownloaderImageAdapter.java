/*
 * Shows downloaded image files as a list of thumbnails, each holder loading its file into a single
 * image view.
 */
package com.fennovel.xsbrowser.browser.download.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.fennovel.jmbrowser.R;
import com.dorromex.baselib.recycler.BaseAdapter;
import com.dorromex.baselib.recycler.BaseViewHolder;

import app.common.base.image.ImageLoader;

import java.io.File;

public class DownloaderImageAdapter extends BaseAdapter<File, DownloaderImageAdapter.DownloadImgViewHolder> {
    @NonNull
    @Override
    public DownloadImgViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_downloader_image, parent, false);
        return new DownloadImgViewHolder(view);
    }


    public static class DownloadImgViewHolder extends BaseViewHolder<File> {


        /**
         * The only view in the row, holding the file's thumbnail.
         */
        public ImageView thumbView;

        public DownloadImgViewHolder(@NonNull View view) {
            super(view);

            thumbView = view.findViewById(R.id.img_download);
        }

        @Override
        public void bindData(File file, int position) {
            // No null or existence check is made; the file goes straight to ImageLoader together
            // with the image placeholder resource.
            ImageLoader.loadFile(thumbView, file, R.mipmap.base_lib_download_img);
        }
    }
}
