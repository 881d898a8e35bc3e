/*
 * Lists the lever categories, pairing each with a string resource for its name and a drawable for
 * its icon; Jackson writes a constant as the camel-case text that toString builds from its name.
 */
package com.cyvarel.ngbt.android.app.network.entity.levers

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.fasterxml.jackson.annotation.JsonValue
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.utils.StringUtils

enum class LeverType(@StringRes private val nameRes: Int, @DrawableRes private val iconRes: Int) {

    NUTRITION(R.string.lever_name_nutrition, R.drawable.ic_lever_nutrition),
    HYDRATION(R.string.lever_name_hydration, R.drawable.ic_lever_hydration),
    EXERCISE(R.string.lever_name_exercise, R.drawable.ic_lever_exercise),
    SLEEP(R.string.lever_name_sleep, R.drawable.ic_lever_sleep),
    STRESS(R.string.lever_name_stress, R.drawable.ic_lever_stress),
    MOOD(R.string.lever_name_mood, R.drawable.ic_lever_mood),
    PARTNER_CONNECTION(R.string.lever_name_partner_connection, R.drawable.ic_lever_partner_connection),
    ENVIRONMENT(R.string.lever_name_environment, R.drawable.ic_lever_environment),
    OVULATION(R.string.lever_name_ovulation, R.drawable.ic_lever_ovulation),
    SUPPLEMENT(R.string.lever_name_supplement, R.drawable.ic_lever_supplement),
    WEIGHT(R.string.lever_name_weight, R.drawable.ic_lever_weight);

    /**
     * Because of JsonValue, this string rather than the raw constant name is the JSON form, so a
     * change to toCamelCase changes what is sent.
     */
    @JsonValue
    override fun toString(): String {
        return StringUtils.toCamelCase(name)
    }

    /**
     * Returns the constant's string resource id; turning it into text needs a Context.
     */
    fun getNameRes() = nameRes

    @DrawableRes
    fun getIconRes() = iconRes

    companion object {
        const val EXTRA_KEY = "LEVER_TYPE_EXTRA_KEY"
    }
}
