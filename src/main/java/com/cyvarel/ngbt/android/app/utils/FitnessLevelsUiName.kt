/*
 * Lets any type with a levels list turn those fitness levels into display text, and tells whether
 * it has any defined levels.
 */
package com.cyvarel.ngbt.android.app.utils

import android.content.Context
import com.cyvarel.ngbt.android.app.extensions.EMPTY
import com.cyvarel.ngbt.android.app.network.entity.media.FitnessLevelType

interface FitnessLevelsUiName {
    val levels: List<FitnessLevelType>?

    fun getFitnessLevelsUiName(context: Context): String =
        levels?.let {
            // [BEGINNER, INTERMEDIATE, ADVANCED] in any order gives ALL's name; [BEGINNER] gives
            // BEGINNER's name; null gives an empty string.
            when {
                it.contains(FitnessLevelType.BEGINNER)
                        && it.contains(FitnessLevelType.INTERMEDIATE)
                        && it.contains(FitnessLevelType.ADVANCED) ->
                    FitnessLevelType.ALL.getUiName(context)
                else -> it.joinToString {
                    fitnessType -> fitnessType.getUiName(context)
                }
            }
        } ?: String.EMPTY

    /**
     * False for null, empty, or any list containing UNDEFINED.
     */
    fun hasFitnessLevels(): Boolean = levels?.isNotEmpty() == true
            && levels?.contains(FitnessLevelType.UNDEFINED) == false

}
