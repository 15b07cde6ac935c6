/*
 * Loads images into ImageViews through Glide, with each request bound to the view's context. The
 * url, path, file and resource methods differ only in the model passed to Glide, and the
 * placeholder variants reuse the same drawable for the error state.
 */
package app.common.base.image;

import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;

import java.io.File;

/**
 * Static Glide helpers: a url, path, file or resource into an ImageView, with an optional
 * placeholder/error image. A url or colour for a missing view (a row layout without it) is ignored.
 */
public class ImageLoader {

    /**
     * Returns without a request when the view is null, so a row without this image can still call
     * it.
     */
    public static void load(ImageView view, String url) {
        if (view == null) {
            return;
        }
        Glide.with(view.getContext()).load(url).into(view);
    }

    public static void load(ImageView view, String url, int placeholder) {
        Glide.with(view.getContext()).load(url).placeholder(placeholder).error(placeholder).into(view);
    }

    /**
     * loadUrl and loadImage are plain aliases of load without a placeholder.
     */
    public static void loadUrl(ImageView view, String url) {
        load(view, url);
    }

    public static void loadImage(ImageView view, String url) {
        load(view, url);
    }

    /**
     * A null path is passed on as a null File, because building a File from a null string would
     * throw.
     */
    public static void loadPath(ImageView view, String path, int placeholder) {
        loadFile(view, path == null ? null : new File(path), placeholder);
    }

    public static void loadFile(ImageView view, File file, int placeholder) {
        Glide.with(view.getContext()).load(file).placeholder(placeholder).error(placeholder).into(view);
    }

    public static void loadResource(ImageView view, int resId) {
        Glide.with(view.getContext()).load(resId).into(view);
    }

    /**
     * Resolves the colour resource against the view's context and hands Glide a ColorDrawable, so
     * the view shows a flat colour instead of an image.
     */
    public static void loadColorRes(ImageView view, int colorRes) {
        if (view == null) {
            return;
        }
        Glide.with(view.getContext())
                .load(new ColorDrawable(ContextCompat.getColor(view.getContext(), colorRes)))
                .into(view);
    }
}
