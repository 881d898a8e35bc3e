/*
 * Carries one fluid log entry both as JSON for the server and as a Parcelable between Android
 * components. The parcel layout is fixed as id, volume, time in epoch milliseconds, then unit. The
 * private constructor must read in exactly the order writeToParcel writes, or later fields get the
 * wrong bytes.
 */
package com.cyvarel.ngbt.android.app.network.entity

import android.os.Parcel
import android.os.Parcelable
import com.cyvarel.ngbt.android.app.enums.HydrationUnitType
import com.cyvarel.ngbt.android.app.extensions.readEnum
import com.cyvarel.ngbt.android.app.extensions.writeEnum
import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable
import java.util.Date

/**
 * One logged drink: its volume in the unit the diary was asked for (when sent, in [measureUnit]),
 * and when it was drunk.
 */
class FluidEntity() : Parcelable, Serializable {

    @JsonProperty("Id")
    var fluidId: Int = 0

    @JsonProperty("Volume")
    var fluidVolume: Double = 0.0

    @JsonProperty("ReceiptTime")
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm ZZZZZ", locale = "en_US", timezone = "UTC")
    var receiptTime: Date = Date()

    @JsonProperty("MeasureUnit")
    var measureUnit: HydrationUnitType = HydrationUnitType.ML

    private constructor(parcel: Parcel) : this() {
        fluidId = parcel.readInt()
        fluidVolume = parcel.readDouble()
        receiptTime = Date(parcel.readLong())
        // If readEnum yields null, the unit falls back to ML, the same default a new entry gets.
        measureUnit = parcel.readEnum<HydrationUnitType>() ?: HydrationUnitType.ML
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(fluidId)
        dest.writeDouble(fluidVolume)
        dest.writeLong(receiptTime.time)
        dest.writeEnum(measureUnit)
    }

    override fun describeContents(): Int = 0

    /**
     * The companion is named CREATOR so that Android finds the static field it needs to rebuild
     * the object from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<FluidEntity> {
        override fun createFromParcel(parcel: Parcel): FluidEntity = FluidEntity(parcel)

        override fun newArray(size: Int): Array<FluidEntity?> = arrayOfNulls(size)
    }
}
