/*
 * Parcelable model of a progress sub-item with counts, answer rows and an optional automatic type.
 * The Parcel constructor reads six ints, then the typed answer list, then the type, in the same
 * order writeToParcel writes them. isExpanded is never written and is always restored as false, so
 * expansion state is lost after parcelling.
 */
package com.cyvarel.ngbt.android.app.procedure.model

import android.os.Parcel
import android.os.Parcelable

import com.cyvarel.ngbt.android.app.extensions.writeEnum
import com.cyvarel.ngbt.android.app.network.entity.AutomaticItemType

/**
 * Model used to display a sub-category
 */
data class ProgressToProcedureItemModel(
    val id: Int,
    val itemType: Int,
    val percentage: Int = 0,
    val totalCount: Int = 0,
    val scoredCount: Int = 0,
    val scheduledAppointmentCount: Int = 0,
    val answerItems: List<ProgressAnswerItem> = listOf(),
    val type: AutomaticItemType?,
    var isExpanded: Boolean = false
) : Parcelable {

    constructor(source: Parcel) : this(
        source.readInt(),
        source.readInt(),
        source.readInt(),
        source.readInt(),
        source.readInt(),
        source.readInt(),
        source.createTypedArrayList(ProgressAnswerItem.CREATOR).orEmpty(),
        source.readString()?.let(AutomaticItemType::valueOf),
        false
    )

    override fun describeContents() = 0

    override fun writeToParcel(writeTo: Parcel, flags: Int) = with(writeTo) {
        writeInt(id)
        writeInt(itemType)
        writeInt(percentage)
        writeInt(totalCount)
        writeInt(scoredCount)
        writeInt(scheduledAppointmentCount)
        writeTypedList(answerItems)
        // The type is written last, matching the final read in the Parcel constructor.
        writeEnum(type)
    }

    companion object CREATOR : Parcelable.Creator<ProgressToProcedureItemModel> {
        override fun createFromParcel(source: Parcel): ProgressToProcedureItemModel = ProgressToProcedureItemModel(source)
        override fun newArray(size: Int): Array<ProgressToProcedureItemModel?> = arrayOfNulls(size)
    }

}
