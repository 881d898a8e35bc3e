package com.cyvarel.ngbt.android.app.diary.nutritionfacts.base.info

/**
 * What the nutrition facts are shown for: the day asked for, or the average day of its week.
 */
enum class NutritionFactsPeriod {
    DAY,
    /**
     * WEEK is the sum of the returned days divided by their count.
     */
    WEEK
}
