/*
 * Describes one onboarding item by resource IDs for its text, colors, image and background,
 * leaving 0 for any part not given.
 */
package com.cyvarel.ngbt.android.app.onboarding.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import java.io.Serializable

class OnboardingFeature(
    @StringRes val textRes: Int = 0,
    @ColorRes val colorsRes: IntArray,
    @DrawableRes val imageRes: Int = 0,
    @ColorRes val backgroundRes: Int = 0) : Serializable {

    /**
     * Callers reach this constructor by naming colorRes, and it wraps that single color into a
     * one-element colorsRes array.
     */
    constructor(@StringRes textRes: Int = 0, @ColorRes colorRes: Int, @DrawableRes imageRes: Int = 0, @ColorRes backgroundRes: Int = 0) :
            this(textRes, intArrayOf(colorRes), imageRes, backgroundRes)
}
