package com.cyvarel.ngbt.android.app.network.entity.goals.progress

import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonProperty
import com.cyvarel.ngbt.android.app.goals.model.PhaseManagementGoalType
import com.cyvarel.ngbt.android.app.network.entity.PhaseType
import com.cyvarel.ngbt.android.app.network.entity.survey.SurveyType
import java.util.Date

/**
 * A goal's progress over its reporting period. Profiling goals carry a name, survey type and
 * percent progress; phase management goals a goal type, phase and day counts. A goal without an
 * end date is still active.
 */
data class GoalProgressItemEntity(
    @field:JsonProperty("Name")
    var name: String? = null,

    @field:JsonProperty("SurveyType")
    var surveyType: SurveyType? = null,

    @field:JsonProperty("GoalType")
    var goalType: PhaseManagementGoalType? = null,

    @field:JsonProperty("PhaseType")
    var phaseType: PhaseType? = null,

    @field:JsonProperty("StartDate")
    @field:JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm ZZZZZ", locale = "en_US", timezone = "UTC")
    var startDate: Date? = null,

    @field:JsonProperty("EndDate")
    @field:JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm ZZZZZ", locale = "en_US", timezone = "UTC")
    var endDate: Date? = null,

    @field:JsonProperty("Progress")
    var progress: Int? = null,

    @field:JsonProperty("DaysEatingRightInReportingPeriod")
    var daysEatingRightInReportingPeriod: Int? = null,

    @field:JsonProperty("DaysFeelingWellInReportingPeriod")
    var daysFeelingWellInReportingPeriod: Int? = null,

    @field:JsonProperty("DaysInReportingPeriod")
    var daysInReportingPeriod: Int? = null
)
