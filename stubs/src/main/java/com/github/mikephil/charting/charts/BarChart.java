// Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served here:
// a bar chart: each entry a bar from zero to its value, series side by side once grouped.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarChart extends BarLineChartBase<BarData> {
    private boolean mDrawBarShadow = false;
    private boolean mDrawValueAboveBar = true;
    private final RectF mBarRect = new RectF();

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public BarData getBarData() {
        return mData;
    }

    /** Draws a grey bar over the whole value range behind each bar. */
    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    /** Values (when a data set draws them) go above the bar's end, or else just inside it. */
    public void setDrawValueAboveBar(boolean enabled) {
        mDrawValueAboveBar = enabled;
    }

    /** Groups the series' bars (see BarData.groupBars) and refits the chart. */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        if (mData == null) {
            throw new IllegalStateException("You need to set data for the chart before grouping bars.");
        }
        mData.groupBars(fromX, groupSpace, barSpace);
        notifyDataSetChanged();
    }

    @Override
    protected float[] getDataXRange() {
        float half = mData.getBarWidth() / 2f;
        return new float[]{mData.getXMin() - half, mData.getXMax() + half};
    }

    @Override
    protected float[] getDataYRange() {
        // Bars grow from zero, so zero is always in the range the data needs.
        return new float[]{Math.min(0f, mData.getYMin()), Math.max(0f, mData.getYMax())};
    }

    private void barRect(float x, float from, float to) {
        float half = mData.getBarWidth() / 2f;
        float[] p = toPixels(x - half, from);
        float ax = p[0];
        float ay = p[1];
        p = toPixels(x + half, to);
        mBarRect.set(Math.min(ax, p[0]), Math.min(ay, p[1]), Math.max(ax, p[0]), Math.max(ay, p[1]));
    }

    @Override
    protected void drawData(Canvas canvas) {
        float base = baseY();
        mRenderPaint.setStyle(Paint.Style.FILL);
        for (IBarDataSet set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry entry = set.getEntryForIndex(i);
                if (mDrawBarShadow) {
                    mRenderPaint.setColor(Color.rgb(215, 215, 215));
                    barRect(entry.getX(), mAxisLeft.mAxisMinimum, mAxisLeft.mAxisMaximum);
                    canvas.drawRect(mBarRect, mRenderPaint);
                }
                mRenderPaint.setColor(set.getColor(i));
                barRect(entry.getX(), base, entry.getY());
                canvas.drawRect(mBarRect, mRenderPaint);
                if (set.isDrawValuesEnabled()) {
                    drawBarValue(canvas, entry.getY());
                }
            }
        }
    }

    private void drawBarValue(Canvas canvas, float value) {
        float gap = dp(4.5f);
        int color = mDrawValueAboveBar ? Color.DKGRAY : Color.WHITE;
        // Outward from the bar's end when above, inward otherwise.
        boolean outward = (value >= 0) == mDrawValueAboveBar;
        if (isHorizontal()) {
            float end = value >= 0 ? mBarRect.right : mBarRect.left;
            float direction = (value >= 0) == outward ? 1f : -1f;
            drawValueText(canvas, value, end + direction * (gap + dp(8f)), mBarRect.centerY() + dp(3f), color);
        } else {
            float end = value >= 0 ? mBarRect.top : mBarRect.bottom;
            float direction = (value >= 0) == outward ? -1f : 1f;
            drawValueText(canvas, value, mBarRect.centerX(), end + direction * gap + (direction > 0 ? dp(9f) : 0f), color);
        }
    }
}
