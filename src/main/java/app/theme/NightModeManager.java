/*
 * Stores the night-mode flag in MMKV and tells registered listeners when it is set. isNightMode
 * reads storage on each call with false as default; setNightMode writes first and then calls each
 * listener in registration order, even if the value did not change.
 */
package app.theme;

import app.storage.MmkvUtils;

import java.util.ArrayList;
import java.util.List;

public class NightModeManager {
    private static final String SP_KEY_NIGHT_MODE = "sp_key_night_mode";

    public static NightModeManager instance;

    public List<NightModeListener> listeners = new ArrayList<>();

    public static NightModeManager getInstance() {
        if (instance == null) {
            synchronized (NightModeManager.class) {
                if (instance == null) {
                    instance = new NightModeManager();
                }
            }
        }
        return instance;
    }

    public void addListener(NightModeListener listener) {
        if (listener == null) {
            return;
        }

        // contains uses equals, so a listener already registered is not added twice.
        if (listeners != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(NightModeListener listener) {
        if (listener == null) {
            return;
        }

        if (listeners != null && listeners.contains(listener)) {
            listeners.remove(listener);
        }
    }

    public boolean isNightMode() {
        return MmkvUtils.getBoolean(SP_KEY_NIGHT_MODE, false);
    }

    public void setNightMode(boolean needNightMode) {
        // Storing before notifying lets a listener that calls isNightMode see the new value.
        MmkvUtils.putBoolean(SP_KEY_NIGHT_MODE, needNightMode);
        notifyListeners(needNightMode);
    }

    public final void notifyListeners(boolean needNightMode) {
        if (listeners != null) {
            // The plain ArrayList iterator throws ConcurrentModificationException if a listener
            // adds or removes listeners from inside its callback.
            for (NightModeListener listener : listeners) {
                listener.onNightModeChanged(needNightMode);
            }
        }
    }
}
