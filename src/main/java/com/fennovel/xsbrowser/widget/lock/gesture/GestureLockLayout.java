/*
 * Draws the dot grid and the path being traced, and turns touches into a list of dot indexes. A
 * gesture starts on ACTION_DOWN and adds each dot it passes over, in the order reached and each at
 * most once. It ends on UP or CANCEL in finishGesture, which compares the list with the stored
 * answer or with the first drawing and reports through one of two listeners. Session state lives
 * in path, firstAnswer and failedTimes; setMode clears the last two. In verify mode, once
 * failedTimes reaches tryTimes, new touches are refused until setMode runs again.
 */
package com.fennovel.xsbrowser.widget.lock.gesture;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Pattern lock on a dotCount × dotCount grid; dots are numbered 0..dotCount²-1 row by row. Mode 0
 * sets a pattern, which must be drawn twice the same way; mode 1 checks a drawing against the
 * answer, the List.toString() form of the pattern (for example "[0, 4, 8]").
 */
public class GestureLockLayout extends View {

    public static final int MODE_SET = 0;
    public static final int MODE_VERIFY = 1;

    public static final int NORMAL_COLOR = Color.parseColor("#CCCCCC");
    public static final int SELECTED_COLOR = Color.parseColor("#4286F5");
    public static final int ERROR_COLOR = Color.parseColor("#F44336");

    public int mode = MODE_SET;
    public int dotCount = 3;
    /**
     * Fewest dots a pattern may have when setting one; shorter drawings trigger
     * onLessThanMinCount. This is not checked when verifying.
     */
    public int minCount = 3;
    /**
     * Failed checks allowed before touches are refused; failedTimes counts them, and only setMode
     * resets it.
     */
    public int tryTimes = 5;
    public int failedTimes;
    /**
     * Compared as a plain string, so the brackets and the comma-space separators must match
     * exactly.
     */
    public String answer = "";
    /** The first drawing in mode 0, null until it is made. */
    public List<Integer> firstAnswer;
    /**
     * Dot indexes in the order they were reached, with no repeats.
     */
    public final List<Integer> path = new ArrayList<>();
    /**
     * True from ACTION_DOWN to the end of the gesture; only then does onDraw draw the line from
     * the last dot to the finger.
     */
    public boolean drawing;
    /**
     * Makes onDraw use ERROR_COLOR until the next resetGesture.
     */
    public boolean error;
    public float touchX;
    public float touchY;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public OnLockVerifyListener verifyListener;
    public OnLockResetListener resetListener;

    public GestureLockLayout(Context context) {
        super(context);
    }

    public GestureLockLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMode(int mode) {
        this.mode = mode;
        firstAnswer = null;
        failedTimes = 0;
        resetGesture();
    }

    public void setDotCount(int dotCount) {
        this.dotCount = dotCount;
        // The path is cleared because its indexes may not exist on the new grid.
        resetGesture();
    }

    public void setMinCount(int minCount) {
        this.minCount = minCount;
    }

