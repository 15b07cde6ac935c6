/*
 * Turns web download requests into Aria download tasks and installs finished APKs. startDownload
 * picks a file name, drops a URL whose earlier file is still on disk, sorts the file into a
 * category subfolder under the public Downloads directory, and tags the task with a JSON extend
 * field holding that category. The shared instance registers itself with Aria when constructed, so
 * task events come back to it. onTaskComplete reads the extend field back through FileTypeUtils to
 * decide whether to launch the installer. The other task callbacks are empty.
 */
package app.download.util;

import android.os.Environment;
import android.text.TextUtils;
import android.webkit.URLUtil;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.download.DownloadTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

import app.base.AppContext;
import app.stat.StatEvent;
import app.stat.StatHelper;
import app.util.ApkInstaller;
import com.dorromex.baselib.utils.ToastUtils;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AriaDownloader implements DownloadTaskListener {

    /**
     * getInstance creates this once, so the Aria registration in the constructor happens once
     * through that path.
     */
    public static AriaDownloader instance;

    public AriaDownloader() {
        // Registers this object with Aria so the task callbacks below reach it.
        Aria.download(this).register();
    }

    public static AriaDownloader getInstance() {
        if (instance == null) {
            synchronized (AriaDownloader.class) {
                if (instance == null) {
                    instance = new AriaDownloader();
                }
            }
        }
        return instance;
    }

    /**
     * Base save folder: external storage's public Downloads directory plus an app subfolder.
     * startDownload appends a category folder and then the file name.
     */
    public  String getDownloadDir() {
        return Environment.getExternalStorageDirectory().getPath() + "/"+ Environment.DIRECTORY_DOWNLOADS+"/繁星浏览器//";
    }

    @Override
    public void onTaskComplete(DownloadTask task) {
        if (task != null && task.getDownloadEntity() != null) {
            String extendField = task.getExtendField();
            // The extend field is the JSON written in startDownload. Only tasks tagged with the
            // APK category go to the installer, and other finished files are left as they are.
            if (FileTypeUtils.isApkDownload(extendField)) {
                ApkInstaller.install(AppContext.getContext(), new File(task.getDownloadEntity().getFilePath()));
            }
        }
    }

    @Override
    public void onTaskFail(DownloadTask task, Exception e) {

    }

    @Override
    public void onNoSupportBreakPoint(DownloadTask task) {

    }

    @Override
    public void onTaskStart(DownloadTask task) {

    }

    @Override
    public void onTaskStop(DownloadTask task) {

    }

    @Override
    public void onTaskCancel(DownloadTask task) {

    }

    @Override
    public void onTaskRunning(DownloadTask task) {

    }

    @Override
    public void onTaskPre(DownloadTask task) {

    }

    @Override
    public void onWait(DownloadTask task) {

    }

    @Override
    public void onPre(DownloadTask task) {

    }

    @Override
    public void onTaskResume(DownloadTask task) {

    }

    /**
     * When name is null or empty, the platform guesses a name from the URL, Content-Disposition
     * and MIME type. The URL is used unchanged as Aria's lookup key.
     */
    public void startDownload(String url, String contentDisposition, String mimetype, String name) {
        String saveName = name;
        if (TextUtils.isEmpty(name)) {
            saveName = URLUtil.guessFileName(url, contentDisposition, mimetype);
        }

        // Aria may already hold a record for this URL. If its file still exists, the request ends
        // here with a toast. If the file is gone, the old task is cancelled by id so the create
        // below starts a fresh one.
        List<DownloadEntity> downloadEntity = Aria.download(this).getDownloadEntity(url);
        if (downloadEntity != null && downloadEntity.size() > 0) {
            String fileName = downloadEntity.get(0).getFilePath();
            File file = new File(fileName);
            if (file.exists()) {
                ToastUtils.show("下载内容已存在");
                return;
            } else {
                Aria.download(this).load(downloadEntity.get(0).getId()).cancel(true);
            }
        }

        // getFileCategory only returns one of the six FILE_TYPE constants, so exactly one case
        // appends a subfolder. For example, a URL ending in .apk yields .../Apk/.
        int downloadType = FileTypeUtils.getFileCategory(url, saveName, mimetype);
        StringBuilder stringBuffer = new StringBuilder();
        stringBuffer.append(getDownloadDir());
        switch (downloadType) {
            case FileTypeUtils.FILE_TYPE_APK:
                stringBuffer.append("Apk/");
                break;
            case FileTypeUtils.FILE_TYPE_AUDIO:
                stringBuffer.append("Music/");
                break;
            case FileTypeUtils.FILE_TYPE_DOC:
                stringBuffer.append("Doc/");
                break;
            case FileTypeUtils.FILE_TYPE_IMAGE:
                stringBuffer.append("Image/");
                break;
            case FileTypeUtils.FILE_TYPE_OTHER:
                stringBuffer.append("Other/");
                break;
            case FileTypeUtils.FILE_TYPE_VIDEO:
                stringBuffer.append("Video/");
                break;

        }
        File file = new File(stringBuffer.toString());
        // Creates the category folder and any missing parents the first time that category is
        // used.
        if (!file.exists()) {
            file.mkdirs();
        }
        // The name must resolve inside the category folder. A name such as '../x.apk' fails, is
        // cut to its last segment 'x.apk' and is checked again. If it is null, empty or still
        // outside, the method returns with no toast and no task.
        if (saveName == null || !isInsideDir(file, new File(file, saveName))) {
            saveName = saveName == null ? null : new File(saveName).getName();
            if (saveName == null || saveName.isEmpty() || !isInsideDir(file, new File(file, saveName))) {
                return;
            }
        }
        ToastUtils.show("已加入下载列表");
        stringBuffer.append(saveName);
        // The extend field carries the category as JSON, e.g. {"downloadType":2} for an APK, and
        // onTaskComplete reads it back.
        JSONObject msg = new JSONObject();
        try {
            msg.put("downloadType", downloadType);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Aria.download(this)
                .load(url)    //读取下载地址
                .setFilePath(stringBuffer.toString()) //设置文件保存的完整路径
                .ignoreCheckPermissions()
                .setExtendField(msg.toString())
                .create();   //创建并启动下载

        // Reports a web_download event with the final file name and the URL once the task has been
        // created.
        StatEvent statEvent  = new StatEvent();
        statEvent.setEventName("web_download");
        statEvent.addParam("fileName",saveName);
        statEvent.addParam("url",url);
        StatHelper.reportEvent(statEvent);
    }

    /**
     * Appending the separator keeps a sibling such as /d/Apk2 from matching base /d/Apk. Canonical
     * paths resolve '..' segments. An IOException counts as outside.
     */
    private static boolean isInsideDir(File dir, File target) {
        try {
            String base = dir.getCanonicalPath() + File.separator;
            return target.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }
}
