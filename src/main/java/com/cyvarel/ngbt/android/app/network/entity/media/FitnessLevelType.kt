/*
 * Defines fitness levels that can serve as spinner items, giving each a localized label through a
 * Context and an id taken from its position in the declaration.
 */
package com.cyvarel.ngbt.android.app.network.entity.media

import android.content.Context
import androidx.annotation.StringRes

import com.fasterxml.jackson.annotation.JsonValue
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.utils.StringUtils
import com.cyvarel.ngbt.android.app.utils.UiName
import com.cyvarel.ngbt.android.app.view.spinner.SpinnerItem

enum class FitnessLevelType(
    @StringRes private val stringId: Int
) : SpinnerItem<FitnessLevelType>, UiName {

    UNDEFINED(R.string.undefined),
    BEGINNER(R.string.fitness_level_beginner),
    INTERMEDIATE(R.string.fitness_level_intermediate),
    ADVANCED(R.string.fitness_level_advanced),
    ALL(R.string.filter_all);

    override fun getUiName(context: Context): String {
        return context.getString(stringId)
    }

    /**
     * The id is the ordinal, so reordering constants changes the ids; BEGINNER, for example, gives
     * "1".
     */
    override fun getItemId(): String {
        return ordinal.toString()
    }

    /**
     * UNDEFINED keeps the plain enum name in JSON; every other constant is camel-cased.
     */
    @JsonValue
    override fun toString(): String {
        return if (this != UNDEFINED) {
            StringUtils.toCamelCase(name)
        } else super.toString()
    }

    override fun getEntity() = this
}
