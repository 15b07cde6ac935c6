package com.jalladex.adshell.newapi;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.fennovel.xsbrowser.browser.tabs.hometab.HomeTabFragment;

import java.util.List;

/**
 * Channel pages of a news pager, titled by channel: the home tab's channel adapter under the name
 * the video tab uses.
 */
public class NewsTabAdapter extends HomeTabFragment.BrowserNewsTabAdapter {

    public NewsTabAdapter(@NonNull FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm, fragments, titles);
    }
}
