package app.browser.core.feature.js;

import android.net.Uri;
import android.text.TextUtils;

import java.util.List;

import org.json.JSONArray;

import app.browser.main.manager.adblock.AdBlockRules;

/**
 * The script run on a page while it loads: it hides the elements the user marked as ads on the
 * page's host. Running it again does no harm.
 */
public class PageScriptManager {
    public static PageScriptManager instance;

    public static synchronized PageScriptManager getInstance() {
        if (instance == null) {
            instance = new PageScriptManager();
        }
        return instance;
    }

    /**
     * The script for the URL, or "" when its host has no rules.
     */
    public String getScript(String url) {
        String host = url == null ? null : Uri.parse(url).getHost();
        if (TextUtils.isEmpty(host)) {
            return "";
        }
        List<String> selectors = AdBlockRules.getInstance().getSelectors(host);
        if (selectors.isEmpty()) {
            return "";
        }
        return "(function(){var s=" + new JSONArray(selectors) + ";for(var i=0;i<s.length;i++){try{"
                + "var l=document.querySelectorAll(s[i]);for(var j=0;j<l.length;j++){l[j].style.display='none';}"
                + "}catch(e){}}})();";
    }
}
