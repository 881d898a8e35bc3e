/*
 * Meal slots with localized labels: UNDEFINED and HYDRATION sit beside the six food meals.
 * foodMealTypes lists only those six, in declaration order, and getByName turns a stored name back
 * into a constant.
 */
package com.cyvarel.ngbt.android.app.enums

import android.content.Context

import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.utils.UiName

enum class MealType(private val stringId: Int) : UiName {
    UNDEFINED(R.string.undefined),
    BREAKFAST(R.string.breakfast),
    MORNINGSNACKS(R.string.morning_snacks),
    LUNCH(R.string.lunch),
    AFTERNOONSNACKS(R.string.afternoon_snacks),
    DINNER(R.string.dinner),
    EVENINGSNACKS(R.string.evening_snacks),
    HYDRATION(R.string.hydration);

    override fun getUiName(context: Context) = context.getString(stringId)

    companion object {
        const val EXTRA_KEY = "MEAL_TYPE_EXTRA_KEY"

        // A getter, so each access builds a new list; UNDEFINED and HYDRATION are left out.
        @JvmStatic
        val foodMealTypes: List<MealType> get() = listOf(BREAKFAST, MORNINGSNACKS, LUNCH, AFTERNOONSNACKS, DINNER, EVENINGSNACKS)

        // Matches constant names ignoring case, so lunch or Lunch gives LUNCH; null or an unknown
        // name returns null, not UNDEFINED.
        @JvmStatic
        fun getByName(name: String?): MealType? {
            name?.let {
                val values = MealType.values()
                values.forEach { mealType ->
                    if (mealType.name.equals(name, true)) {
                        return mealType
                    }
                }
            }
            return null
        }
    }
}
