/*
 * Describes one row of the package list, and the constructor used decides which kind of row it is.
 * The kinds are a row with dates and name for a given view type, a package appointment item, or a
 * divider labelled by appointment type. The entity constructor always gives PACKAGE_ITEM, and the
 * appointment-type constructor always gives DIVIDER_ITEM. The object is a Parcelable, and the
 * Parcel constructor reads fields in exactly the order writeToParcel writes them.
 */
package com.cyvarel.ngbt.android.app.patientpackage.model

import android.os.Parcel
import android.os.Parcelable
import com.cyvarel.ngbt.android.app.extensions.readBool
import com.cyvarel.ngbt.android.app.extensions.readEnum
import com.cyvarel.ngbt.android.app.extensions.writeBool
import com.cyvarel.ngbt.android.app.extensions.writeEnum
import com.cyvarel.ngbt.android.app.network.entity.AppointmentType
import com.cyvarel.ngbt.android.app.network.entity.PackageAppointmentEntity
import com.cyvarel.ngbt.android.app.patientpackage.adapter.PackageItemType

class PackageItemViewModel: Parcelable {

    // Appointment Detail
    var appointmentType: AppointmentType = AppointmentType.UNDEFINED

    // Package Detail
    var viewType: PackageItemType
    var startDate: String? = null
    var endDate: String? = null
    var name: String? = null
    var packageAppointmentEntity: PackageAppointmentEntity? = null
    var isExclusive: Boolean = false

    var isAdditional: Boolean = false

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Delegates to the view-type constructor first. The parameter order is end date before start
     * date, so callers must pass the two dates that way round.
     */
    constructor(viewType: PackageItemType, endDate: String?,
                startDate: String?, name: String) : this(viewType) {
        this.startDate = startDate
        this.endDate = endDate
        this.name = name
    }

    /**
     * Marks the row as an additional item when the flag is set, and leaves the dates and name
     * null.
     */
    constructor(packageAppointmentEntity: PackageAppointmentEntity, isAdditional: Boolean) {
        this.viewType = PackageItemType.PACKAGE_ITEM
        this.packageAppointmentEntity = packageAppointmentEntity
        this.isAdditional = isAdditional
    }

    constructor(viewType: PackageItemType) {
        this.viewType = viewType
    }

    constructor(appointmentEnum: AppointmentType) {
        this.viewType = PackageItemType.DIVIDER_ITEM
        this.appointmentType = appointmentEnum
    }

    constructor(`in`: Parcel) {
        // The ordinal written in writeToParcel is turned back into a type through
        // PackageItemType.from, so reordering the enum entries changes what old parcels decode to.
        viewType = PackageItemType.from(`in`.readInt())
        startDate = `in`.readString()
        endDate = `in`.readString()
        name = `in`.readString()
        // The entity class loader lets readValue rebuild the nested entity, and a null written by
        // writeValue comes back as null.
        packageAppointmentEntity = `in`.readValue(PackageAppointmentEntity::class
                .java.classLoader) as PackageAppointmentEntity?
        isExclusive = `in`.readBool()
        // If readEnum yields null, the field falls back to UNDEFINED, its declared default.
        appointmentType = `in`.readEnum<AppointmentType>() ?: AppointmentType.UNDEFINED
        isAdditional = `in`.readBool()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(viewType.ordinal)
        dest.writeString(startDate)
        dest.writeString(endDate)
        dest.writeString(name)
        dest.writeValue(packageAppointmentEntity)
        dest.writeBool(isExclusive)
        dest.writeEnum(appointmentType)
        dest.writeBool(isAdditional)
    }

    companion object CREATOR : Parcelable.Creator<PackageItemViewModel> {
        override fun createFromParcel(parcel: Parcel): PackageItemViewModel {
            return PackageItemViewModel(parcel)
        }

        override fun newArray(size: Int): Array<PackageItemViewModel?> {
            return arrayOfNulls(size)
        }
    }

}
