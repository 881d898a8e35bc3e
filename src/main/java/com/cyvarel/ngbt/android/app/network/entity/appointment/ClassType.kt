/*
 * Gives each field a string resource id, and getUiName looks that id up through the given context,
 * so the label follows that context's resources.
 */
package com.cyvarel.ngbt.android.app.network.entity.appointment

import android.content.Context
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.utils.UiName

/**
 * The field of an appointment or class.
 */
enum class ClassType(private val stringId: Int) : UiName {
    UNDEFINED(R.string.undefined),
    FITNESS(R.string.class_type_fitness),
    NUTRITION(R.string.class_type_nutrition),
    OTHER(R.string.class_type_other);

    override fun getUiName(context: Context): String = context.getString(stringId)
}
