/*
 * Builds its content in code in onCreate: a white vertical LinearLayout with one centred 16sp
 * TextView row per item, coloured by the item's selected flag. Taps go to the listener set through
 * setOnOptionSelectedListener. The dialog itself neither dismisses nor changes the highlight.
 */
package lib.base.core.ui.dialog.option;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fennovel.jmbrowser.R;

import java.util.List;

/**
 * A list of choices, one row each, the current one in the app colour. A tap on a row hands its
 * item to the listener, which stores it and dismisses the dialog.
 */
public class OptionDialog extends Dialog {
    public final List<OptionItem> items;
    public OnOptionSelectedListener listener;

    public OptionDialog(Context context, List<OptionItem> items) {
        super(context);
        this.items = items;
    }

    public void setOnOptionSelectedListener(OnOptionSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        // Converts 52dp to pixels for the screen's density, for example 52 × 2.0 = 104px at
        // density 2, then truncates to int.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 52,
                getContext().getResources().getDisplayMetrics());
        // Rows follow list order, and the list is read only here, so later changes to items are
        // not shown.
        for (final OptionItem item : items) {
            TextView row = new TextView(getContext());
            row.setText(item.title);
            row.setGravity(Gravity.CENTER);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            row.setTextColor(ContextCompat.getColor(getContext(), item.selected ? R.color.a_app_color : R.color.a_font_1));
            row.setOnClickListener(v -> {
                // The listener is read at tap time, so one set after the dialog is shown still
                // gets taps; with none set, a tap does nothing.
                if (listener != null) {
                    listener.onOptionSelected(item);
                }
            });
            list.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));
        }
        setContentView(list);
    }
}
