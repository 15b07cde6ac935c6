/*
 * Base activity that lays a mask view over its window while night mode is on. It registers with
 * the shared NightModeManager in onCreate, applies the current mode right away, and unregisters in
 * onDestroy. Mode changes in between reach applyNightMode through onNightModeChanged.
 */
package com.dorromex.baselib.nightmode;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.dorromex.baselib.base.BaseActivity;

import app.theme.NightModeListener;
import app.theme.NightModeManager;

public abstract class BaseNightModeActivity extends BaseActivity implements NightModeListener {
    public NightMaskView nightMaskView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NightModeManager.getInstance().addListener(this);
        applyNightMode(NightModeManager.getInstance().isNightMode());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        NightModeManager.getInstance().removeListener(this);
    }

    @Override
    public void onNightModeChanged(boolean isNightMode) {
        applyNightMode(isNightMode);
    }

    public final void applyNightMode(boolean isNightMode) {
        // true builds a new mask and adds it to the decor view. false removes the mask held in
        // nightMaskView, and does nothing if none was ever created.
        ViewGroup decorView = (ViewGroup) getWindow().getDecorView();
        if (isNightMode) {
            nightMaskView = new NightMaskView(this);
            nightMaskView.attachTo(decorView);
        } else {
            if (nightMaskView != null) {
                nightMaskView.detachFrom(decorView);
            }
        }
    }
}
