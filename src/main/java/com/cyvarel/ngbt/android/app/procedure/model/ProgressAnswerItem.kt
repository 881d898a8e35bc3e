/*
 * Parcelable answer row whose checked state lives in an ObservableBoolean, so bindings can toggle
 * it. writeToParcel writes the live isChecked value, not the constructor's checked. The Parcel
 * constructor reads the fields back in the same order.
 */
package com.cyvarel.ngbt.android.app.procedure.model

import android.os.Parcel
import android.os.Parcelable

import androidx.databinding.ObservableBoolean

import com.cyvarel.ngbt.android.app.extensions.readBool
import com.cyvarel.ngbt.android.app.extensions.writeBool

/**
 * Model used to display an answer item of a ProgressToProcedure item
 */
data class ProgressAnswerItem(val id: Int, val title: String, val checked: Boolean, val order: Int): Parcelable {


    /**
     * Declared in the body, so changing it affects neither checked nor equals and hashCode.
     */
    val isChecked = ObservableBoolean(checked)

    /**
     * A null title string is read back as an empty string.
     */
    constructor(source: Parcel) : this(
        source.readInt(),
        source.readString().orEmpty(),
        source.readBool(),
        source.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(writeTo: Parcel, flags: Int) = with(writeTo) {
        writeInt(id)
        writeString(title)
        writeBool(isChecked.get())
        writeInt(order)
    }

    companion object CREATOR : Parcelable.Creator<ProgressAnswerItem> {
        override fun createFromParcel(source: Parcel): ProgressAnswerItem = ProgressAnswerItem(source)
        override fun newArray(size: Int): Array<ProgressAnswerItem?> = arrayOfNulls(size)
    }

}
