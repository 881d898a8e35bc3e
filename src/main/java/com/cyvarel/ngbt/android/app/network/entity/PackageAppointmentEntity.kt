/*
 * Carries one package appointment option, mapped from JSON by Jackson and passed between Android
 * components as a Parcelable. Availability is read through isAvailableByType, which also checks
 * the unavailable reason, and isMultipleRoles tells whether more than one other consultant role is
 * listed. The parcel constructor reads values in the same order that writeToParcel writes them, so
 * the two must change together.
 */
package com.cyvarel.ngbt.android.app.network.entity

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.cyvarel.ngbt.android.app.extensions.readBool
import com.cyvarel.ngbt.android.app.extensions.writeBool
import com.cyvarel.ngbt.android.app.extensions.writeEnum
import com.cyvarel.ngbt.android.app.network.entity.appointment.PackageType

data class PackageAppointmentEntity(
    @field:JsonProperty("Id")
    var id: String? = null,
    @get:JsonProperty("IsUnlimited")
    var isUnlimited: Boolean = false,
    @get:JsonProperty("IsAvailable")
    var isAvailable: Boolean = false,
    @field:JsonProperty("UnavailableType")
    var unavailableType: AppointmentUnavailableType? = AppointmentUnavailableType.UNDEFINED,
    @field:JsonProperty("PackageOptionType", required = false)
    var appointmentType: AppointmentType = AppointmentType.UNDEFINED,
    @field:JsonProperty("ProcedureDurationInMinutes")
    var durationType: DurationType = DurationType.UNDEFINED,
    @field:JsonProperty("VisitsPerPeriod")
    var visitsPerPeriod: Int = 0,
    @field:JsonProperty("VisitsLeft")
    var visitsLeft: Int = 0,
    @field:JsonProperty("RecurrencePeriodInWeeks")
    var recurrencePeriodInWeeks: Int = 0,
    @field:JsonProperty("OtherConsultantsRoles")
    var consultantRolesList: MutableList<String>? = null,
    @field:JsonIgnore
    var packageType: PackageType = PackageType.PACKAGE
) : Parcelable {

    /**
     * True only when isAvailable is set and no reason is given, meaning unavailableType is null or
     * UNDEFINED; isAvailable true with any other reason gives false.
     */
    @get:JsonIgnore
    val isAvailableByType: Boolean get() {
        return this.isAvailable && (this.unavailableType == null || this.unavailableType == AppointmentUnavailableType.UNDEFINED)
    }

    /**
     * A null string read for an enum maps to UNDEFINED, while a name that matches no constant
     * makes valueOf throw. consultantRolesList and packageType are not in the parcel, so they come
     * back as null and PACKAGE.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readBool(),
        parcel.readBool(),
        parcel.readString()?.let { AppointmentUnavailableType.valueOf(it) } ?: AppointmentUnavailableType.UNDEFINED,
        parcel.readString()?.let { AppointmentType.valueOf(it) } ?: AppointmentType.UNDEFINED,
        parcel.readString()?.let { DurationType.valueOf(it) } ?: DurationType.UNDEFINED,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        null,
        PackageType.PACKAGE
    )

    /**
     * A null list or a list with one entry gives false; two or more entries give true.
     */
    val isMultipleRoles: Boolean get() {
        return consultantRolesList != null && consultantRolesList!!.size > 1
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeBool(isUnlimited)
        dest.writeBool(isAvailable)
        dest.writeEnum(unavailableType)
        dest.writeEnum(appointmentType)
        dest.writeEnum(durationType)
        dest.writeInt(visitsPerPeriod)
        dest.writeInt(visitsLeft)
        dest.writeInt(recurrencePeriodInWeeks)
    }

    /**
     * Zero declares that the parceled data holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PackageAppointmentEntity> {
        override fun createFromParcel(parcel: Parcel): PackageAppointmentEntity {
            return PackageAppointmentEntity(parcel)
        }

        override fun newArray(size: Int): Array<PackageAppointmentEntity?> {
            return arrayOfNulls(size)
        }
    }
}
