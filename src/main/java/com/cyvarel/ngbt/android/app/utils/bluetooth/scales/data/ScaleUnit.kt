package com.cyvarel.ngbt.android.app.utils.bluetooth.scales.data

/**
 * The unit byte sent to the scale with the user data.
 */
internal enum class ScaleUnit(val intScaleUnit: Int) {
    /**
     * The only unit; 1 is the value carried in the unit byte.
     */
    KILOGRAM(1)
}
