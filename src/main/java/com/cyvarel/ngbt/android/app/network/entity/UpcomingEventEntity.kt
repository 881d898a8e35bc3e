package com.cyvarel.ngbt.android.app.network.entity

import android.content.Context
import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.cyvarel.ngbt.android.app.extensions.EMPTY
import com.cyvarel.ngbt.android.app.network.entity.media.FitnessLevelType
import java.io.Serializable
import java.util.Date

/**
 * An appointment or class of the patient, booked or open for registration. timeToStart and
 * minutesForAvailable count down to the moment it can be joined; showLanguage and
 * isShowDescription are screen state and never sent.
 */
class UpcomingEventEntity : Serializable {

    /**
     * Defaults to String.EMPTY rather than null when "Id" is absent.
     */
    @JsonProperty("Id")
    var id: String = String.EMPTY

    @JsonProperty("Type")
    var appointmentType: AppointmentType = AppointmentType.UNDEFINED

    @JsonProperty("Status")
    var status: AppointmentStatusType = AppointmentStatusType.UNDEFINED

    @JsonProperty("StartDate")
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm ZZZZZ", locale = "en_US", timezone = "UTC")
    var startDate: Date? = null

    /**
     * UNDEFINED, zero minutes, when the answer has no duration.
     */
    @JsonProperty("Duration")
    var duration: DurationType = DurationType.UNDEFINED

    @get:JsonProperty("IsPhoneCall")
    var isPhoneCall: Boolean = false

    @JsonProperty("ContactPhoneNumber")
    var contactPhoneNumber: String? = null

    /**
     * Null for events without a consultant; getConsultantRoleName then falls back to the role for
     * the type.
     */
    @JsonProperty("Consultant")
    var consultantEntity: ConsultantEntity? = null

    @JsonProperty("ClassTitle")
    var classTitle: String? = null

    @JsonProperty("Topic")
    var topic: String? = null

    @JsonProperty("Language")
    var language: Language? = null

    @JsonProperty("FitnessLevels")
    var fitnessLevels: List<FitnessLevelType> = emptyList()

    @get:JsonProperty("IsRegistered")
    var isRegistered: Boolean = false

    @JsonProperty("AvailableSpots")
    var classAvailableSpots: Int = 0

    @get:JsonProperty("IsWaitingForConsultantStart")
    var isWaitingForConsultantStart: Boolean = false

    @get:JsonProperty("IsStarted")
    var isStarted: Boolean = false

    @get:JsonProperty("IsAvailableToJoin")
    var isAvailableToJoin: Boolean = false

    /**
     * Milliseconds until the start, as counted by the server when it answered.
     */
    @JsonProperty("TimeToStart")
    var timeToStart: Long = 0

    /**
     * Like timeToStart, fixed when the server answered; nothing here makes it count down.
     */
    @JsonProperty("MinutesForAvailable")
    var minutesForAvailable: Int = 0

    @JsonIgnore
    var showLanguage: Boolean = false

    @get:JsonIgnore
    var isShowDescription: Boolean = false

    /**
     * Group and support classes share a title; for other consultants the consultant's role is
     * part of it.
     */
    fun getAppointmentTitle(context: Context): String =
        appointmentType.getTitle(context, getConsultantRoleName(context))

    /**
     * The role the server names for the consultant, else the role that gives this kind of
     * appointment.
     */
    fun getConsultantRoleName(context: Context): String {
        val roleName = consultantEntity?.roleName
        // An empty role name counts as none, so the fallback covers it as well as null.
        if (!roleName.isNullOrEmpty()) return roleName
        // Fitness is checked before nutrition, so a type that is both gets the fitness role.
        val roleType = when {
            appointmentType.isFitnessClass -> RoleType.Fitness
            appointmentType.isNutritionClass -> RoleType.Nutritionist
            else -> RoleType.OtherConsultant
        }
        return roleType.getUiName(context)
    }

    fun hasFitnessLevels(): Boolean = fitnessLevels.isNotEmpty()

    /**
     * Two levels give "A, B"; with none this is an empty string, which hasFitnessLevels tells
     * apart.
     */
    fun getFitnessLevelsUiName(context: Context): String =
        fitnessLevels.joinToString(", ") { it.getUiName(context) }
}
