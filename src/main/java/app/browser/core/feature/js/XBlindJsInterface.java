package app.browser.core.feature.js;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import app.browser.main.manager.adblock.AdBlockRules;
import app.data.entity.AdBlockEntity;

/**
 * The page's "AdBlockApi" object: the mark-ad script reports the element it hid, which becomes an
 * ad-block rule for the page's host.
 */
public class XBlindJsInterface {
    public static final String JS_NAME = "AdBlockApi";

    @JavascriptInterface
    public void record(String url, String host, String target, String selector, boolean hidden) {
        if (hidden && !TextUtils.isEmpty(host) && !TextUtils.isEmpty(selector)) {
            AdBlockRules.getInstance().add(new AdBlockEntity(host, selector, url, target));
        }
    }
}
