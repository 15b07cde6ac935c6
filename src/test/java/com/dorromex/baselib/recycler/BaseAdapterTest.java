package com.dorromex.baselib.recycler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseAdapterTest {

    static class Holder extends BaseViewHolder<String> {
        Holder(TextView view) {
            super(view);
        }

        @Override
        public void bindData(String model, int position) {
            ((TextView) itemView).setText(model);
        }
    }

    static class Adapter extends BaseAdapter<String, Holder> {
        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(new TextView(parent.getContext()));
        }
    }

    private RecyclerView showList(Adapter adapter) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        return list;
    }

    @Test
    public void tappingRowsInMultiSelectModeTogglesTheirSelection() {
        Adapter adapter = new Adapter();
        adapter.mode = 2;
        List<String>[] reported = new List[1];
        adapter.onMultiSelectListener = selected -> reported[0] = selected;
        adapter.setData(Arrays.asList("a", "b", "c"));
        RecyclerView list = showList(adapter);

        list.getChildAt(0).performClick();
        list.getChildAt(2).performClick();
        assertEquals(Arrays.asList("a", "c"), reported[0]);

        list.getChildAt(0).performClick();
        assertEquals(Arrays.asList("c"), adapter.selectedItems);
        assertTrue(((TextView) list.getChildAt(1)).getText().toString().equals("b"));
    }
}
