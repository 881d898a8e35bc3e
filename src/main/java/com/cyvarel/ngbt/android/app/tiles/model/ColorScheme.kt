/*
 * Holds a tile's main colour and gradient endpoints as hex strings, plus an opacity value. They
 * are set either directly or read from Android resources. Each hex string is parsed into a packed
 * colour int every time it is read.
 */
package com.cyvarel.ngbt.android.app.tiles.model

import android.content.Context
import android.graphics.Color
import androidx.annotation.ColorRes
import androidx.annotation.IntegerRes

import com.cyvarel.ngbt.android.app.utils.AppUtils.getHexColorString

class ColorScheme(var mainColorHex: String, var colorFromHex: String, var colorToHex: String, var opacity: Int) {
    /**
     * Converts each colour resource to a hex string with getHexColorString and reads the opacity
     * with resources.getInteger, then passes them all to the primary constructor.
     */
    constructor(
        context: Context,
        @ColorRes mainColorRes: Int,
        @ColorRes colorFromRes: Int,
        @ColorRes colorToRes: Int,
        @IntegerRes opacityRes: Int
    ) : this(getHexColorString(context, mainColorRes, true),
        getHexColorString(context, colorFromRes, true),
        getHexColorString(context, colorToRes, true),
        context.resources.getInteger(opacityRes))

    /**
     * This is parsed again on every read, so a reassigned hex var takes effect at once.
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse.
     */
    val mainColor: Int
        get() = Color.parseColor(mainColorHex)

    val colorFrom: Int
        get() = Color.parseColor(colorFromHex)

    val colorTo: Int
        get() = Color.parseColor(colorToHex)

}
