/*
 * Lists scale kinds by their type byte, each with the factor that turns a raw weight count into a
 * weight. An unknown type byte becomes UNSPECIFIED.
 */
package com.cyvarel.ngbt.android.app.utils.bluetooth.scales.data

internal enum class ScaleType(val scale: Double, val hexValue: Int) {

    UNSPECIFIED(0.1, 0),
    FAT(0.1, 0xcf),
    BATHROOM(0.1, 0xce),
    BABY(0.01, 0xcb),
    KITCHEN(0.001, 0xca);

    companion object {
        @JvmStatic
        fun parse(scaleHexValue: Int): ScaleType = values().firstOrNull { it.hexValue == scaleHexValue } ?: UNSPECIFIED
    }

}
