/*
 * A LinearLayout that draws three animated sine waves across its full width. Each wave is drawn as
 * one vertical line per pixel column, from the top edge down to the wave's height. Each wave's
 * paint colour is a different prefix joined to the same colour string, colorValue. setColor
 * changes that string and calls init again, which rebuilds all three paints. Each onDraw call
 * advances the three wave phases by their own step and then requests the next draw.
 */
package com.fenmetra.customview;

import android.app.job._u6e3u6e6u6e6u6df;
import android.arch.lifecycle.compat._u6e8u6e5u6dfu6e2;
import android.content.Context;
import android.content.pm.u6e5u6e1u6e3u6e7;
import android.database._u6dfu6e1u6e2u6df;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.net.wifi._u6dfu6e4u6e1u6e4u6df;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.versionedparcelable.u6e6u6e4u6e1u6e6;

import com.fenmetra.core.flow.gate.FlowGateOne;
import com.fenmetra.core.flow.guard.FlowGateThree;
import com.fenmetra.core.utils.Clock;
import com.fenmetra.feature.dialog.ReflectHelper;

import mirrorb.android.hardware.display.DisplayHelper;
import mirrorb.dalvik.system.DexHelper;

public class FeatureLinearLayout extends LinearLayout {
    private Paint paintThree;
    private Paint paintTwo;
    private Paint paintOne;
    /**
     * offsetA, offsetB and offsetE are the phases of the first, second and third wave. offsetD,
     * offsetC and offsetF are the steps that onDraw adds to those phases after every frame.
     */
    private float offsetB;
    private float offsetA;
    private Context mContext;
    private float offsetF;
    /**
     * Holds the colour text that each paint gets after its own prefix, so it must form a valid
     * colour string when joined to all three prefixes.
     */
    private String colorValue;
    private PaintFlagsDrawFilter drawFilter;
    private float offsetE;
    private float offsetC;
    private float offsetD;

    public FeatureLinearLayout(Context context) {
        this(context, null);
    }

