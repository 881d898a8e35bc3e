/*
 * Gives each activity request a fixed integer code, which is its ordinal plus 1000, and maps
 * incoming codes back to constants. Codes with no match map to UNDEFINED.
 */
package com.cyvarel.ngbt.android.app.navigation

import android.app.Activity

enum class ActivityRequestCode {

    /**
     * First constant, so its value is 1000, and it is what from returns when nothing matches.
     */
    UNDEFINED,

    /**
     * Codes follow declaration order: EDIT_APPOINTMENT is 1001. Inserting or reordering constants
     * changes every later code.
     */
    EDIT_APPOINTMENT,
    RESCHEDULE_EVENT,
    ADD_NEW_APPOINTMENT,
    PHOTO_FROM_GALLERY,
    PHOTO_FROM_CAMERA,
    ADD_FOOD,
    EDIT_FOOD,
    NEW_CUSTOM_FOOD,
    ADD_FOOD_FOR_RESULT,
    BARCODE,
    PROFILING_GOALS,
    GOAL_MANAGEMENT,
    NEW_QUESTION,
    MY_ZONE_LINK_ACCOUNT,
    MEDIA_LIBRARY_FILTER,
    SELECT_FILES,
    CREATE_FILE,
    GOOGLE_FIT_REQUEST_CODE,
    SURVEY_FINISHED;


    companion object {
        private const val REQUEST_CODE_OFFSET = 1000

        @JvmStatic
        fun from(requestCode: Int): ActivityRequestCode {
            // Linear scan over all constants: 999 or 2000 finds nothing and falls through to
            // UNDEFINED.
            for (code in values()) {
                if (code.value == requestCode) {
                    return code
                }
            }
            return UNDEFINED
        }
    }

    val value get() = ordinal + REQUEST_CODE_OFFSET

    /**
     * With the default resultCode, only the request code is compared.
     */
    fun isResultOk(requestCode: Int, resultCode: Int = Activity.RESULT_OK): Boolean = resultCode == Activity.RESULT_OK && requestCode == value


}
