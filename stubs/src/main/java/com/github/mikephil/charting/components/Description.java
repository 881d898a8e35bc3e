// Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served here:
// the chart's description, of which only the shown/hidden flag is used here (no text is set).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
