/*
 * Holds one phase-management goal's tracking state as read from JSON by Jackson: day counts,
 * answer flags, logged and recommended foods, and progress. The class is Serializable, and
 * isAnswerEquals checks it against an UpdateTrackingEntity to tell whether an update would change
 * the goal type, the answer or the logged foods.
 */
package com.cyvarel.ngbt.android.app.network.entity.goals.phasemanagement

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.cyvarel.ngbt.android.app.goals.model.PhaseManagementGoalType
import com.cyvarel.ngbt.android.app.utils.json.EmptyTimeOffsetJsonDeserializer

import java.io.Serializable
import java.util.Date

data class GoalTrackingEntity(
    @JsonProperty("DaysEatingRight")
    val daysEatingRight: Int? = null,

    @JsonProperty("DaysFeelingWell")
    val daysFeelingWell: Int? = null,

    @JsonProperty("FriendlyDaysInWeek")
    val friendlyDaysInWeek: Int? = null,

    @JsonProperty("DaysInReportingPeriod")
    val daysInReportingPeriod: Int? = null,

    @JsonProperty("GoalType")
    val goalType: PhaseManagementGoalType? = null,

    @JsonProperty("IsEatingRight")
    val isEatingRight: Boolean? = null,

    @JsonProperty("IsFeelingWell")
    val isFeelingWell: Boolean? = null,

    @JsonProperty("IsFriendlyOnTheChosenDate")
    val isFriendlyOnTheChosenDate: Boolean? = null,

    @JsonProperty("LoggedFoods")
    var loggedFoods: List<RecommendedFood> = emptyList(),

    @JsonDeserialize(using = EmptyTimeOffsetJsonDeserializer::class)
    @JsonProperty("PhaseStartDate")
    val phaseStartDate: Date? = null,

    @JsonProperty("Progress")
    val progress: Int = 0,

    @JsonProperty("RecommendedFoods")
    val recommendedFoods: List<RecommendedFood> = emptyList()
) : Serializable {

    companion object {
        const val EXTRA_KEY = "GOAL_TRACKING_ENTITY_EXTRA_KEY"
    }

    /**
     * Returns true only when the goal types match, the answer flag for that type matches and the
     * logged foods match. The checks run left to right and stop at the first one that fails.
     */
    fun isAnswerEquals(updateEntity: UpdateTrackingEntity): Boolean {
        return this.goalType == updateEntity.goalType
            && isAnswerValueEquals(updateEntity)
            && isLoggedFoodsEquals(updateEntity)
    }

    private fun isAnswerValueEquals(updateEntity: UpdateTrackingEntity): Boolean {
        // The branch is chosen by the update's goal type. For example, DAYS_EATING_RIGHT compares
        // isEatingRight with the update's value, so a null isEatingRight against true gives false.
        // Any other goal type counts as equal.
        return when(updateEntity.goalType) {
            PhaseManagementGoalType.FRIENDLY_DAYS_THIS_WEEK -> isFriendlyOnTheChosenDate == updateEntity.value
            PhaseManagementGoalType.DAYS_EATING_RIGHT -> isEatingRight == updateEntity.value
            PhaseManagementGoalType.DAYS_FEELING_WELL -> isFeelingWell == updateEntity.value
            else -> true
        }
    }

    private fun isLoggedFoodsEquals(anotherEntity: UpdateTrackingEntity): Boolean {
        val anotherLoggedFoods = anotherEntity.loggedFoods

        // A null food list on the update is taken as no food change, so it counts as equal.
        if (anotherLoggedFoods == null) {
            return true
        } else if (loggedFoods.size != anotherLoggedFoods.size) {
            return false
        }

        anotherLoggedFoods.forEach {
            // Foods are matched by type only, using the first entry of that type. If this entity
            // has no entry of that type, the serving reads as null. So mine [APPLE 2] against the
            // update's [BANANA 2] compares null with 2 and returns false.
            val foodSameType = loggedFoods.firstOrNull { food -> food.type == it.type }

            if(foodSameType?.serving != it.serving) {
                return false
            }
        }

        return true
    }
}
