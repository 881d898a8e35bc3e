package com.cyvarel.ngbt.android.app.view

import android.content.Context
import com.commonsware.cwac.layouts.AspectLockedFrameLayout

/**
 * The aspect ratio of the device screen held in landscape (long side by short side), so wide
 * pictures keep the same shape in either orientation.
 */
class DefaultAspectRatioSource(private val context: Context) : AspectLockedFrameLayout.AspectRatioSource {

    /**
     * max and min give the same result in either orientation: a 1080×2400 screen is always 2400
     * wide and 1080 high.
     */
    override fun getWidth(): Int = context.resources.displayMetrics.let { maxOf(it.widthPixels, it.heightPixels) }

    override fun getHeight(): Int = context.resources.displayMetrics.let { minOf(it.widthPixels, it.heightPixels) }
}
