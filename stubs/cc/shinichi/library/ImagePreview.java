// Stand-in for BigImageViewPager's ImagePreview (cc.shinichi.library; JitPack only): shows the images full
// screen, one page each, opening at the chosen index, with an optional download button that calls the app's
// OnDownloadClickListener. The library's own saving (when the listener does not intercept) is left out.
package cc.shinichi.library;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import cc.shinichi.library.view.listener.OnDownloadClickListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ImagePreview {
    private static final ImagePreview INSTANCE = new ImagePreview();
    private WeakReference<Context> contextWeakReference = new WeakReference<>(null);
    private List<String> imageList = new ArrayList<>();
    private int index;
    private boolean isShowDownButton = true;
    private OnDownloadClickListener downloadClickListener;

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public ImagePreview setContext(Context context) {
        contextWeakReference = new WeakReference<>(context);
        return this;
    }

    public ImagePreview setImage(String image) {
        imageList = new ArrayList<>(Collections.singletonList(image));
        return this;
    }

    public ImagePreview setImageList(List<String> images) {
        imageList = new ArrayList<>(images);
        return this;
    }

    public ImagePreview setIndex(int index) {
        this.index = index;
        return this;
    }

    public ImagePreview setShowDownButton(boolean showDownButton) {
        isShowDownButton = showDownButton;
        return this;
    }

    public ImagePreview setDownloadClickListener(OnDownloadClickListener listener) {
        downloadClickListener = listener;
        return this;
    }

    /**
     * Unlike the library, whose start opens its own preview activity, this stub shows the pages in
     * a full-screen Dialog over the given activity and loads each image with Glide into a plain
     * ImageView. A tap on any image dismisses that dialog.
     */
    public void start() {
        Context context = contextWeakReference.get();
        if (context == null) {
            throw new IllegalArgumentException("You must call 'setContext(Context context)' first!");
        }
        if (!(context instanceof Activity)) {
            throw new IllegalArgumentException("context must be a Activity!");
        }
        final Activity activity = (Activity) context;
        final List<String> images = imageList;
        final OnDownloadClickListener listener = downloadClickListener;
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        final ViewPager pager = new ViewPager(activity);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView image = new ImageView(activity);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                image.setOnClickListener(v -> dialog.dismiss());
                Glide.with(activity).load(images.get(position)).into(image);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.setCurrentItem(index);
        FrameLayout root = new FrameLayout(activity);
        root.setBackgroundColor(Color.BLACK);
        root.addView(pager, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        if (isShowDownButton) {
            TextView download = new TextView(activity);
            download.setText("下载");
            download.setTextColor(Color.WHITE);
            download.setPadding(32, 32, 32, 32);
            download.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClick(activity, v, pager.getCurrentItem());
                }
            });
            root.addView(download, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        }
        dialog.setContentView(root);
        // As the library does when its preview closes, the settings go back to their defaults.
        dialog.setOnDismissListener(d -> reset());
        dialog.show();
    }

    private void reset() {
        contextWeakReference = new WeakReference<>(null);
        imageList = new ArrayList<>();
        index = 0;
        isShowDownButton = true;
        downloadClickListener = null;
    }
}
