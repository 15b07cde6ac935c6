package com.fennovel.xsbrowser.main;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.fennovel.jmbrowser.R;
import com.fennovel.xsbrowser.browser.browsertab.TabInfoModel;
import com.fennovel.xsbrowser.browser.browsertab.TabSwitchLayout;
import com.fennovel.xsbrowser.widget.overview.views.OverviewStackView;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ScratchTest {
    @Test
    public void overview() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        TabSwitchLayout t = new TabSwitchLayout(a);
        a.setContentView(t);
        List<String> ev = new ArrayList<>();
        t.setTabSwitchLayoutListener(new TabSwitchLayout.TabSwitchListener() {
            public void onBackClick() { ev.add("back"); }
            public void onRemoveClick() { ev.add("remove"); }
            public void onAddClick() { ev.add("add"); }
            public void onTabSwitched(int p) { ev.add("switch" + p); }
            public void onTabExited(int p) { ev.add("exit" + p); }
        });
        List<TabInfoModel> tabs = new ArrayList<>();
        for (int i = 0; i < 3; i++) tabs.add(new TabInfoModel("t" + i, "u" + i));
        t.showTabs(tabs, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        OverviewStackView sv = t.overview.stackView;
        assertEquals(3, sv.cards.size());
        for (int i = 0; i < 3; i++) System.out.println("card " + i + " y=" + sv.cards.get(i).getTranslationY() + " h=" + sv.cards.get(i).getHeight() + " w=" + sv.cards.get(i).getWidth());
        sv.cards.get(0).findViewById(R.id.tv_card_close).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(2, sv.cards.size());
        sv.cards.get(1).content.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        System.out.println(ev + " vis=" + t.getVisibility());
    }
}
