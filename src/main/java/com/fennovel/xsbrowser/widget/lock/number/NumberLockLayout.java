package com.fennovel.xsbrowser.widget.lock.number;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.fennovel.jmbrowser.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A 4-digit number pad: a title, one mark per digit and the keys 0-9 and delete. Mode 0 sets a
 * password, entered twice; mode 1 checks an entry against the answer, the List.toString() form of
 * the digits (for example "[1, 2, 3, 4]").
 */
public class NumberLockLayout extends LinearLayout implements View.OnClickListener {

    public static final int PASSWORD_LENGTH = 4;
    public static final int KEY_DELETE = -1;

    public int mode = 0;
    public String answer = "";
    /** The first entry in mode 0, null until it is made. */
    public List<Integer> firstAnswer;
    public final List<Integer> input = new ArrayList<>();
    public TextView titleText;
    public TextView marksText;
    public OnLockVerifyListener verifyListener;
    public OnLockResetListener resetListener;

    public NumberLockLayout(Context context) {
        this(context, null);
    }

    public NumberLockLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        titleText = addText(18);
        marksText = addText(24);
        // Rows 1-3, 4-6, 7-9, then an empty place, 0 and delete.
        int[] keys = {1, 2, 3, 4, 5, 6, 7, 8, 9, -2, 0, KEY_DELETE};
        LinearLayout row = null;
        for (int i = 0; i < keys.length; i++) {
            if (i % 3 == 0) {
                row = new LinearLayout(context);
                addView(row);
            }
            TextView key = new TextView(context);
            key.setGravity(Gravity.CENTER);
            key.setTextSize(24);
            key.setMinWidth(dp(80));
            key.setMinHeight(dp(64));
            if (keys[i] >= 0) {
                key.setText(String.valueOf(keys[i]));
            } else if (keys[i] == KEY_DELETE) {
                key.setText(R.string.lock_number_delete);
            }
            if (keys[i] != -2) {
                key.setTag(keys[i]);
                key.setOnClickListener(this);
            }
            row.addView(key);
        }
        showMarks();
    }

    public TextView addText(int sp) {
        TextView text = new TextView(getContext());
        text.setTextSize(sp);
        text.setGravity(Gravity.CENTER);
        text.setPadding(0, dp(8), 0, dp(8));
        addView(text);
        return text;
    }

    public int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    public void setTitle(String title) {
        titleText.setText(title);
    }

    public void setMode(int mode) {
        this.mode = mode;
        firstAnswer = null;
        input.clear();
        showMarks();
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setLockVerifyListener(OnLockVerifyListener listener) {
        verifyListener = listener;
    }

    public void setLockResetListener(OnLockResetListener listener) {
        resetListener = listener;
    }

    public void showMarks() {
        StringBuilder marks = new StringBuilder();
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            marks.append(i < input.size() ? "● " : "○ ");
        }
        marksText.setText(marks.toString().trim());
    }

    @Override
    public void onClick(View v) {
        int key = (Integer) v.getTag();
        if (key == KEY_DELETE) {
            if (!input.isEmpty()) {
                input.remove(input.size() - 1);
            }
        } else if (input.size() < PASSWORD_LENGTH) {
            input.add(key);
        }
        showMarks();
        if (input.size() == PASSWORD_LENGTH) {
            finishInput();
        }
    }

    public void finishInput() {
        List<Integer> entry = new ArrayList<>(input);
        input.clear();
        showMarks();
        if (mode == 1) {
            if (verifyListener != null) {
                verifyListener.onVerifyFinished(entry.toString().equals(answer));
            }
        } else if (firstAnswer == null) {
            firstAnswer = entry;
            if (resetListener != null) {
                resetListener.onFirstInputFinished(entry);
            }
        } else if (resetListener != null) {
            // A mismatch keeps the first entry, so the user enters the second one again.
            resetListener.onSettingFinished(firstAnswer.equals(entry), entry);
        }
    }

    /**
     * Verify listener. Callers implement it as onVerifyFinished, onVerifyResult or onVerified; each
     * name hands on to the next, so whichever one a caller overrides is called.
     */
    public interface OnLockVerifyListener {
        default void onVerifyFinished(boolean isValid) {
            onVerifyResult(isValid);
        }

        default void onVerifyResult(boolean matched) {
            onVerified(matched);
        }

        default void onVerified(boolean isPass) {
        }
    }

    /** The name the splash screens use for the verify listener. */
    public interface NumberLockListener extends OnLockVerifyListener {
    }

    public interface OnLockResetListener {
        void onSettingFinished(boolean isValid, List<Integer> answerList);

        void onFirstInputFinished(List<Integer> answerList);
    }
}
