package com.cyvarel.ngbt.android.app.network.entity

import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Date

/**
 * The signed-in user and what the platform lets them do.
 */
data class UserNetworkEntity(
    @field:JsonProperty("Id")
    var id: String? = null,

    @field:JsonProperty("Email")
    var email: String? = null,

    @field:JsonProperty("FirstName")
    var firstName: String? = null,

    @field:JsonProperty("RegistrationDate")
    @field:JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm ZZZZZ", locale = "en_US", timezone = "UTC")
    var registrationDate: Date? = null,

    @get:JsonProperty("IsActive")
    var isActive: Boolean = false,

    @get:JsonProperty("IsRegistrationCompleted")
    var isRegistrationCompleted: Boolean = false,

    @get:JsonProperty("IsConditionsAccepted")
    var isConditionsAccepted: Boolean = false,

    @get:JsonProperty("IsNeedInformAboutRestorationSubscription")
    var isNeedInformAboutRestorationSubscription: Boolean = false,

    @get:JsonProperty("IsSubscriptionRestoredWhenTrialExpired")
    var isSubscriptionRestoredWhenTrialExpired: Boolean = false,

    @get:JsonProperty("IsSubscriptionRestoredWhenTrialNotExpired")
    var isSubscriptionRestoredWhenTrialNotExpired: Boolean = false,

    @get:JsonProperty("IsRecurringSubscriptionRestoredWhenTrialExpired")
    var isRecurringSubscriptionRestoredWhenTrialExpired: Boolean = false,

    @get:JsonProperty("IsRecurringSubscriptionRestoredWhenTrialNotExpired")
    var isRecurringSubscriptionRestoredWhenTrialNotExpired: Boolean = false,

    @get:JsonProperty("IsFitnessGroupClassesExist")
    var isFitnessGroupClassesExist: Boolean = false,

    @get:JsonProperty("IsScheduleNewAppointmentEnabled")
    var isScheduleNewAppointmentEnabled: Boolean = false,

    @get:JsonProperty("IsMediaLibraryMyAppointmentsVisible")
    var isMediaLibraryMyAppointmentsVisible: Boolean = false,

    @field:JsonProperty("HasProcedureCheckList")
    var hasProcedureCheckList: Boolean = false,

    @get:JsonProperty("IsNeedToRedirectToHealthBackground")
    var isNeedToRedirectToHealthBackground: Boolean = false,

    @get:JsonProperty("IsVideoLibraryVisible")
    var isVideoLibraryVisible: Boolean = false,

    @get:JsonProperty("IsVideoLibraryEnabled")
    var isVideoLibraryEnabled: Boolean = false
)
