/*
 * Recolours single layers of a ProgressBar's layered progress drawable, and tints any drawable
 * through a compat blend-mode colour filter. The ProgressBar helpers assume the progress drawable
 * is a LayerDrawable and that the chosen layer has the expected type; otherwise a cast throws.
 */
package com.cyvarel.ngbt.android.app.extensions

import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.widget.ProgressBar

import androidx.annotation.ColorInt
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat

/**
 * GradientDrawable.setStroke takes pixels, so this is 2 px at any screen density.
 */
private const val PROGRESS_STROKE_WIDTH = 2

fun ProgressBar.setBackgroundStrokeWidth(@ColorInt color: Int, layerId: Int = android.R.id.background) {
    ((progressDrawable as LayerDrawable).findDrawableByLayerId(layerId) as GradientDrawable).setStroke(
        PROGRESS_STROKE_WIDTH, color)
}

/**
 * The ClipDrawable is tinted through the Drawable extension below with SRC_IN, so it keeps its
 * shape and clipping but takes on the new colour.
 */
fun ProgressBar.setProgressColorFilter(@ColorInt color: Int, layerId: Int = android.R.id.progress) {
    ((progressDrawable as LayerDrawable).findDrawableByLayerId(layerId) as ClipDrawable).setColorFilter(color)
}

fun Drawable.setColorFilter(@ColorInt color: Int, mode: BlendModeCompat = BlendModeCompat.SRC_IN) {
    // The compat factory returns null when the blend mode is not supported at the running API
    // level, and assigning null removes any existing filter.
    colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(color, mode)
}
