/*
 * Shows Aria download tasks as list rows with a name, an icon, progress and state, and turns row
 * taps into download actions. Each holder registers itself with Aria when bound and is
 * unregistered by the adapter when recycled, and every task callback passes through isCurrentTask
 * against currentEntity. bindData paints the row from the entity Aria holds at that moment, and
 * the callbacks keep it current afterwards. A tap pauses, resumes, or for a finished task opens,
 * installs or re-downloads the file, according to the type stored as JSON in the task's extend
 * field.
 */
package com.fennovel.xsbrowser.browser.download.adapter;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.download.DownloadTaskListener;
import com.arialyy.aria.core.task.DownloadTask;
import com.fennovel.jmbrowser.R;
import com.dorromex.baselib.recycler.BaseAdapter;
import com.dorromex.baselib.recycler.BaseViewHolder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.TimeUtils;
import app.base.AppContext;
import app.util.ApkInstaller;
import app.common.base.image.ImageLoader;
import app.download.util.AriaDownloader;
import app.download.util.FileTypeUtils;

import java.io.File;
import java.text.DecimalFormat;
import java.util.Date;

import org.json.JSONObject;

public class DownloaderAdapter extends BaseAdapter<DownloadEntity, DownloaderAdapter.DownloaderViewHolder> {

