/*
 * Callback view for content-feed results: it receives the loaded items with a reload flag, and is
 * told of night-mode changes.
 */
package app.ad.cpu.callback;

import com.baidu.mobads.nativecpu.IBasicCPUData;

import app.common.base.arch.mvp.BaseView;

import java.util.List;

public interface CpuNewsListener extends BaseView {
    void onAdsLoaded(List<IBasicCPUData> ads, boolean reload);
    void onNightModeChanged(boolean nightMode);
}
