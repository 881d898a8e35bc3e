/*
 * Holds a tile's title and image resource IDs plus an already resolved color int rather than a
 * color resource.
 */
package com.cyvarel.ngbt.android.app.onboarding.model

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import java.io.Serializable

data class OnboardingTileInfo(
    @StringRes val titleRes: Int,
    @DrawableRes val imageRes: Int,
    @ColorInt val color: Int) : Serializable