    @NonNull
    @Override
    public DownloaderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_downloder, parent, false);
        return new DownloaderViewHolder(view);
    }

    /**
     * A recycled holder leaves Aria until bindData registers it again, so only holders showing a
     * row get callbacks.
     */
    @Override
    public void onViewRecycled(@NonNull DownloaderViewHolder holder) {
        super.onViewRecycled(holder);
        Aria.download(holder).unRegister();
    }

    /**
     * The holder itself is the Aria listener, so Aria.download(this) ties registration, loads and
     * control calls to this row.
     */
    public static class DownloaderViewHolder extends BaseViewHolder<DownloadEntity> implements DownloadTaskListener {

        public ImageView iconView;
        public TextView titleView;
        public TextView descView;
        public TextView dateView;
        public ProgressBar progressBar;
        public ImageView stateIcon;

        /**
         * Entity of the row now bound, possibly null; isCurrentTask compares incoming tasks
         * against its id, so it is reassigned on every bind.
         */
        public DownloadEntity currentEntity;

        public DownloaderViewHolder(@NonNull View itemView) {
            super(itemView);

            iconView = itemView.findViewById(R.id.img_download_icon);
            titleView = itemView.findViewById(R.id.tv_download_title);
            descView = itemView.findViewById(R.id.tv_download_desc);
            dateView = itemView.findViewById(R.id.tv_download_date);
            progressBar = itemView.findViewById(R.id.progress_download);
            stateIcon = itemView.findViewById(R.id.img_download_state);
        }

        @Override
        public void onTaskRunning(DownloadTask downloadTask) {
            // Callbacks for tasks belonging to other rows stop here.
            if (!isCurrentTask(downloadTask)) {
                return;
            }
            setTextOrEmpty(descView, formatProgress(downloadTask.getDownloadEntity()));
            progressBar.setVisibility(View.VISIBLE);
            // The maximum is 100 because getPercent is a percentage, which the bar then shows
            // directly.
            progressBar.setMax(100);
            progressBar.setProgress(downloadTask.getDownloadEntity().getPercent());
            // A running row shows the stop image, matching the stop that a row tap performs in
            // this state.
            stateIcon.setImageResource(R.mipmap.base_lib_ic_download_stop);
            stateIcon.setVisibility(View.VISIBLE);
        }

        @Override
        public void onTaskStop(DownloadTask downloadTask) {
            if (!isCurrentTask(downloadTask)) {
                return;
            }
            setTextOrEmpty(descView, formatProgress(downloadTask.getDownloadEntity()));
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setMax(100);
            progressBar.setProgress(downloadTask.getDownloadEntity().getPercent());
            // A stopped row shows the start image, since a tap resumes it.
            stateIcon.setImageResource(R.mipmap.base_lib_ic_download_start);
            stateIcon.setVisibility(View.VISIBLE);
        }

        @Override
        public void onWait(DownloadTask downloadTask) {
            if (!isCurrentTask(downloadTask)) {
                return;
            }
            // Only the text and the bar change while waiting; the state icon keeps whatever it
            // showed.
            setTextOrEmpty(descView, "等待下载中");
            // The bar is hidden while waiting; onTaskRunning shows it again.
            progressBar.setVisibility(View.GONE);
        }

        public void registerListener() {
            Aria.download(this).register();
        }

        public final void updateIcon(DownloadEntity downloadEntity) {
            if (downloadEntity == null) {
                return;
            }
            // The file type lives in the task's extend field as JSON under a downloadType key;
            // with no extend field the icon stays unchanged.
            String extendParams = Aria.download(this).load(downloadEntity.getId()).getExtendField();
            if (extendParams == null) {
                return;
            }
            try {
                JSONObject object = new JSONObject(extendParams);
                // optInt gives 0 when the key is missing or not a number, which lands in the
                // default case unless a type constant equals 0.
                int downloadType = object.optInt("downloadType");
                // download type: 1 image, 2 apk, 3 video, 4 music, 5 doc, 6 other
                switch (downloadType) {
                    case FileTypeUtils.FILE_TYPE_IMAGE:
                        // Images use their own file as the thumbnail, with the image resource
                        // passed alongside.
                        ImageLoader.loadPath(iconView, downloadEntity.getFilePath(), R.mipmap.base_lib_download_img);
                        break;
                    case FileTypeUtils.FILE_TYPE_APK:
                        ImageLoader.loadResource(iconView, R.mipmap.base_lib_download_apk);
                        break;
                    case FileTypeUtils.FILE_TYPE_VIDEO:
                        ImageLoader.loadResource(iconView, R.mipmap.base_lib_download_video);
                        break;
                    case FileTypeUtils.FILE_TYPE_AUDIO:
                        ImageLoader.loadResource(iconView, R.mipmap.base_lib_download_music);
                        break;
                    case FileTypeUtils.FILE_TYPE_DOC:
                        ImageLoader.loadResource(iconView, R.mipmap.base_lib_download_doc);
                        break;
                    case FileTypeUtils.FILE_TYPE_OTHER:
                        ImageLoader.loadResource(iconView, R.mipmap.base_lib_download_other);
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
                // Malformed JSON is only logged, and the icon stays as it was.
                e.printStackTrace();
            }
        }

        /**
         * False when the task, its entity or the bound entity is null; otherwise true only when
         * both entity ids are equal, so a holder reused for another row ignores its old task.
         */
        public final boolean isCurrentTask(DownloadTask task) {
            if (task == null || task.getDownloadEntity() == null) {
                return false;
            }
            if (currentEntity == null) {
                return false;
            }
            return currentEntity.getId() == task.getDownloadEntity().getId();
        }

        public final void handleClick(DownloadEntity downloadEntity) {
            if (downloadEntity == null) {
                return;
            }
            // A finished entry whose stored path no longer exists is downloaded again instead of
            // opened; a null path skips this branch.
            if (downloadEntity.getFilePath() != null && !new File(downloadEntity.getFilePath()).exists()) {
                //文件已被删除，创建文件夹
                String extendField = Aria.download(this).load(downloadEntity.getId()).getExtendField();
                // Here the type is read through FileTypeUtils rather than by parsing the JSON
                // directly as below.
                int downloadType = FileTypeUtils.getDownloadType(extendField);
                StringBuilder builder = new StringBuilder();
                builder.append(AriaDownloader.getInstance().getDownloadDir());
                // Builds the category folder under the download directory, for example the
                // download directory plus Video/ for a video; an unknown type appends nothing,
                // leaving the download directory itself.
                switch (downloadType) {
                    case FileTypeUtils.FILE_TYPE_IMAGE:
                        builder.append("Image/");
                        break;
                    case FileTypeUtils.FILE_TYPE_APK:
                        builder.append("Apk/");
                        break;
                    case FileTypeUtils.FILE_TYPE_VIDEO:
                        builder.append("Video/");
                        break;
                    case FileTypeUtils.FILE_TYPE_AUDIO:
                        builder.append("Music/");
                        break;
                    case FileTypeUtils.FILE_TYPE_DOC:
                        builder.append("Doc/");
                        break;
                    case FileTypeUtils.FILE_TYPE_OTHER:
                        builder.append("Other/");
                        break;
                    default:
                        break;
                }
                File directory = new File(builder.toString());
                if (!directory.exists()) {
                    directory.mkdirs();
                }
                //继续下载
                Aria.download(this).load(downloadEntity.getId()).resume(true);
                return;
            }
            // For a file still on disk the extend field is read again; null means no action.
            String extendParams = Aria.download(this).load(downloadEntity.getId()).getExtendField();
            if (extendParams == null) {
                return;
            }
            try {
                JSONObject object = new JSONObject(extendParams);
                int downloadType = object.optInt("downloadType");
                switch (downloadType) {
                    case FileTypeUtils.FILE_TYPE_IMAGE:
                        // ImagePreview is a shared instance, so the context, button setting and
                        // image are all set before start.
                        cc.shinichi.library.ImagePreview imagePreview = cc.shinichi.library.ImagePreview.getInstance();
                        imagePreview.setContext(itemView.getContext());
                        imagePreview.setShowDownButton(false);
                        imagePreview.setImage(Uri.fromFile(new File(downloadEntity.getFilePath())).toString());
                        imagePreview.start();
                        break;
                    case FileTypeUtils.FILE_TYPE_APK:
                        // Installation runs only when a path is stored.
                        if (null != downloadEntity.getFilePath()) {
                            ApkInstaller.install(AppContext.getContext(), new File(downloadEntity.getFilePath()));
                        }
                        break;
                    // Documents and other files have no open action.
                    case FileTypeUtils.FILE_TYPE_DOC:
                    case FileTypeUtils.FILE_TYPE_OTHER:
                        break;
                    case FileTypeUtils.FILE_TYPE_VIDEO:
                    case FileTypeUtils.FILE_TYPE_AUDIO:
                        // Video and audio both open the /browser/video route with the stored path.
                        ARouter.getInstance().build("/browser/video").withString("filePath", downloadEntity.getFilePath()).navigation();
                        break;
                    default:
                        break;
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Derives the bytes done from the percentage rather than from a byte counter: a total of
         * 2048 at 50 percent gives 2048 * 0.5 = 1024, shown as 1.00KB/2.00KB. Returns null for a
         * null entity.
         */
        public final String formatProgress(DownloadEntity downloadEntity) {
            if (downloadEntity == null) {
                return null;
            }
            long totalSize = downloadEntity.getFileSize();
            // Dividing by 100f keeps the fraction; with integer division any percent below 100
            // would give 0.
            long currSize = (long) (totalSize * (downloadEntity.getPercent() / 100f));
            String total = formatFileSize(totalSize);
            String current = formatFileSize(currSize);
            return current + "/" + total;
        }

        /**
         * Picks the unit by range and prints two decimals: 500 gives 500.00B, 1536 gives 1536 /
         * 1024 = 1.50KB, 3145728 gives 3.00M, and sizes from 1024^3 up use G.
         */
        public final String formatFileSize(long totalSize) {
            String fileSize;
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            if (totalSize < 1024) {
                fileSize = decimalFormat.format(totalSize) + "B";
            } else if (totalSize < 1024 * 1024) {
                fileSize = decimalFormat.format(totalSize / 1024f) + "KB";
            } else if (totalSize < 1024 * 1024 * 1024) {
                fileSize = decimalFormat.format(totalSize / 1024f / 1024f) + "M";
            } else {
                fileSize = decimalFormat.format(totalSize / 1024f / 1024f / 1024f) + "G";
            }
            return fileSize;
        }

        @Override
        public void bindData(DownloadEntity data, int position) {
            // Each bound holder registers itself, so it gets callbacks for every task and filters
            // them with isCurrentTask.
            registerListener();
            updateIcon(data);
            // The bar, state icon and date are reset first, so a reused holder starts plain and
            // only the state branch below turns them back on.
            progressBar.setVisibility(View.GONE);
            stateIcon.setVisibility(View.GONE);
            setTextOrEmpty(dateView, null);
            // Assigned before the null check, so a null row clears the old entity and later
            // callbacks for the previous task fail isCurrentTask.
            this.currentEntity = data;
            if (data == null) {
                return;
            }
            // 从Aria 框架拿下载数据，确保拿到的是最新的
            DownloadEntity downloadEntity = Aria.download(this).getDownloadEntity(data.getId());
            if (downloadEntity == null) {
                return;
            }
            // Each state sets the text, bar and icon to what the matching callback would show.
            switch (downloadEntity.getState()) {
                case DownloadEntity.STATE_FAIL:
                    setTextOrEmpty(descView, "下载失败，点击重试");
                    stateIcon.setVisibility(View.GONE);
                    break;
                // A finished row shows the total size and completion date, and its bar and icon
                // stay hidden from the reset.
                case DownloadEntity.STATE_COMPLETE:
                    setTextOrEmpty(descView, formatFileSize(downloadEntity.getFileSize()));
                    setTextOrEmpty(dateView, TimeUtils.getSafeDateFormat("yyyy/MM/dd").format(new Date(downloadEntity.getCompleteTime())));
                    break;
                case DownloadEntity.STATE_PRE:
                // Preparing states keep the reset look.
                case DownloadEntity.STATE_POST_PRE:
                    break;
                case DownloadEntity.STATE_STOP:
                    progressBar.setVisibility(View.VISIBLE);
                    stateIcon.setVisibility(View.VISIBLE);
                    setTextOrEmpty(descView, formatProgress(downloadEntity));
                    progressBar.setMax(100);
                    progressBar.setProgress(downloadEntity.getPercent());
                    stateIcon.setImageResource(R.mipmap.base_lib_ic_download_start);
                    break;
                // The running branch leaves descView as it was; the progress text comes from
                // onTaskRunning.
                case DownloadEntity.STATE_RUNNING:
                    progressBar.setVisibility(View.VISIBLE);
                    stateIcon.setVisibility(View.VISIBLE);
                    progressBar.setMax(100);
                    progressBar.setProgress(downloadEntity.getPercent());
                    stateIcon.setImageResource(R.mipmap.base_lib_ic_download_stop);
                    break;
                case DownloadEntity.STATE_WAIT:
                    progressBar.setVisibility(View.VISIBLE);
                    setTextOrEmpty(descView, "等待下载中");
                    break;
                case DownloadEntity.STATE_CANCEL:
                case DownloadEntity.STATE_OTHER:
                default:

                    break;
            }
            // The title comes from the fresh entity and is set only after the state handling.
            setTextOrEmpty(titleView, downloadEntity.getFileName());
        }

        @Override
        public void onItemClicked(DownloadEntity data, int position) {
            super.onItemClicked(data, position);
            if (data == null) {
                return;
            }
            // The state is read from Aria again at click time rather than from the bound entity,
            // so the action fits the task's present state.
            DownloadEntity downloadEntity = Aria.download(this).getDownloadEntity(data.getId());
            if (downloadEntity == null) {
                return;
            }
            switch (downloadEntity.getState()) {
                case DownloadEntity.STATE_FAIL:
                    // A failed task is resumed in the same way as a stopped one.
                    Aria.download(this).load(downloadEntity.getId()).resume();
                    break;
                case DownloadEntity.STATE_COMPLETE:
                    handleClick(downloadEntity);
                    break;
                case DownloadEntity.STATE_PRE:
                case DownloadEntity.STATE_POST_PRE:
                    break;
                case DownloadEntity.STATE_STOP:
                    Aria.download(this).load(downloadEntity.getId()).resume();
                    break;
                case DownloadEntity.STATE_RUNNING:
                    // A tap on a running task stops it; the next tap, now in the stop state,
                    // resumes it.
                    Aria.download(this).load(downloadEntity.getId()).stop();
                    break;
                case DownloadEntity.STATE_WAIT:
                    break;
                case DownloadEntity.STATE_CANCEL:
                case DownloadEntity.STATE_OTHER:
                default:

                    break;
            }
        }

        /**
         * Pre, resume, start, breakpoint, cancel and onPre events leave the row as it is; running,
         * stop, wait, complete and fail cover what the row shows.
         */
        @Override
        public void onTaskPre(DownloadTask downloadTask) {

        }

        @Override
        public void onTaskResume(DownloadTask downloadTask) {

        }

        @Override
        public void onTaskStart(DownloadTask downloadTask) {

        }

        @Override
        public void onTaskComplete(DownloadTask downloadTask) {
            if (!isCurrentTask(downloadTask)) {
                return;
            }
            // The size here comes from getEntity, while the date below uses getDownloadEntity.
            setTextOrEmpty(descView, formatFileSize(downloadTask.getEntity().getFileSize()));
            setTextOrEmpty(dateView, TimeUtils.getSafeDateFormat("yyyy/MM/dd").format(new Date(downloadTask.getDownloadEntity().getCompleteTime())));
            progressBar.setVisibility(View.GONE);
            stateIcon.setVisibility(View.GONE);
            // The icon is refreshed last, so an image download can now show the finished file as
            // its thumbnail.
            updateIcon(downloadTask.getEntity());
        }

        @Override
        public void onNoSupportBreakPoint(DownloadTask downloadTask) {

        }

        @Override
        public void onTaskCancel(DownloadTask downloadTask) {

        }

        @Override
        public void onTaskFail(DownloadTask downloadTask, Exception e) {
            if (!isCurrentTask(downloadTask)) {
                return;
            }
            // Shows the same retry text as bindData's failure state, and a tap then resumes the
            // task.
            setTextOrEmpty(descView, "下载失败，点击重试");
            progressBar.setVisibility(View.GONE);
            stateIcon.setVisibility(View.GONE);
        }

        @Override
        public void onPre(DownloadTask downloadTask) {

        }
    }


}
