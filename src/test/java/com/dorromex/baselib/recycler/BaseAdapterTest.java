/*
 * Tests BaseAdapter's clicks, multi-select, remove, drag and long press in a RecyclerView laid out
 * by hand under Robolectric. Holder shows each string in a TextView and records item clicks as
 * model@position in the adapter's list, so a test sees the position each click was given. showList
 * puts the list in an activity and lays it out at 480 by 800. layout is called again after each
 * data change, so the rows match the new data before they are clicked.
 */
package com.dorromex.baselib.recycler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseAdapterTest {

    /**
     * Records the position onItemClicked is given, so the tests can check it is the item's current
     * place.
     */
    static class Holder extends BaseViewHolder<String> {
        final List<String> clicks;

        Holder(TextView view, List<String> clicks) {
            super(view);
            this.clicks = clicks;
        }

        @Override
        public void bindData(String model, int position) {
            ((TextView) itemView).setText(model);
        }

        @Override
        public void onItemClicked(String model, int position) {
            clicks.add(model + "@" + position);
        }
    }

    static class Adapter extends BaseAdapter<String, Holder> {
        final List<String> clicks = new ArrayList<>();

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(new TextView(parent.getContext()), clicks);
        }
    }

    private RecyclerView showList(Adapter adapter) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setItemAnimator(null); // no rows left behind while they animate out
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        layout(list);
        return list;
    }

    private static void layout(RecyclerView list) {
        // measure(0, 0) passes UNSPECIFIED specs; layout then fixes the bounds, so rows are
        // created.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
    }

    /**
     * Finds a shown row by its text, or returns null. After a remove or a move, child order no
     * longer tells which item a row holds.
     */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((TextView) list.getChildAt(i)).getText().toString().equals(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void tappingRowsInMultiSelectModeTogglesTheirSelection() {
        Adapter adapter = new Adapter();
        // With mode 2 the test expects taps to toggle selection rather than report clicks.
        adapter.mode = 2;
        List<String>[] reported = new List[1];
        adapter.onMultiSelectListener = selected -> reported[0] = selected;
        adapter.setData(Arrays.asList("a", "b", "c"));
        RecyclerView list = showList(adapter);

        list.getChildAt(0).performClick();
        list.getChildAt(2).performClick();
        // After each tap the listener gets the selection in list order: a, then c.
        assertEquals(Arrays.asList("a", "c"), reported[0]);

        list.getChildAt(0).performClick();
        // A second tap on a deselects it; b, never tapped, still shows its text.
        assertEquals(Arrays.asList("c"), adapter.selectedItems);
        assertTrue(((TextView) list.getChildAt(1)).getText().toString().equals("b"));
    }

    @Test
    public void rowsClickWithTheirPositionsAfterARemoveAndADrag() {
        Adapter adapter = new Adapter();
        adapter.setData(Arrays.asList("a", "b", "c", "d"));
        RecyclerView list = showList(adapter);

        // Removing b leaves a, c, d, so d now sits at position 2.
        adapter.removeItem(1);
        layout(list);
        row(list, "d").performClick();
        // The move makes the order c, a, d, so a is clicked at position 1.
        adapter.onMoved(0, 1); // one drag step: "a" below "c"
        layout(list);
        row(list, "a").performClick();

        // Each click carries the item's position after the change, not the one it had when first
        // bound.
        assertEquals(Arrays.asList("d@2", "a@1"), adapter.clicks);
    }

    @Test
    public void longPressIsNotFollowedByAClick() {
        Adapter adapter = new Adapter();
        List<String> events = new ArrayList<>();
        adapter.setOnItemClickListener((model, position) -> events.add("click " + model));
        adapter.setOnItemLongClickListener((model, position) -> events.add("long " + model));
        adapter.setData(Arrays.asList("a", "b"));
        View row = showList(adapter).getChildAt(0);

        long t = SystemClock.uptimeMillis();
        row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        // Two seconds of looper time pass the long-press timeout, so the long click fires before
        // the finger lifts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        row.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idle();

        // The up after a long press must not add a click.
        assertEquals(Arrays.asList("long a"), events);
    }
}
