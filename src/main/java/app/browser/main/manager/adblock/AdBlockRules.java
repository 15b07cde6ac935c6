/*
 * Stores, deletes and reads ad-block rules through the shared ADBlockDatabase DAO, with one
 * process-wide instance made lazily by getInstance. Rules are grouped by host: add inserts one,
 * remove clears a host's rules, and getSelectors returns that host's selector strings in the order
 * the DAO gives them.
 */
package app.browser.main.manager.adblock;

import com.fennovel.xsbrowser.database.ADBlockDatabase;

import java.util.ArrayList;
import java.util.List;

import app.data.entity.AdBlockEntity;

/**
 * The user's ad-block rules, kept in ADBlockDatabase.
 */
public class AdBlockRules {
    public static AdBlockRules instance;

    /**
     * Synchronized so that two threads calling it first don't each create an instance.
     */
    public static synchronized AdBlockRules getInstance() {
        if (instance == null) {
            instance = new AdBlockRules();
        }
        return instance;
    }

    public void add(AdBlockEntity rule) {
        ADBlockDatabase.getInstance().adBlockDao().insert(rule);
    }

    /**
     * Drops every rule of the host.
     */
    public void remove(String host) {
        ADBlockDatabase.getInstance().adBlockDao().deleteByHost(host);
    }

    /**
     * Maps each stored rule of the host to its selector, so a host with no rules gives an empty
     * list rather than null.
     */
    public List<String> getSelectors(String host) {
        List<String> selectors = new ArrayList<>();
        for (AdBlockEntity rule : ADBlockDatabase.getInstance().adBlockDao().getByHost(host)) {
            selectors.add(rule.getSelector());
        }
        return selectors;
    }
}
