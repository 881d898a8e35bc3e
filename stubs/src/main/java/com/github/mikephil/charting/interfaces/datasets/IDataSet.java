// Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served here:
// what a chart reads from a data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface IDataSet<T extends Entry> {
    String getLabel();

    int getEntryCount();

    T getEntryForIndex(int index);

    float getYMin();

    float getYMax();

    float getXMin();

    float getXMax();

    /** Recomputes the min and max from the entries. */
    void calcMinMax();

    int getColor();

    /** The colour of the index-th entry: the colours repeat. */
    int getColor(int index);

    boolean isDrawValuesEnabled();
}
