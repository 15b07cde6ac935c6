/*
 * Builds and sends analytics reports. reportEvent wraps one event in a JSON body with device and
 * app fields under "common" and an event list under "data", encrypts the text, and sends it
 * through the shared API service on an IO thread, ignoring the reply or error. It then also logs
 * the event name to the Umeng agent. The two builders catch their own exceptions and return
 * whatever JSON they had built, so a failure yields partial data rather than null.
 */
package app.stat;

import android.os.Build;
import android.text.TextUtils;

import com.umeng.analytics.MobclickAgent;

import app.base.AppContext;
import app.base.model.ApiResponse;
import app.log.Logger;
import app.base.display.DensityUtils;
import app.crypto.Encryptor;
import app.util.ApkInstaller;

import app.network2.RetrofitFactory;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class StatHelper {

    /**
     * Every lookup runs before any put, so an exception in a lookup returns an empty object;
     * otherwise all nine keys are set, missing channel ids as "unknown" and other missing strings
     * as empty text. Both os and v_os carry the SDK level, e.g. "33".
     */
    public static JSONObject buildCommonInfo() {
        JSONObject jsonObject = new JSONObject();
        try {
            String nCid = ApkInstaller.getNCid(AppContext.getApp());
            String cid = ApkInstaller.getCid(AppContext.getApp());
            String packageName = ApkInstaller.getPackageName(AppContext.getApp());
            String versionName = AppContext.getApp().getVersionName();
            String versionCode = String.valueOf(AppContext.getApp().getVersionCode());
            String os = String.valueOf(Build.VERSION.SDK_INT);

            // Falls back to "unknown" when the brand is absent; the value is sent under "brand".
            String brand = "unknown";
            if (Build.BRAND != null) {
                brand = Build.BRAND;
            }

            String uid = DensityUtils.getUid();

            String osVersion = String.valueOf(Build.VERSION.SDK_INT);

            jsonObject.put("cid", cid == null ? "unknown" : cid);
            jsonObject.put("n_cid", nCid == null ? "unknown" : nCid);
            jsonObject.put("pg", packageName == null ? "" : packageName);
            jsonObject.put("v_name", versionName == null ? "" : versionName);
            jsonObject.put("v_code", versionCode == null ? "" : versionCode);
            jsonObject.put("os", os == null ? "" : os);
            jsonObject.put("v_os", osVersion == null ? "" : osVersion);
            jsonObject.put("brand", brand == null ? "" : brand);
            jsonObject.put("uid", uid == null ? "" : uid);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    public static JSONArray buildEventArray(List<StatEvent> events) {
        JSONArray jsonArray = new JSONArray();

        // A null list yields an empty array, never null.
        if (events == null) {
            return jsonArray;
        }

        try {
            for (StatEvent event : events) {
                // Null events and events with a null or empty name are skipped, so the array can
                // be shorter than the list; e.g. three events, one unnamed, give two entries.
                if (event != null && !TextUtils.isEmpty(event.getEventName())) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("event", event.getEventName());
                    // An empty map still attaches "params":{}; map entries with a null key or
                    // value are left out.
                    if (event.getParams() != null) {
                        JSONObject params = new JSONObject();
                        for (Map.Entry<String, String> entry : event.getParams().entrySet()) {
                            if (entry.getKey() != null && entry.getValue() != null) {
                                params.put(entry.getKey(), entry.getValue());
                            }
                        }
                        jsonObject.put("params", params);
                    }
                    jsonArray.put(jsonObject);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonArray;
    }

    /**
     * Only non-empty names reach the Umeng agent, and nothing is sent before the application
     * context exists.
     */
    public static void trackEvent(String event) {
        if (AppContext.getApp() == null) {
            return;
        }
        if (TextUtils.isEmpty(event)) {
            return;
        }
        Logger.debug("Statistic", "event:" + event);
        MobclickAgent.onEvent(AppContext.getApp(), event);
    }

    public static void reportEvent(StatEvent event) {
        // An unnamed event is rejected before any report or Umeng call; the single event is
        // wrapped in a list so the shared array builder can be reused.
        if (event == null || TextUtils.isEmpty(event.getEventName())) {
            return;
        }

        List<StatEvent> statEvents = new ArrayList<>();
        statEvents.add(event);

        try {
            JSONObject jsonObject = new JSONObject();
            JSONObject commonInfo = buildCommonInfo();
            if (commonInfo != null) {
                jsonObject.put("common", commonInfo);
            }
            JSONArray events = buildEventArray(statEvents);
            if (events != null) {
                jsonObject.put("data", events);
            }
            // The JSON text is encrypted before upload, and the empty consumers mean a failed
            // request is neither retried nor reported.
            String content = jsonObject.toString();
            String encrypt = Encryptor.encrypt(content);
            RetrofitFactory.getInstance()
                    .getApiService()
                    .report(encrypt)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<ApiResponse<Object>>() {
                        @Override
                        public void accept(ApiResponse<Object> objectApiResponse) throws Throwable {
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Throwable {
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs once the request is subscribed, not finished, and also after a caught exception, so
        // the Umeng event is recorded whether or not the upload succeeds.
        trackEvent(event.getEventName());
    }
}
