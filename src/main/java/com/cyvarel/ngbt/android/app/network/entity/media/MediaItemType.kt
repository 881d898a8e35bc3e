/*
 * Classifies media items, using each constant's ordinal as its list view type and grouping
 * constants into PDF, meal plan and appointment sets.
 */
package com.cyvarel.ngbt.android.app.network.entity.media

import com.fasterxml.jackson.annotation.JsonValue
import com.cyvarel.ngbt.android.app.utils.StringUtils

enum class MediaItemType {

    INDIVIDUAL_VIDEO,
    PHONE_CALL,
    GROUP_NUTRITION,
    GROUP_FITNESS,
    RECIPE,
    MEAL_PLAN,
    FITNESS_PLAN,
    LIFESTYLE,
    INTERACTIVE_MEAL_PLAN,
    NUTRITION_PDF,
    LIFESTYLE_PDF,
    FERTILITY,
    FERTILITY_PDF,
    PROCEDURE_INFO,
    PROCEDURE_INFO_PDF;

    /**
     * This is based on the ordinal, so inserting or reordering constants shifts every later view
     * type.
     */
    val viewType: Int
        get() = ordinal

    val isPdfType: Boolean
        get() = this == RECIPE || this == FITNESS_PLAN || this == NUTRITION_PDF
                || this == LIFESTYLE_PDF || this == FERTILITY_PDF
                || this == PROCEDURE_INFO_PDF || isMealPlan

    val isMealPlan: Boolean
        get() = this == MEAL_PLAN || this == INTERACTIVE_MEAL_PLAN

    val isAppointmentsType: Boolean
        get() = this == INDIVIDUAL_VIDEO || this == PHONE_CALL

    @JsonValue
    override fun toString(): String {
        return StringUtils.toCamelCase(name)
    }

    companion object {
        /**
         * Maps a view type back to its constant; 5 gives MEAL_PLAN, which counts as PDF through
         * isMealPlan. Values outside 0..14 throw.
         */
        fun isPdfViewType(viewType: Int) = values()[viewType].isPdfType
    }
}
