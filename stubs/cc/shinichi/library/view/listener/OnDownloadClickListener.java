// Stand-in for BigImageViewPager's OnDownloadClickListener (cc.shinichi.library; JitPack only).
package cc.shinichi.library.view.listener;

import android.app.Activity;
import android.view.View;

public abstract class OnDownloadClickListener {
    public abstract void onClick(Activity activity, View view, int position);

    /** true: the app saves the image itself. */
    public abstract boolean isInterceptDownload();
}
