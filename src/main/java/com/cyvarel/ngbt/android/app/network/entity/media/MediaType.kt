/*
 * Media library sections, each with a numeric code, a title string resource and the menu tile keys
 * that open it. toString yields the numeric code rather than the constant name, and
 * fromMenuTileKey maps a tile key back to its section.
 */
package com.cyvarel.ngbt.android.app.network.entity.media

import com.cyvarel.ngbt.android.app.R

import kotlin.jvm.JvmStatic

/**
 * The value is the numeric code returned by toString; menuTileKeys may hold several keys so one
 * section can be reached from more than one tile.
 */
enum class MediaType(private val value: Int, val uiNameRes: Int, private vararg val menuTileKeys: String) {
    
    /**
     * Title resource 0 and no tile keys, so fromMenuTileKey can never match it and only returns it
     * as the fallback.
     */
    UNDEFINED(0, 0),
    NUTRITION(1, R.string.media_library_nutrition_title, "NUTRITION"),
    FITNESS(2, R.string.media_library_fitness_title, "FITNESS", "FITNESS_MENU"),
    RECIPES(3, R.string.media_library_recipes_title, "RECIPES"),
    MY_APPOINTMENTS(4, R.string.media_library_appointments_title, "MY_APPOINTMENTS"),
    LIFESTYLE(5, R.string.media_library_lifestyle_title, "LIFESTYLE", "LIFESTYLE_MENU"),
    MEAL_PLANS(6, R.string.media_library_meal_plans_title, "MEAL_PLANS"),
    /**
     * Codes jump from 6 to 8; no constant uses 7.
     */
    ENVIRONMENT(8, R.string.lever_name_environment, "ENVIRONMENT"),
    HYDRATION(9, R.string.lever_name_hydration, "HYDRATION"),
    OVULATION(10, R.string.lever_name_ovulation, "OVULATION"),
    PARTNER_CONNECTION(11, R.string.lever_name_partner_connection, "PARTNER_CONNECTION"),
    SLEEP(12, R.string.lever_name_sleep, "SLEEP"),
    SUPPLEMENT(13, R.string.lever_name_supplement, "SUPPLEMENT"),
    WEIGHT(14, R.string.lever_name_weight, "WEIGHT"),
    REPRODUCTIVE_HEALTH(15, R.string.media_library_reproductive_health_title, "REPRODUCTIVE_HEALTH"),
    PROCEDURE_INFO(16, R.string.media_library_procedure_info_title, "PROCEDURE_INFO");

    /**
     * String conversion gives the numeric code, e.g. FITNESS becomes "2", not "FITNESS".
     */
    override fun toString(): String {
        return value.toString()
    }

    companion object {

        const val EXTRA_KEY = "MEDIA_TYPE_EXTRA_KEY"

        /**
         * Linear scan in declaration order returning the first constant whose keys contain
         * tileKey; "FITNESS_MENU" gives FITNESS, while null or an unknown key gives UNDEFINED.
         */
        @JvmStatic fun fromMenuTileKey(tileKey: String?): MediaType {
            MediaType.values().forEach {
                if (it.menuTileKeys.contains(tileKey)) {
                    return it
                }
            }
            return UNDEFINED
        }
    }

}
