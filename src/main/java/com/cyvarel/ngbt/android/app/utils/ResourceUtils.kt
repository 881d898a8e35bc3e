package com.cyvarel.ngbt.android.app.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat

object ResourceUtils {

    private const val DRAWABLE_TYPE = "drawable"

    /**
     * Reads a float kept as a dimen resource, e.g. `<item name="x" type="dimen" format="float">18.5</item>`.
     */
    @JvmStatic
    fun getFloat(context: Context, @DimenRes floatRes: Int): Float {
        val outValue = TypedValue()
        // true follows references, so a float that aliases another resource still resolves.
        context.resources.getValue(floatRes, outValue, true)
        // Reads the raw data as a float, so the resource must be declared with format float, not
        // as a dimension with a unit.
        return outValue.float
    }

    /**
     * Looks a drawable up by its resource name; null when the name is empty or unknown.
     */
    @JvmStatic
    fun getDrawableByName(context: Context, name: String?): Drawable? {
        if (name.isNullOrEmpty()) return null
        // getIdentifier gives 0 for a name unknown in this package; the name is the bare resource
        // name.
        val resId = context.resources.getIdentifier(name, DRAWABLE_TYPE, context.packageName)
        return if (resId != 0) ContextCompat.getDrawable(context, resId) else null
    }
}
