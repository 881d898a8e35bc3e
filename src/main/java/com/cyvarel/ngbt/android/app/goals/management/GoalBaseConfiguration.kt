package com.cyvarel.ngbt.android.app.goals.management

import com.cyvarel.ngbt.android.app.goals.model.ProfilingGoalCreationType
import com.cyvarel.ngbt.android.app.network.entity.survey.SurveyType

/**
 * What the goal forms need of a goal, whether it is a predefined goal being activated or an active
 * goal being edited.
 */
interface GoalBaseConfiguration {
    /**
     * Every value but the creation type may be null, so the forms must cope with missing texts and
     * ids.
     */
    val id: Int?
    val goalStatement: String?
    val goalShortName: String?
    val goalType: SurveyType?
    val goalCreationType: ProfilingGoalCreationType
}
