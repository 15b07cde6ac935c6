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

import app.Drawables;

import g.f.a.c_2;
import g.o.a.a.d1.b;
import g.o.a.a.h1.e_2;
import g.o.a.a.p1.h_2;
import g.o.a.a.q1.e.f_2;

/**
 * Picture-selector image engine backed by the image-loading library; a single shared instance.
 */
public class ImageLoader implements b {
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

    @Override
    public void a(
            @NonNull Context context,
            @NonNull String url,
            @NonNull ImageView imageView) {
        c_2.u(context).l().E0(url).y0(imageView);
    }

    @Override
    public void b(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Grid thumbnail: 180x180, scaled by 0.5 with a placeholder, shown with 8 px rounded
        // corners.
        c_2.u(context).j().E0(url).X(180, 180).e().g0(0.5f).Y(Drawables.picture_image_placeholder).v0(new g.f.a.t.j.b(imageView) {
            @Override
            public void o(Bitmap resource) {
                RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                circularBitmapDrawable.setCornerRadius(8);
                imageView.setImageDrawable(circularBitmapDrawable);
            }
        });
    }

    @Override
    public void c(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        c_2.u(context).t(url).y0(imageView);
    }

    @Override
    public void d(@NonNull Context context, @NonNull String url, @NonNull final ImageView imageView, final SubsamplingScaleImageView longImage, final e_2 listener) {
        // Full-size preview that routes each bitmap to either the plain view or the zoomable
        // long-image view.
        c_2.u(context).j().E0(url).v0(
                new g.f.a.t.j.e_2<Bitmap>(imageView) {
                    @Override
                    public void d(@Nullable Drawable placeholder) {
                        super.d(placeholder);
                        if (listener != null) {
                            listener.b();
                        }
                    }

                    @Override
                    public void e(@Nullable Drawable errorDrawable) {
                        super.e(errorDrawable);
                        if (listener != null) {
                            listener.a();
                        }
                    }

                    @Override
                    public void o(@Nullable Bitmap resource) {
                        if (listener != null) {
                            listener.b();
                        }
                        if (resource != null) {
                            // Long images go to the zoomable view, others to the plain ImageView
                            boolean eqLongImage = h_2.k(resource.getWidth(), resource.getHeight());
                            // Exactly one of the two views is visible after each load, so a reused
                            // pair does not show a stale image.
                            longImage.setVisibility(eqLongImage ? View.VISIBLE : View.GONE);
                            imageView.setVisibility(eqLongImage ? View.GONE : View.VISIBLE);
                            if (eqLongImage) {
                                longImage.setQuickScaleEnabled(true);
                                longImage.setZoomEnabled(true);
                                longImage.setDoubleTapZoomDuration(100);
                                longImage.setMinimumScaleType(2);
                                longImage.setDoubleTapZoomDpi(2);
                                longImage.D0(g.o.a.a.q1.e.e_2.b(resource), new f_2(0, new PointF(0, 0), 0));
                            } else {
                                imageView.setImageBitmap(resource);
                            }
                        }
                    }
                }
        );
    }

    @Override
    public void e(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // 200x200 thumbnail with a placeholder, loaded straight into the view.
        c_2.u(context).t(url).X(200, 200).e().Y(Drawables.picture_image_placeholder).y0(imageView);
    }
}
