/*
 * Recolours images. One function returns a saturation-0 ColorMatrix filter that renders views in
 * grayscale. The other rewrites a bitmap pixel by pixel. It copies all pixels into one array,
 * finds each pixel's luminance, places it on the scheme's gradient with mix, blends that over the
 * source by the scheme's opacity, and writes the array back.
 */
package com.cyvarel.ngbt.android.app.utils

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import com.cyvarel.ngbt.android.app.tiles.model.ColorScheme

/**
 * Gradient maps: each pixel's luminance picks a colour on the scheme's gradient, dark pixels
 * towards colorFrom and light ones towards colorTo (a duotone).
 */
object GradientMapUtil {

    private const val MAX_OPACITY = 100
    private const val RED_LUMINANCE = 0.299f
    private const val GREEN_LUMINANCE = 0.587f
    private const val BLUE_LUMINANCE = 0.114f

    @JvmStatic
    fun getGrayscaleColorFilter(): ColorMatrixColorFilter =
        ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) })

    /**
     * Tints [bitmap] in place, so it must be mutable. The scheme's opacity (0 to 100) is the share
     * of the duotone over the source pixel; with [isNeedConvertToGrayscale] the source is first
     * made gray, so the duotone is blended over a gray image instead of the coloured one.
     */
    @JvmStatic
    fun applyDuotoneColorFilterToBitmap(bitmap: Bitmap, colorScheme: ColorScheme, isNeedConvertToGrayscale: Boolean) {
        val colorFrom = colorScheme.colorFrom
        val colorTo = colorScheme.colorTo
        // Example: an opacity of 40 gives 0.4. An opacity of 150 is clamped to 100 and gives 1.0,
        // which is the pure duotone.
        val alpha = colorScheme.opacity.coerceIn(0, MAX_OPACITY) / MAX_OPACITY.toFloat()

        val width = bitmap.width
        val height = bitmap.height
        // One int per pixel, so the array is as large as the whole bitmap.
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)

        for (i in pixels.indices) {
            val pixel = pixels[i]
            // The weights sum to 1, so luminance runs from 0 to 1. Pure white gives 1.0, and pure
            // red 255 gives 0.299.
            val luminance = (RED_LUMINANCE * Color.red(pixel) + GREEN_LUMINANCE * Color.green(pixel) +
                    BLUE_LUMINANCE * Color.blue(pixel)) / 255f
            val sourceRed = if (isNeedConvertToGrayscale) luminance * 255f else Color.red(pixel).toFloat()
            val sourceGreen = if (isNeedConvertToGrayscale) luminance * 255f else Color.green(pixel).toFloat()
            val sourceBlue = if (isNeedConvertToGrayscale) luminance * 255f else Color.blue(pixel).toFloat()

            // Example: at luminance 0.5, with red going from 0 to 200, the mapped red is 100.
            val mappedRed = mix(Color.red(colorFrom), Color.red(colorTo), luminance)
            val mappedGreen = mix(Color.green(colorFrom), Color.green(colorTo), luminance)
            val mappedBlue = mix(Color.blue(colorFrom), Color.blue(colorTo), luminance)

            // The source pixel's alpha is kept unchanged.
            pixels[i] = Color.argb(
                Color.alpha(pixel),
                blend(sourceRed, mappedRed, alpha),
                blend(sourceGreen, mappedGreen, alpha),
                blend(sourceBlue, mappedBlue, alpha)
            )
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
    }

    private fun mix(from: Int, to: Int, fraction: Float): Float = from + (to - from) * fraction

    /**
     * Example: source 50, mapped 150 and alpha 0.4 give 50 + 100 × 0.4 = 90. toInt truncates the
     * result before it is clamped to 0..255.
     */
    private fun blend(source: Float, mapped: Float, alpha: Float): Int =
        (source + (mapped - source) * alpha).toInt().coerceIn(0, 255)
}
