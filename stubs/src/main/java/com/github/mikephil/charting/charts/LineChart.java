// Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served here:
// a line chart: each data set a line through its entries, with optional fill and circles.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineChart extends BarLineChartBase<LineData> {
    private final Path mPath = new Path();

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void drawData(Canvas canvas) {
        for (ILineDataSet set : mData.getDataSets()) {
            if (set.getEntryCount() == 0) {
                continue;
            }
            mPath.reset();
            float firstX = 0;
            float lastX = 0;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry entry = set.getEntryForIndex(i);
                float[] p = toPixels(entry.getX(), entry.getY());
                if (i == 0) {
                    mPath.moveTo(p[0], p[1]);
                    firstX = p[0];
                } else {
                    mPath.lineTo(p[0], p[1]);
                }
                lastX = p[0];
            }
            if (set.isDrawFilledEnabled()) {
                float baseline = toPixels(0f, baseY())[1];
                Path fill = new Path(mPath);
                fill.lineTo(lastX, baseline);
                fill.lineTo(firstX, baseline);
                fill.close();
                mRenderPaint.setStyle(Paint.Style.FILL);
                mRenderPaint.setColor(set.getFillColor());
                mRenderPaint.setAlpha(set.getFillAlpha());
                canvas.drawPath(fill, mRenderPaint);
            }
            if (Color.alpha(set.getColor()) > 0) {
                mRenderPaint.setStyle(Paint.Style.STROKE);
                mRenderPaint.setStrokeWidth(dp(set.getLineWidth()));
                mRenderPaint.setColor(set.getColor());
                canvas.drawPath(mPath, mRenderPaint);
            }
            mRenderPaint.setStyle(Paint.Style.FILL);
            float radius = dp(set.getCircleRadius());
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry entry = set.getEntryForIndex(i);
                float[] p = toPixels(entry.getX(), entry.getY());
                mRenderPaint.setColor(set.getCircleColor());
                canvas.drawCircle(p[0], p[1], radius, mRenderPaint);
                if (set.isDrawCircleHoleEnabled()) {
                    mRenderPaint.setColor(set.getCircleHoleColor());
                    canvas.drawCircle(p[0], p[1], radius / 2f, mRenderPaint);
                }
                if (set.isDrawValuesEnabled()) {
                    drawValueText(canvas, entry.getY(), p[0], p[1] - radius - dp(3f), Color.DKGRAY);
                }
            }
        }
    }
}