    public FeatureLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.offsetA = 0;
        this.offsetC = 0.05f;
        this.offsetD = 0.03f;
        this.offsetF = 0.02f;
        this.offsetB = 0;
        this.offsetE = 0;
        // This must be set before init runs, because init reads it through getColor and builds the
        // paints from it.
        this.colorValue = _u6e3u6e6u6e6u6df._۟ۤ۟۟ۡ(u6e6u6e4u6e1u6e6._ۤۢۢۡ());
        this.mContext = context;
        init();
    }

    /**
     * These static accessors cast their argument, so passing anything other than a
     * FeatureLinearLayout throws ClassCastException.
     */
    public static float getOffsetF(Object view) {
        return ((FeatureLinearLayout) view).offsetF;
    }

    public static float getOffsetA(Object view) {
        return ((FeatureLinearLayout) view).offsetA;
    }

    public static float getOffsetB(Object view) {
        return ((FeatureLinearLayout) view).offsetB;
    }

    public static PaintFlagsDrawFilter getDrawFilter(Object view) {
        return ((FeatureLinearLayout) view).drawFilter;
    }

    public static float getOffsetD(Object view) {
        return ((FeatureLinearLayout) view).offsetD;
    }

    public static Paint getPaintOne(Object view) {
        return ((FeatureLinearLayout) view).paintOne;
    }

    public static Paint getPaintThree(Object view) {
        return ((FeatureLinearLayout) view).paintThree;
    }

    public static void setMeasuredSize(Object view, int width, int height) {
        ((FeatureLinearLayout) view).setMeasuredDimension(width, height);
    }

    public static float getOffsetE(Object view) {
        return ((FeatureLinearLayout) view).offsetE;
    }

    public static String getColorValue(Object view) {
        return ((FeatureLinearLayout) view).colorValue;
    }

    public static Paint getPaintTwo(Object view) {
        return ((FeatureLinearLayout) view).paintTwo;
    }

    public static float getOffsetC(Object view) {
        return ((FeatureLinearLayout) view).offsetC;
    }

    public void init() {
        // Clears no flags and adds anti-aliasing and bitmap filtering to every paint drawn on a
        // canvas that uses this filter.
        drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

        // TextUtils.isEmpty is also true for null, so an unset colour falls back to the default.
        if (TextUtils.isEmpty(getColor())) {
            colorValue = _u6e3u6e6u6e6u6df._۟ۤ۟۟ۡ(u6e6u6e4u6e1u6e6._ۤۢۢۡ());
        } else {
            String current = getColor();
            // a color equal to this decoded value falls back to the default color
            if (_u6e3u6e6u6e6u6df._۟ۤ۟۟ۡ(DisplayHelper.colorToReset()).equals(current)) {
                colorValue = _u6e3u6e6u6e6u6df._۟ۤ۟۟ۡ(u6e6u6e4u6e1u6e6._ۤۢۢۡ());
            }
        }

        paintOne = new Paint();
        paintOne.setAntiAlias(true);
        _u6dfu6e4u6e1u6e4u6df._ۨۥۧۡ(paintOne, _u6dfu6e1u6e2u6df._ۣ۟۟ۥۦ());
        // Color.parseColor throws IllegalArgumentException if the prefix joined to the colour is
        // not a colour string it accepts.
        paintOne.setColor(Color.parseColor(new StringBuilder().append(_u6e3u6e6u6e6u6df._۟ۤ۟۟ۡ(Clock.firstColorPrefix())).append(getColor()).toString()));

        paintTwo = new Paint();
        paintTwo.setAntiAlias(true);
        _u6dfu6e4u6e1u6e4u6df._ۨۥۧۡ(paintTwo, _u6dfu6e1u6e2u6df._ۣ۟۟ۥۦ());
        paintTwo.setColor(Color.parseColor(new StringBuilder().append(_u6e3u6e6u6e6u6df._۟ۤ۟۟ۡ(DexHelper.secondColorPrefix())).append(getColor()).toString()));

        paintThree = new Paint();
        paintThree.setAntiAlias(true);
        _u6dfu6e4u6e1u6e4u6df._ۨۥۧۡ(paintThree, _u6dfu6e1u6e2u6df._ۣ۟۟ۥۦ());
        paintThree.setColor(Color.parseColor(new StringBuilder().append(_u6e3u6e6u6e6u6df._۟ۤ۟۟ۡ(u6e5u6e1u6e3u6e7._ۣۤۤۦ())).append(getColor()).toString()));
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height comes from LinearLayout's own measuring, while the width is always the full
        // size from the spec, whatever its mode.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredSize(this, MeasureSpec.getSize(widthMeasureSpec), getMeasuredHeight());
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.setDrawFilter(drawFilter);

        // three sine waves, drawn as one vertical line per pixel column
        for (int x = 0; x < getWidth(); x = 1 - (0 - x)) {
            double z = Math.PI / getWidth();
            double a = 15;
            // The a terms cancel, so the line ends at 80 + 20·sin(πx/width + offsetA), a half
            // period across the width ranging from 60 to 100. With width 400, x 200 and offsetA 0,
            // this gives sin(π/2) = 1 and a line end of 100.
            float startY = (float) (Math.sin(z * x + a + offsetA - a) * 20.0 + 80.0);
            float lineX = x;
            canvas.drawLine(lineX, 0, lineX, startY, paintOne);

            // These two waves span a full period across the width, ranging from 50 to 110.
            canvas.drawLine(lineX, 0, lineX, (float) (Math.sin(2 * Math.PI / getWidth() * x + offsetB) * 30.0 + 80.0), paintTwo);
            canvas.drawLine(lineX, 0, lineX, (float) (Math.sin(2 * Math.PI / getWidth() * x + 23.0 + offsetE - 23.0) * 30.0 + 80.0), paintThree);
        }

        if (offsetA > Float.MAX_VALUE) {
            offsetA = 0;
        }
        // Per frame, the first phase grows by 0.03, the second by 0.05 and the third by 0.02, so
        // the waves drift at different speeds.
        offsetA = offsetA + offsetD;

        if (offsetB > Float.MAX_VALUE) {
            offsetB = 0;
        }
        offsetB = offsetB + offsetC;

        if (offsetE > Float.MAX_VALUE) {
            offsetE = 0;
        }
        offsetE = offsetE + offsetF;

        // Calling invalidate from inside onDraw schedules another draw, which keeps the waves
        // moving without a separate timer.
        invalidate();
    }

    public String getColor() {
        return colorValue;
    }

    public void setColor(String color) {
        // Null or empty input leaves the current colour unchanged.
        if (TextUtils.isEmpty(color)) {
            return;
        }
        String marker = _u6e3u6e6u6e6u6df._۟ۤ۟۟ۡ(FlowGateThree.colorMarker());
        // Input that lacks the marker is ignored.
        if (!FlowGateOne.hasMarker(color, marker)) {
            return;
        }
        String subHex = _u6e8u6e5u6dfu6e2._ۧۧۧۥ(color, marker, ReflectHelper.colorReplacement());
        // keep only the last six characters
        if (subHex.length() > 6) {
            subHex = subHex.substring(subHex.length() - 6, subHex.length());
        }
        colorValue = subHex;
        // Rebuilds the paints so the new colour shows. If the new value equals the reset value,
        // init replaces it with the default.
        init();
    }

}
