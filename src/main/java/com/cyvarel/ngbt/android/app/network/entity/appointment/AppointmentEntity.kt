/*
 * Describes one appointment option read by Jackson from JSON: its type, duration, package kind,
 * first bookable date and the ids of other consultants, plus an id from IdEntity. Every
 * constructor parameter has a default, so an instance can be built with no arguments.
 * FirstBookableDate is parsed as a string in UTC with a numeric zone offset, and IsAdditional goes
 * through the nested deserializer.
 */
package com.cyvarel.ngbt.android.app.network.entity.appointment

import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.cyvarel.ngbt.android.app.network.entity.AppointmentType
import com.cyvarel.ngbt.android.app.network.entity.DurationType
import com.cyvarel.ngbt.android.app.network.entity.IdEntity
import java.io.IOException
import java.util.Date

data class AppointmentEntity(
    @JsonProperty("Type")
    var appointmentType: AppointmentType = AppointmentType.UNDEFINED,
    @JsonProperty("Duration")
    var duration: DurationType = DurationType.UNDEFINED,
    @JsonProperty("IsAdditional")
    @JsonDeserialize(using = DeserializerAdditional::class)
    var packageType: PackageType = PackageType.UNDEFINED,
    @JsonProperty("FirstBookableDate")
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm ZZZZZ", locale = "en_US", timezone = "UTC")
    var firstBookableDate: Date = Date(),
    @JsonProperty("OtherConsultantsIds")
    var otherConsultantsIds: List<Int> = listOf()) : IdEntity() {
        /**
         * Turns the JSON boolean IsAdditional into a PackageType, so this path never yields
         * UNDEFINED.
         */
        class DeserializerAdditional : JsonDeserializer<PackageType>() {
            @Throws(IOException::class)
            override fun deserialize(jsonParser: JsonParser,
                                     deserializationContext: DeserializationContext): PackageType {
                // A value Jackson cannot read as a boolean gives false and so maps to PACKAGE.
                return if (jsonParser.valueAsBoolean) {
                    PackageType.ADDITIONAL
                } else {
                    PackageType.PACKAGE
                }
            }
        }
}
