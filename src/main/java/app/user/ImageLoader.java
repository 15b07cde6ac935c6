/*
 * Image engine for the picture selector, backed by Glide and shared through one lazily created
 * instance. Folder thumbnails are decoded as bitmaps and shown with rounded corners, grid cells
 * are center-cropped to a fixed size, and the full preview decodes a bitmap, then chooses by its
 * shape between the zoomable long-image view and the ordinary ImageView. The preview reports
 * loading start and end to an optional callback.
 */
package app.user;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.R;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;

public class ImageLoader implements ImageEngine {
    public static ImageLoader instance;

    public static ImageLoader getInstance() {
        if (instance == null) {
            synchronized (ImageLoader.class) {
                if (instance == null) {
                    instance = new ImageLoader();
                }
            }
        }
        return instance;
    }

    public void loadAsGifImage(
            @NonNull Context context,
            @NonNull String url,
            @NonNull ImageView imageView) {
        // Forces GIF decoding, so a url that is not a GIF fails to load rather than showing a
        // still image.
        Glide.with(context).asGif().load(url).into(imageView);
    }

    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Requests 180×180 and then halves it with sizeMultiplier, so the decoded bitmap is about
        // 90×90 before the custom target wraps it in a drawable with an 8-pixel corner radius.
        Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().sizeMultiplier(0.5f).placeholder(R.drawable.picture_image_placeholder).into(new com.bumptech.glide.request.target.BitmapImageViewTarget(imageView) {
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                circularBitmapDrawable.setCornerRadius(8);
                imageView.setImageDrawable(circularBitmapDrawable);
            }
        });
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * longImage must be non-null whenever a bitmap arrives, since setResource uses it without a
     * check; the listener may be null.
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull final ImageView imageView, final SubsamplingScaleImageView longImage, final OnImageCompleteCallback listener) {
        Glide.with(context).asBitmap().load(url).into(
                new com.bumptech.glide.request.target.ImageViewTarget<Bitmap>(imageView) {
                    @Override
                    public void onLoadStarted(@Nullable Drawable placeholder) {
                        // Calling super keeps the target's placeholder handling, while the
                        // listener shows its loading state at start and hides it on failure or on
                        // arrival.
                        super.onLoadStarted(placeholder);
                        if (listener != null) {
                            listener.onShowLoading();
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        if (listener != null) {
                            listener.onHideLoading();
                        }
                    }

                    @Override
                    protected void setResource(@Nullable Bitmap resource) {
                        // Loading is hidden before the null check, so a null bitmap still ends the
                        // loading state but leaves both views unchanged.
                        if (listener != null) {
                            listener.onHideLoading();
                        }
                        if (resource != null) {
                            // Long images go to the zoomable view, others to the plain ImageView
                            boolean eqLongImage = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                            // Exactly one of the two views is visible afterwards, whichever was
                            // shown for the previous image.
                            longImage.setVisibility(eqLongImage ? View.VISIBLE : View.GONE);
                            imageView.setVisibility(eqLongImage ? View.GONE : View.VISIBLE);
                            if (eqLongImage) {
                                longImage.setQuickScaleEnabled(true);
                                longImage.setZoomEnabled(true);
                                longImage.setDoubleTapZoomDuration(100);
                                longImage.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                                longImage.setDoubleTapZoomDpi(2);
                                // The initial state gives scale 0, center (0, 0) and no rotation;
                                // the view clamps the scale up to its center-crop minimum.
                                longImage.setImage(ImageSource.bitmap(resource), new ImageViewState(0, new PointF(0, 0), SubsamplingScaleImageView.ORIENTATION_0));
                            } else {
                                imageView.setImageBitmap(resource);
                            }
                        }
                    }
                }
        );
    }

    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Grid cells use a 200×200 center-cropped request with the selector's placeholder, without
        // the folder thumbnail's rounding or size multiplier.
        Glide.with(context).load(url).override(200, 200).centerCrop().placeholder(R.drawable.picture_image_placeholder).into(imageView);
    }
}
