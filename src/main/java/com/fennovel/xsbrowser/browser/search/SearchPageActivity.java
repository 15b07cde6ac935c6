/*
 * Hosts SearchPageFragment and hands it the hint and edit words received as extras under the
 * /browser/searchPage route.
 */
package com.fennovel.xsbrowser.browser.search;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fennovel.jmbrowser.R;
import com.dorromex.baselib.nightmode.BaseNightModeActivity;

@Route(path = "/browser/searchPage")
public class SearchPageActivity extends BaseNightModeActivity {

    @Autowired
    public String hintWord;

    @Autowired
    public String editWord;



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inject must run before the fragment is created, since it fills hintWord and editWord
        // from the intent extras; without an extra the field stays null.
        ARouter.getInstance().inject(this);
        setContentView(R.layout.activity_search_page);
        // A recreated activity gets its fragment back from the saved state.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.frame_search_page, SearchPageFragment.newInstance(hintWord, editWord))
                    .commitAllowingStateLoss();
        }
    }
}
