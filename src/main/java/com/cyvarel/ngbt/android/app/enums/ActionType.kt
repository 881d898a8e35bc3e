package com.cyvarel.ngbt.android.app.enums

/**
 * Actions offered after a custom food is saved: log it to one of the meals, or only save it.
 */
enum class ActionType {
    /**
     * SAVE only saves. Each ADD_ value names the meal the food is logged to.
     */
    SAVE,
    ADD_BREAKFAST,
    ADD_MORNING_SNACKS,
    ADD_LUNCH,
    ADD_AFTERNOON_SNACKS,
    ADD_DINNER,
    ADD_EVENING_SNACKS
}
