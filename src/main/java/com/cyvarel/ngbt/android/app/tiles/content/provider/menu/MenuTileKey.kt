/*
 * Holds the menu tile key constants, and each constant's value is the same string as its name.
 * Lookups in tileContentMap use exact string equality, so a key only matches content whose tileKey
 * is the identical string, including case.
 */
package com.cyvarel.ngbt.android.app.tiles.content.provider.menu

object MenuTileKey {
    const val MY_ACCOUNT = "MY_ACCOUNT"
    const val NUTRITION_MENU = "NUTRITION_MENU"
    const val FITNESS_MENU = "FITNESS_MENU"
    const val LIFESTYLE_MENU = "LIFESTYLE_MENU"
    const val REPRODUCTIVE_HEALTH = "REPRODUCTIVE_HEALTH"
    const val PACKAGE_DETAILS = "PACKAGE_DETAILS"
    const val MY_DOCUMENTS = "MY_DOCUMENTS"
    const val MESSENGER = "MESSENGER"
    const val PROGRESS_TO_PROCEDURE = "PROGRESS_TO_PROCEDURE"
    const val PROCEDURE_INFO = "PROCEDURE_INFO"
    const val MY_APPOINTMENTS = "MY_APPOINTMENTS"

    const val MY_ACCOUNT_INFO = "MY_ACCOUNT_INFO"
    const val SETTINGS = "SETTINGS"
    const val MY_PACKAGE = "MY_PACKAGE"

    const val MEAL_PLANNER = "MEAL_PLANNER"
    const val FOOD_DIARY = "FOOD_DIARY"

    /**
     * This is a distinct key and does not match content stored under MEAL_PLANNER or FOOD_DIARY.
     */
    const val FOOD_DIARY_AND_MEAL_PLANNER = "FOOD_DIARY_AND_MEAL_PLANNER"

    /**
     * TRACK_WEIGHT, WEIGHT_TRACKER and WEIGHT are three separate keys. Content registered under
     * one is not found through the others.
     */
    const val TRACK_WEIGHT = "TRACK_WEIGHT"

    const val MY_ZONE = "MY_ZONE"
    const val PARTNER_CONNECTION = "PARTNER_CONNECTION"

    const val MEAL_PLANS = "MEAL_PLANS"
    const val RECIPES = "RECIPES"
    const val EATING_HABITS = "EATING_HABITS"

    const val GOALS = "GOALS"
    const val AVAILABLE_EVENTS = "AVAILABLE_EVENTS"
    const val SCHEDULED_EVENTS = "SCHEDULED_EVENTS"
    const val MEDIA_LIBRARY = "MEDIA_LIBRARY"

    const val FITNESS = "FITNESS"

    const val LIFESTYLE = "LIFESTYLE"

    const val SLEEP = "SLEEP"

    const val PACKAGE_RENEWAL = "PACKAGE_RENEWAL"

    const val UPCOMING_EVENTS = "UPCOMING_EVENTS"

    const val HYDRATION = "HYDRATION"
    const val SUPPLEMENT = "SUPPLEMENT"
    const val PERSONAL_INSIGHT = "PERSONAL_INSIGHT"

    const val ACTIVITY_TRACKER = "ACTIVITY_TRACKER"

    const val EXERCISE_PERSONALITY = "EXERCISE_PERSONALITY"

    const val STEP_TRACKER = "STEP_TRACKER"

    const val WELLNESS_PERSONALITY = "WELLNESS_PERSONALITY"

    const val WEIGHT_TRACKER = "WEIGHT_TRACKER"

    const val BMI_TRACKER = "BMI_TRACKER"

    const val WELLNESS_TRACKER = "WELLNESS_TRACKER"

    const val PHASE = "PHASE"

    const val OVULATION = "OVULATION"

    const val ENVIRONMENT = "ENVIRONMENT"

    const val HEALTH_BACKGROUND = "HEALTH_BACKGROUND"

    const val PROFILE = "PROFILE"

    const val NUTRITION = "NUTRITION"


    /**
     * The three Fitbit keys differ only by prefix, and each needs its own content entry.
     */
    const val TODAY_FITBIT = "TODAY_FITBIT"
    const val WEEK_FITBIT = "WEEK_FITBIT"
    const val MY_FITBIT = "MY_FITBIT"

    const val MY_STEPS = "MY_STEPS"

    /**
     * ADDITIONAL_PACKAGE is separate from MY_PACKAGE, PACKAGE_DETAILS and PACKAGE_RENEWAL.
     */
    const val ADDITIONAL_PACKAGE = "ADDITIONAL_PACKAGE"
    const val WEIGHT = "WEIGHT"

}
