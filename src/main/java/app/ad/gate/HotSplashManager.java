/*
 * Detects when the app returns from the background and asks a callback to load a splash ad; when
 * the app goes to the background, it asks the callback to show one. init stores the place id and
 * callback and registers lifecycle callbacks that count started activities in showCount. When the
 * count drops to zero, the app is marked as in the background and the time is recorded. The next
 * start clears that flag and loads only if the activity is not excluded and the place's interval
 * has passed since the recorded time.
 */
package app.ad.gate;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import com.jalladex.adshell.http.AdBean;

import app.ad.config2.AdManager;
import app.base.AppContext;

import java.util.List;

public class HotSplashManager {
    public HotSplashCallback listener;
    public String placeId;

    public void init(String placeId, HotSplashCallback listener) {
        this.placeId = placeId;
        this.listener = listener;
        AppContext.getInstance().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
              @Override
              public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
              }

              @Override
              public void onActivityStarted(Activity activity) {
                  // Only the first start after the background flag was set can trigger a load;
                  // starts while the app is already in the foreground just raise the count.
                  showCount++;
                  if (inBackground) {
                      inBackground = false;
                      if (!isExcludedActivity(activity)&& isIntervalElapsed()) {
                          requestLoad( activity);
                      }
                  }
              }

              @Override
              public void onActivityStopped(Activity activity) {
                  showCount--;
                  // No started activity left: the app went to the background
                  if (showCount == 0) {
                      inBackground = true;
                      lastShowTime = System.currentTimeMillis();
                      displayAd(  activity);
                  }
              }

              @Override
              public void onActivityResumed(Activity activity) {
              }

              @Override
              public void onActivityPaused(Activity activity) {
              }

              @Override
              public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
              }

              @Override
              public void onActivityDestroyed(Activity activity) {
              }
        });
    }


    /**
     * Number of activities currently started; Android starts the next activity before stopping the
     * previous one, so switching screens keeps this above zero.
     */
    public int showCount;
    public boolean inBackground;
    /**
     * Time in ms when the app last went to the background, not when an ad was shown; it stays 0
     * until the first time.
     */
    public long  lastShowTime;

    public final void requestLoad(Activity activity) {
        if (listener != null) {
            listener.loadAd(activity);
        }
    }

    public final void displayAd(Activity activity) {
        if (listener != null) {
            listener.showAd(activity);
        }
    }

    public final boolean isExcludedActivity(Activity activity) {
        if (activity == null) {
            return true;
        }
        List<String> excluded = null;
        if (listener != null) {
            excluded = listener.getExcludedActivities();
        }
        if (excluded != null) {
            for (String cls : excluded) {
                // Matching uses the simple class name only, so activities with the same simple
                // name in different packages are all excluded.
                if (TextUtils.equals(activity.getClass().getSimpleName(), cls)) {
                    return true;
                }
            }
        }
        return false;
    }

    public final boolean isIntervalElapsed() {
        AdBean.AdPlace place = AdManager.getInstance()
                .getAdPlace(placeId);
        if (place != null) {
            // Interval time is configured in seconds
            float milliseconds = place.getIntervalTime() * 1000f;
            long now = System.currentTimeMillis();
            // Example: an interval of 30 seconds gives 30000 ms, so a return 20 s after going to
            // the background loads nothing, while one after 31 s loads. A missing place never
            // loads.
            return now - lastShowTime > milliseconds;
        }
        return false;
    }

    public interface HotSplashCallback {
        void loadAd(Activity activity);
        void showAd(Activity activity);
        List<String> getExcludedActivities();
    }
}
