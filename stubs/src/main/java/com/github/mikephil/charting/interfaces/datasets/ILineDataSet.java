// Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served here:
// a data set a line chart draws, with its line, fill and circle looks.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface ILineDataSet extends IDataSet<Entry> {
    float getLineWidth();

    float getCircleRadius();

    int getFillColor();

    int getFillAlpha();

    int getCircleColor();

    int getCircleHoleColor();

    boolean isDrawCircleHoleEnabled();

    boolean isDrawFilledEnabled();
}
