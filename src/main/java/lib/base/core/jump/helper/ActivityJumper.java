package lib.base.core.jump.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.dorromex.baselib.common.update.bean.UpdateBean;
import com.dorromex.baselib.utils.ToastUtils;

import app.download.util.AriaDownloader;
import app.network2.RetrofitFactory;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The version row's update check: the app server tells whether a newer version is out. A newer
 * one is offered in a dialog whose update button, in the given colour, downloads its APK;
 * otherwise the user is told the app is up to date.
 */
public class ActivityJumper {

    public static void jump(final Activity activity, final int color) {
        RetrofitFactory.getInstance().getApiService().checkUpdate()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    final UpdateBean update = response.data;
                    if (update == null || update.getNeed() != 1) {
                        ToastUtils.show("已是最新版本");
                        return;
                    }
                    if (activity.isFinishing()) {
                        return;
                    }
                    AlertDialog dialog = new AlertDialog.Builder(activity)
                            .setTitle("发现新版本 " + update.getVersion())
                            .setMessage(update.getDes())
                            .setNegativeButton("以后再说", null)
                            .setPositiveButton("立即更新", (d, which) -> AriaDownloader.getInstance().startDownload(
                                    update.getDownloadUrl(), null, "application/vnd.android.package-archive", null))
                            .show();
                    dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(color);
                }, throwable -> ToastUtils.show("检查更新失败"));
    }
}
