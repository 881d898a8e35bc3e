/*
 * Lists the fitness activity kinds. Each kind is tied to a string resource for its display name
 * and is written to JSON through a camel-case form of its constant name. getTypes gives the kinds
 * a user can choose, without the UNDEFINED placeholder.
 */
package com.cyvarel.ngbt.android.app.network.entity

import android.content.Context

import com.fasterxml.jackson.annotation.JsonValue
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.utils.StringUtils
import com.cyvarel.ngbt.android.app.utils.UiName

enum class FitnessActivityType(private val stringId: Int) : UiName {

    UNDEFINED(R.string.undefined),
    BOXING(R.string.activity_tracker_type_boxing),
    CARDIO(R.string.activity_tracker_type_cardio),
    CLIMBING(R.string.activity_tracker_type_climbing),
    CYCLING(R.string.activity_tracker_type_cycling),
    DANCE(R.string.activity_tracker_type_dance),
    MARTIAL_ARTS(R.string.activity_tracker_type_martial_arts),
    MEDITATION(R.string.activity_tracker_type_meditation),
    PILATES(R.string.activity_tracker_type_pilates),
    ROWING(R.string.activity_tracker_type_rowing),
    RUNNING(R.string.activity_tracker_type_running),
    SNOW_SPORTS(R.string.activity_tracker_type_snow_sports),
    STRENGTH_TRAINING(R.string.activity_tracker_type_strength_training),
    STRETCHING(R.string.activity_tracker_type_stretching),
    SWIMMING(R.string.activity_tracker_type_swimming),
    TEAM_SPORTS(R.string.activity_tracker_type_team_sports),
    WALKING(R.string.activity_tracker_type_walking),
    YOGA(R.string.activity_tracker_type_yoga);

    override fun getUiName(context: Context): String = context.getString(stringId)

    /**
     * Jackson uses this as the JSON value, so renaming a constant changes what is sent, and any
     * toString output elsewhere changes with it.
     */
    @JsonValue
    override fun toString(): String = StringUtils.toCamelCase(name)

    companion object {

        /**
         * @return a [MutableList] of all [FitnessActivityType] values except [UNDEFINED].
         */
        @JvmStatic
        fun getTypes(): List<FitnessActivityType> {
            // values() yields a fresh array, so each call returns a new list of the other 17
            // constants in declaration order.
            return values().toMutableList().apply { remove(UNDEFINED) }
        }
    }
}
