/*
 * Lists downloaded files of one category as rows showing a name and an icon, and opens a tapped
 * file according to that category. The adapter holds a single download type, set through
 * setDownloadType, and passes it to each holder just before the row is bound. The holder then uses
 * that type to pick the icon in bindData and to choose the action in onItemClicked. Every row in
 * one adapter therefore shares the same type.
 */
package com.fennovel.xsbrowser.browser.download.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fennovel.jmbrowser.R;
import com.dorromex.baselib.recycler.BaseAdapter;
import com.dorromex.baselib.recycler.BaseViewHolder;
import com.fennovel.xsbrowser.browser.download.DownloadOtherActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import app.base.AppContext;
import app.util.ApkInstaller;
import app.common.base.image.ImageLoader;

import java.io.File;

public class DownloadOtherAdapter extends BaseAdapter<File, DownloadOtherAdapter.DownloadOtherViewHolder> {

    /**
     * Category for every row of this adapter, matched against the DownloadOtherActivity constants
     * and copied into each holder on bind.
     */
    public int downloadType;

    /**
     * Only rows bound after this call see the new type, because nothing here asks the list to
     * rebind.
     */
    public void setDownloadType(int downloadType) {
        this.downloadType = downloadType;
    }

    @Override
    public void onBindViewHolder(@NonNull DownloadOtherViewHolder holder, int position) {
        // Set before the base binding runs, so the holder already has the current type when it
        // picks the icon and later handles a click.
        holder.setDownloadType(downloadType);
        super.onBindViewHolder(holder, position);
    }

    @NonNull
    @Override
    public DownloadOtherViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_downloader_other, parent, false);
        return new DownloadOtherViewHolder(view);
    }

    public static class DownloadOtherViewHolder extends BaseViewHolder<File> {

        public ImageView iconView;
        public TextView titleView;

        /**
         * Per-holder copy of the adapter's type, refreshed on each bind from this adapter.
         */
        public int downloadType;

        public DownloadOtherViewHolder(@NonNull View itemView) {
            super(itemView);

            iconView = itemView.findViewById(R.id.img_download_icon);
            titleView = itemView.findViewById(R.id.tv_download_title);
        }

        public void setDownloadType(int downloadType) {
            this.downloadType = downloadType;
        }

        @Override
        public void bindData(File data, int position) {
            // Returns before touching the views when the file is null or no longer on disk, so
            // such rows get neither a title nor a new icon.
            if (data == null || !data.exists()) {
                return;
            }
            setTextOrEmpty(titleView, data.getName());
            // download type: 2 apk, 3 video, 4 music, 5 doc, 6 other
            switch (downloadType) {
                case DownloadOtherActivity.DOWNLOAD_APK:
                    ImageLoader.loadResource(iconView, R.mipmap.base_lib_download_apk);
                    break;
                case DownloadOtherActivity.DOWNLOAD_VIDEO:
                    ImageLoader.loadResource(iconView, R.mipmap.base_lib_download_video);
                    break;
                case DownloadOtherActivity.DOWNLOAD_MUSIC:
                    ImageLoader.loadResource(iconView, R.mipmap.base_lib_download_music);
                    break;
                case DownloadOtherActivity.DOWNLOAD_DOC:
                    ImageLoader.loadResource(iconView, R.mipmap.base_lib_download_doc);
                    break;
                case DownloadOtherActivity.DOWNLOAD_OTHER:
                    ImageLoader.loadResource(iconView, R.mipmap.base_lib_download_other);
                    break;
                // An unmatched type leaves whatever icon the view already had.
                default:
                    break;
            }
        }

        @Override
        public void onItemClicked(File data, int position) {
            super.onItemClicked(data, position);
            // Only a null file is skipped here; existence is not checked again before acting.
            if(data == null){
                return;
            }
            switch (downloadType) {
                case DownloadOtherActivity.DOWNLOAD_APK:
                    // APK files are handed to the installer together with the application context.
                    ApkInstaller.install(AppContext.getContext(), data);
                    break;
                case DownloadOtherActivity.DOWNLOAD_VIDEO:
                    ARouter.getInstance().build("/browser/video").withString("filePath", data.getAbsolutePath()).navigation();
                    break;
                case DownloadOtherActivity.DOWNLOAD_MUSIC:
                    // Music opens through the same /browser/video route as video, passing the
                    // absolute path as filePath.
                    ARouter.getInstance().build("/browser/video").withString("filePath", data.getAbsolutePath()).navigation();
                    break;
                // Documents, other files and unknown types do nothing on click.
                case DownloadOtherActivity.DOWNLOAD_DOC:
                case DownloadOtherActivity.DOWNLOAD_OTHER:
                default:
                    break;
            }
        }
    }
}
