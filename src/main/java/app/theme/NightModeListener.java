/*
 * Receives the new value each time NightModeManager.setNightMode runs.
 */
package app.theme;

public interface NightModeListener {
    void onNightModeChanged(boolean isNightMode);
}
