// Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served here:
// turns axis values into label text.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

import java.util.Locale;

public abstract class ValueFormatter {
    /** Whole numbers without decimals, others with up to two. */
    public String getFormattedValue(float value) {
        // MPAndroidChart returns String.valueOf(value), such as "3.0"; this stub trims it.
        if (Math.abs(value - Math.round(value)) < 0.0001f) {
            return String.valueOf(Math.round(value));
        }
        String text = String.format(Locale.getDefault(), "%.2f", value);
        return text.replaceAll("[.,]?0+$", "");
    }

    /** The label of an axis value. */
    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }
}
