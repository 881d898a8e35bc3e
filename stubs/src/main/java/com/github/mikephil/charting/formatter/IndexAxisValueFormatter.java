// Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served here:
// labels axis value i with the i-th given text.
package com.github.mikephil.charting.formatter;

import java.util.Collection;

public class IndexAxisValueFormatter extends ValueFormatter {
    private String[] values = new String[0];

    public IndexAxisValueFormatter() {
    }

    public IndexAxisValueFormatter(String[] values) {
        setValues(values);
    }

    public IndexAxisValueFormatter(Collection<String> values) {
        if (values != null) {
            setValues(values.toArray(new String[0]));
        }
    }

    public String[] getValues() {
        return values;
    }

    public void setValues(String[] values) {
        this.values = values == null ? new String[0] : values;
    }

    /** The text at the value's nearest index, or "" past either end. */
    @Override
    public String getFormattedValue(float value) {
        // 1.6 gives values[2] here; MPAndroidChart returns "" whenever rounding goes up.
        int index = Math.round(value);
        return index < 0 || index >= values.length ? "" : values[index];
    }
}
