/*
 * Context helpers for looking up typed system services, showing short and long toasts, making
 * tinted drawable copies, reading styled XML attributes, loading string and plural resources, and
 * checking hardware features. Each function stands alone and shares no state. The two
 * getSystemService overloads differ in failure: the name-based one casts and throws, and the
 * class-based one returns null.
 */
package com.cyvarel.ngbt.android.app.extensions

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.TypedArray
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.Toast
import androidx.annotation.ArrayRes
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

/**
 * Inside this inline function, getSystemService(name) resolves to Context's own member, since
 * members win over extensions, so it does not recurse. Because T is reified, the cast is checked
 * here: a service of another class, or null for a non-null T, throws.
 */
inline fun <reified T>Context.getSystemService(name: String): T = getSystemService(name) as T

/**
 * The system service of the class T, or null when the device has none.
 */
inline fun <reified T : Any> Context.getSystemService(): T? = ContextCompat.getSystemService(this, T::class.java)

fun Context.showShortToast(message: String?) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

fun Context.showShortToast(@StringRes message: Int) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

fun Context.showLongToast(message: String) = Toast.makeText(this, message, Toast.LENGTH_LONG).show()

fun Context.showLongToast(@StringRes message: Int) = Toast.makeText(this, message, Toast.LENGTH_LONG).show()


/**
 * mutate() gives this drawable its own state, so the tint does not spread to other drawables
 * loaded from the same resource. SRC_ATOP paints the colour only over the drawable's
 * non-transparent pixels.
 */
fun Context.getColoredDrawable(@DrawableRes drawableRes: Int, @ColorInt color: Int): Drawable? =
    getDrawable(drawableRes)?.mutate()?.apply {
        colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
    }

inline fun Context.obtainStyledAttributes(
    set: AttributeSet?,
    attrs: IntArray,
    initializeBlock: TypedArray.(TypedArray) -> Unit
) {
    // When no AttributeSet is given the block never runs, so callers keep whatever defaults they
    // set beforehand.
    if (set != null) {
        // Zero for both defStyleAttr and defStyleRes means no default style supplies values; only
        // the XML attributes and the theme do.
        theme.obtainStyledAttributes(
            set,
            attrs,
            0, 0)
            .apply {
                initializeBlock.invoke(this, this)
                // The array is recycled as soon as the block returns, so the block must copy out
                // any values it needs and not keep the TypedArray.
                recycle()
            }
    }
}


fun Context.getStringList(@ArrayRes arrayRes: Int): MutableList<String> = resources.getStringArray(arrayRes).toMutableList()
/**
 * The count is used both to pick the plural form and as the format argument, so value 3 with "%d
 * items" gives "3 items".
 */
fun Context.getQuantityStringFormat(@PluralsRes pluralStringRes: Int, value: Int) =
    resources.getQuantityString(pluralStringRes, value, value)


// Bluetooth is only reported as available when the device also has GPS
fun Context.isBluetoothAvailableOnDevice(): Boolean {
    val hasBluetoothFeature = packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH)
    return hasBluetoothFeature && isGpsAvailableOnDevice()
}

/**
 * Checks for FEATURE_LOCATION_GPS specifically, not for location support in general.
 */
fun Context.isGpsAvailableOnDevice() = packageManager.hasSystemFeature(PackageManager.FEATURE_LOCATION_GPS)
