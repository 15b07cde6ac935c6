package com.fennovel.xsbrowser.browser.tabs;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorromex.baselib.base.BaseFragment;

/**
 * A content tab of the home page, switched by TabManager: loadData runs once its views exist,
 * onTabShown each time its screen comes back while it is the visible tab, pause when TabManager
 * pauses it.
 */
public abstract class BaseTabFragment extends BaseFragment {

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            onTabShown();
        }
    }

    public void loadData() {
    }

    public void onTabShown() {
    }

    public void pause() {
    }
}
