package com.cyvarel.ngbt.android.app.diary.stats.details

/**
 * The statistics of Patient/GetStatsDetail, one per nutrition fact of the day, sent as [key]
 * (the name of the fact in the food entries).
 */
enum class StatsDetailType(val key: String) {
    /**
     * The key, not the constant name, is what is sent. Each key must match the fact's name in the
     * food entries.
     */
    CALORIES("Calories"),
    CALORIES_FROM_FAT("CaloriesFromFat"),
    TOTAL_FAT("TotalFat"),
    SATURATED_FAT("SaturatedFat"),
    CHOLESTEROL("Cholesterol"),
    SODIUM("Sodium"),
    TOTAL_CARBOHYDRATES("TotalCarbohydrates"),
    DIETARY_FIBER("DietaryFiber"),
    SUGARS("Sugars"),
    PROTEIN("Protein"),
    HYDRATION("Hydration")
}
