/*
 * Holds a user's account profile and preferences as Jackson maps them to and from JSON, with
 * PascalCase JSON names bound to Kotlin properties. Most properties carry their JSON name on the
 * backing field, while most Boolean properties named with an is prefix carry it on the getter
 * instead. State, country and time zone are written as keys by custom serializers and rebuilt into
 * objects by matching deserializers. The registration date travels as a formatted string, and
 * isEmailChanged is excluded from JSON entirely, so it exists only on the client side. The class
 * also supports shallow cloning, Java serialization, a sorted view of additional languages and an
 * SMS subscription check.
 */
package com.cyvarel.ngbt.android.app.network.entity

import android.content.Context
import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.fasterxml.jackson.databind.annotation.JsonSerialize
import com.cyvarel.ngbt.android.app.utils.json.CountryKeyJsonDeserializer
import com.cyvarel.ngbt.android.app.utils.json.CountryKeyJsonSerializer
import com.cyvarel.ngbt.android.app.utils.json.TimeZoneKeyJsonDeserializer
import com.cyvarel.ngbt.android.app.utils.json.TimeZoneKeyJsonSerializer
import java.io.Serializable
import java.util.Date

/**
 * Every constructor parameter has a default, so Jackson can build an instance with any subset of
 * keys present. Properties missing from the JSON keep their defaults: false for flags, UNDEFINED
 * for role and scales type, 0 for the registration step, and null or an empty list for everything
 * else.
 */
data class SettingsEntity(

    @field:JsonProperty("Id")
    var id: String? = null,

    @field:JsonProperty("WhiteLabelCompanyId")
    val whiteLabelCompanyId: String? = null,

    @field:JsonProperty("Language")
    var language: Language? = null,

    @field:JsonProperty("AdditionalLanguages")
    var additionalLanguages: List<Language>? = emptyList(),

    @field:JsonProperty("HomePhoneNumber")
    var homePhoneNumber: String? = null,

    @field:JsonProperty("MobilePhoneNumber")
    var mobilePhoneNumber: String? = null,

    @field:JsonProperty("StreetAddress")
    var streetAddress: String? = null,

    @field:JsonProperty("StreetAddress2")
    var streetAddress2: String? = null,

    @field:JsonProperty("City")
    var city: String? = null,

    @field:JsonProperty("Zipcode")
    var zipCode: String? = null,

    @get:JsonProperty("HomePhoneNumberIsPrimary")
    var isHomePhoneNumberPrimary: Boolean = false,

    @get:JsonProperty("AllowTextMessages")
    var isAllowTextMessages: Boolean = false,

    @get:JsonProperty("UploadFitbitActivites")
    var isUploadFitbitActivities: Boolean = false,

    @field:JsonProperty("FirstName")
    var firstName: String? = null,

    @field:JsonProperty("LastName")
    var lastName: String? = null,

    @field:JsonProperty("FullName")
    var fullName: String? = null,

    @field:JsonProperty("Email")
    var email: String? = null,

    @field:JsonProperty("RegistrationDate")
    @field:JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm ZZZZZ", locale = "en_US", timezone = "UTC")
    var registrationDate: Date? = null,

    @field:JsonProperty("Role")
    var roleType: RoleType = RoleType.UNDEFINED,

    @get:JsonProperty("RegistrationCompleted")
    var isRegistrationCompleted: Boolean = false,

    @get:JsonProperty("ShowOnboardingTour")
    var showOnboardingTour: Boolean = false,

    @get:JsonProperty("IsActive")
    var isActive: Boolean = false,

    @field:JsonProperty("State")
    @field:JsonDeserialize(using = StateEntity.DeserializerById::class)
    @field:JsonSerialize(using = StateEntity.Serializer2Id::class)
    var state: StateEntity? = null,

    @field:JsonProperty("Country")
    @field:JsonDeserialize(using = CountryKeyJsonDeserializer::class)
    @field:JsonSerialize(using = CountryKeyJsonSerializer::class)
    var country: Country? = null,

    @field:JsonProperty("TimeZoneId")
    @field:JsonDeserialize(using = TimeZoneKeyJsonDeserializer::class)
    @field:JsonSerialize(using = TimeZoneKeyJsonSerializer::class)
    var timeZone: TimeZoneEntity? = null,

    @get:JsonProperty("IsConditionsAccepted")
    var isConditionsAccepted: Boolean = false,

    @get:JsonProperty("IsDeleted")
    var isDeleted: Boolean = false,

    @get:JsonProperty("FitBitIsLinked")
    var isFitBitLinked: Boolean = false,

    @get:JsonProperty("IsMyzoneLinked")
    var isMyzoneLinked: Boolean = false,

    @get:JsonProperty("WithingsIsLinked")
    var isWithingsLinked: Boolean = false,

    @field:JsonProperty("NextRegistrationStep")
    var nextRegistrationStep: Int = 0,

    @field:JsonProperty("WeightUploadType")
    var scalesType: ScalesType = ScalesType.UNDEFINED,

    @field:JsonProperty("MeasurementType")
    var measurementUnitType: MeasurementUnitType? = null,

    @field:JsonProperty("Province")
    var province: String? = null,

    @field:JsonProperty("StepsSource")
    var stepsSource: StepsSourceType? = null,

    @get:JsonProperty("AutoDetectedTimezone")
    var isAutoDetectedTimezone: Boolean = false,

    @field:JsonProperty("FfcClientClub")
    var fitnessClubType: FitnessClubType? = null,

    @get:JsonIgnore
    var isEmailChanged: Boolean = false,

    @field:JsonProperty("IsTwilioDisabled")
    var isTwilioDisabled: Boolean = false

) : Cloneable, Serializable {
    // The override widens Object.clone to public, and because the class implements Cloneable it
    // does not throw. The copy is shallow: the copy and the original share the additionalLanguages
    // list, the registration Date and any nested state, country or time zone objects, so mutating
    // one of these through the copy also changes the original.
    public override fun clone(): Any = super.clone()

    // Orders languages by the display name they resolve through the given context, and the sort is
    // stable for equal names. sortedBy returns a new list and leaves the stored list untouched. A
    // null additionalLanguages gives an empty list instead of null.
    fun getSortedAdditionalLanguages(context: Context) = additionalLanguages?.sortedBy { it.getUiName(context) } ?: listOf()

    // SMS is on only when the user allows text messages and Twilio is not disabled. For example,
    // allowing texts while Twilio is disabled gives false, as does Twilio enabled with texts
    // disallowed.
    fun checkSmsSubscription() = !isTwilioDisabled && isAllowTextMessages

}
