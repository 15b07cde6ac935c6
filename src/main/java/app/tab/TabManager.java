package app.tab;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.ad.config2.AdManager;
import app.common.base.arch.mvp.BasePresenter;
import app.stat.StatEvent;
import app.stat.StatHelper;

import com.fennovel.xsbrowser.browser.tabs.BaseTabFragment;
// The tab fragments come with their own issues (home tab, video tab, downloads); until one compiles,
// its import and creation line below stay commented out and that tab is left empty.
import com.fennovel.xsbrowser.browser.tabs.downloadtab.DownloadTabFragment;
// import com.fennovel.xsbrowser.browser.tabs.hometab.HomeTabFragment;
// import com.fennovel.xsbrowser.browser.tabs.hometab.NoNewsHomeTabFragment;
// import com.fennovel.xsbrowser.browser.tabs.videotab.VideoTabFragment;

import java.util.HashMap;
import java.util.Map;

public class TabManager extends BasePresenter<TabContainer> {

    public Map<Integer, BaseTabFragment> tabFragments;
    public BaseTabFragment currentFragment;

    public final BaseTabFragment createFragment(FragmentManager fragmentManager, int tab) {
        if (fragmentManager == null) {
            return null;
        }
        BaseTabFragment fragment = null;
        switch (tab) {
            case 1:
                if (AdManager.getInstance().isEnabled("10018newsM9")) {
                    // fragment = HomeTabFragment.newInstance();
                } else {
                    // fragment = NoNewsHomeTabFragment.newInstance();
                }
                break;
            case 2:
                // fragment = VideoTabFragment.newInstance();
                break;
            case 5:
                fragment = DownloadTabFragment.newInstance();
                break;
        }
        return fragment;
    }

    public void switchTab(FragmentManager fragmentManager, int tab) {
        if (fragmentManager == null) {
            return ;
        }
        if (tabFragments == null) {
            tabFragments = new HashMap<>();
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        BaseTabFragment fragment = tabFragments.get(tab);
        if (fragment == null) {
            fragment = createFragment(fragmentManager, tab);
            if (fragment != null) {
                transaction.add(view.getContainerId(), fragment);
                tabFragments.put(tab, fragment);
            }
        }
        if (fragment != null) {
            if (currentFragment == fragment) {
                return ;
            }
            // 隐藏当前的Fragment
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }

            // 显示目标tab
            if (fragment != null) {
                currentFragment = fragment;
                transaction.show(currentFragment);
                transaction.commitAllowingStateLoss();
            }
            if (tab == 1) {
                StatEvent statEvent = new StatEvent();
                statEvent.setEventName("tab_home_click");
                StatHelper.reportEvent(statEvent);
            } else if (tab == 5) {
                StatEvent statEvent = new StatEvent();
                statEvent.setEventName("tab_download_click");
                StatHelper.reportEvent(statEvent);
            }

        }
    }

    public void pauseCurrentTab() {
        if (currentFragment != null) {
            currentFragment.pause();
        }
    }
}
