package com.dorromex.ad.newapi;

import com.jalladex.adshell.newapi.NewsListFragment;

/**
 * The news list of one channel, under the name the tabs create it by (newInstance is
 * NewsListFragment's).
 */
public class NormalNewListFragment extends NewsListFragment {
}
