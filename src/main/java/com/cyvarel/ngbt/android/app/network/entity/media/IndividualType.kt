/*
 * Defines kinds of individual media, each with a localized label resource and a default preview
 * drawable, and gives each a JSON form through toString.
 */
package com.cyvarel.ngbt.android.app.network.entity.media

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.fasterxml.jackson.annotation.JsonValue
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.utils.StringUtils
import com.cyvarel.ngbt.android.app.utils.UiName

enum class IndividualType(
    @StringRes private val stringId: Int, @DrawableRes val defaultPreviewId: Int
) : UiName {

    /**
     * UNDEFINED has no preview, so its defaultPreviewId is 0 rather than a drawable id.
     */
    UNDEFINED(R.string.undefined, 0),
    INDIVIDUAL_NUTRITION(R.string.filter_individual_nutrition, R.drawable.media_individual_preview_nutrition),
    INDIVIDUAL_FITNESS(R.string.filter_individual_fitness, R.drawable.media_individual_preview_fitness),
    INDIVIDUAL_OTHER(R.string.filter_individual_other, R.drawable.media_individual_preview_other);

    override fun getUiName(context: Context): String {
        return context.getString(stringId)
    }

    /**
     * Only UNDEFINED is written as its bare constant name; the rest go through toCamelCase.
     */
    @JsonValue
    override fun toString(): String {
        return if (this != UNDEFINED) {
            StringUtils.toCamelCase(name)
        } else super.toString()
    }
}
