/*
 * Hands each WebView download to the shared AriaDownloader with a null name, so the file name is
 * guessed from the headers and URL.
 */
package app.download.util;

import android.webkit.DownloadListener;

public class WebDownloadListener implements DownloadListener {
    @Override
    public void onDownloadStart(String url, String userAgent,
                                String contentDisposition, String mimetype,
                                long contentLength) {
        AriaDownloader.getInstance().startDownload(url,contentDisposition,mimetype,null);
    }
}