    public void setTryTimes(int tryTimes) {
        this.tryTimes = tryTimes;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setOnLockVerifyListener(OnLockVerifyListener listener) {
        verifyListener = listener;
    }

    public void setOnLockResetListener(OnLockResetListener listener) {
        resetListener = listener;
    }

    /** Clears the drawn path. */
    public void resetGesture() {
        path.clear();
        drawing = false;
        error = false;
        invalidate();
    }

    public void reset() {
        resetGesture();
    }

    public void resetLock() {
        resetGesture();
    }

    public float cellSize() {
        // The grid is square and sized by the smaller side: a 900×1200 view with 3 dots has 300 px
        // cells.
        return Math.min(getWidth(), getHeight()) / (float) dotCount;
    }

    public float centerX(int dot) {
        // Centers the grid horizontally; the column is dot % dotCount. Example: 900 px wide with
        // 300 px cells, dot 5 is in column 2, so x = 0 + 300 × 2.5 = 750.
        return (getWidth() - cellSize() * dotCount) / 2 + cellSize() * (dot % dotCount + 0.5f);
    }

    public float centerY(int dot) {
        // The row is dot / dotCount; in a 900×1200 view the grid starts 150 px down, so dot 5 (row
        // 1) sits at y = 150 + 300 × 1.5 = 600.
        return (getHeight() - cellSize() * dotCount) / 2 + cellSize() * (dot / dotCount + 0.5f);
    }

    /** Adds the dot under (x, y) to the path, once. */
    public void pickDot(float x, float y) {
        // 0.35 of a cell is under half the 1-cell spacing between centers, so no two hit areas
        // overlap.
        float radius = cellSize() * 0.35f;
        for (int dot = 0; dot < dotCount * dotCount; dot++) {
            // Only dots under a reported touch point count; a fast move that passes a dot between
            // two events does not add it.
            if (!path.contains(dot) && Math.hypot(x - centerX(dot), y - centerY(dot)) < radius) {
                path.add(dot);
                return;
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        touchX = event.getX();
        touchY = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (mode == MODE_VERIFY && failedTimes >= tryTimes) {
                    // Returning false on DOWN drops the whole gesture, so its MOVE and UP events
                    // never arrive here.
                    return false;
                }
                if (getParent() != null) {
                    // Keeps a scrolling parent from taking over the drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                // Each gesture starts from an empty path, which also clears the previous error
                // colour.
                resetGesture();
                drawing = true;
                if (mode == MODE_VERIFY && verifyListener != null) {
                    // Reports the tries left before this attempt counts; for example, tryTimes 5
                    // after two failures gives 3.
                    verifyListener.onRemainingTimes(tryTimes - failedTimes);
                }
                pickDot(touchX, touchY);
                break;
            case MotionEvent.ACTION_MOVE:
                pickDot(touchX, touchY);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                drawing = false;
                // A cancelled gesture is judged the same way as a finished one.
                finishGesture();
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }

    public void finishGesture() {
        if (path.isEmpty()) {
            // A tap that hit no dot is ignored and does not count as a failure.
            return;
        }
        // A copy, so the list stored or passed to a listener is not emptied by the next
        // resetGesture.
        List<Integer> input = new ArrayList<>(path);
        if (mode == MODE_VERIFY) {
            // Example: dots 0, 4 and 8 give "[0, 4, 8]", which equals an answer saved in that
            // form.
            boolean ok = input.toString().equals(answer);
            error = !ok;
            if (!ok) {
                // The count rises even without a listener, so refusal in ACTION_DOWN still
                // applies.
                failedTimes++;
            }
            if (verifyListener != null) {
                verifyListener.onVerifyFinished(ok);
                // Reported once, on the failure that reaches tryTimes; after that, ACTION_DOWN
                // refuses touches.
                if (!ok && failedTimes >= tryTimes) {
                    verifyListener.onTryTimesExhausted();
                }
            }
            return;
        }
        // A too-short drawing stores nothing and leaves firstAnswer as it was.
        if (input.size() < minCount) {
            error = true;
            if (resetListener != null) {
                resetListener.onLessThanMinCount(input.size(), minCount);
            }
        } else if (firstAnswer == null) {
            firstAnswer = input;
            if (resetListener != null) {
                resetListener.onFirstInputFinished(input);
            }
        } else {
            // A mismatch keeps the first drawing, so the user draws the second one again.
            boolean ok = firstAnswer.equals(input);
            error = !ok;
            if (resetListener != null) {
                resetListener.onSettingFinished(ok, input);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = cellSize();
        // After a failed check, the line and the selected dots all take the error colour.
        int lineColor = error ? ERROR_COLOR : SELECTED_COLOR;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(cell * 0.04f);
        paint.setColor(lineColor);
        for (int i = 1; i < path.size(); i++) {
            canvas.drawLine(centerX(path.get(i - 1)), centerY(path.get(i - 1)),
                    centerX(path.get(i)), centerY(path.get(i)), paint);
        }
        if (drawing && !path.isEmpty()) {
            int last = path.get(path.size() - 1);
            canvas.drawLine(centerX(last), centerY(last), touchX, touchY, paint);
        }
        for (int dot = 0; dot < dotCount * dotCount; dot++) {
            boolean selected = path.contains(dot);
            paint.setColor(selected ? lineColor : NORMAL_COLOR);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawCircle(centerX(dot), centerY(dot), cell * 0.3f, paint);
            paint.setStyle(Paint.Style.FILL);
            // Each dot is a ring of radius 0.3 cell with a filled center, drawn larger when the
            // dot is selected.
            canvas.drawCircle(centerX(dot), centerY(dot), cell * (selected ? 0.12f : 0.08f), paint);
        }
    }

    /**
     * Verify listener. Callers implement it under several names (onVerifyFinished, onVerifyResult,
     * onVerified, ...); each name hands on to the next, so whichever one a caller overrides is
     * called. onRemainingTimes comes when a drawing starts, with the tries left.
     */
    public interface OnLockVerifyListener {
        /**
         * The chains run onVerifyFinished, onVerifyResult, onVerified; onRemainingTimes,
         * onPatternStarted, onRemainingTries; and onTryTimesExhausted, onPatternCleared,
         * onTriesExhausted. Overriding an earlier name stops its chain there.
         */
        default void onVerifyFinished(boolean isOk) {
            onVerifyResult(isOk);
        }

        default void onRemainingTimes(int remainTimes) {
            onPatternStarted(remainTimes);
        }

        default void onTryTimesExhausted() {
            onPatternCleared();
        }

        default void onVerifyResult(boolean matched) {
            onVerified(matched);
        }

        default void onPatternStarted(int remainTimes) {
            onRemainingTries(remainTimes);
        }

        default void onPatternCleared() {
            onTriesExhausted();
        }

        /**
         * The last link of each chain does nothing, so a callback nobody implements is a no-op.
         */
        default void onVerified(boolean isPass) {
        }

        default void onRemainingTries(int leftChance) {
        }

        default void onTriesExhausted() {
        }
    }

    /** The name the splash screens use for the verify listener. */
    public interface GestureLockListener extends OnLockVerifyListener {
    }

    public interface OnLockResetListener {
        /**
         * isValid tells whether the second drawing matched the first; answerList is that second
         * drawing.
         */
        void onSettingFinished(boolean isValid, List<Integer> answerList);

        void onLessThanMinCount(int length, int minCount);

        /**
         * Receives the same list the layout keeps as firstAnswer.
         */
        void onFirstInputFinished(List<Integer> answerList);
    }
}
