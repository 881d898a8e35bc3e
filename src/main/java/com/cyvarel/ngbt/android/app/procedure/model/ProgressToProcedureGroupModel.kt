/*
 * Expandable group of progress items that also holds a completion flag in an ObservableBoolean.
 * Both constructors pass the title and items to ExpandableGroup and then set the flag.
 * writeToParcel appends the flag after the superclass data, and the Parcel constructor reads it
 * after super(source) has consumed that data, so these two orders must stay aligned.
 */
package com.cyvarel.ngbt.android.app.procedure.model

import android.os.Parcel
import android.os.Parcelable

import androidx.databinding.ObservableBoolean

import com.cyvarel.ngbt.android.app.extensions.readBool
import com.cyvarel.ngbt.android.app.extensions.writeBool
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup

class ProgressToProcedureGroupModel : ExpandableGroup<ProgressToProcedureItemModel> {

    /**
     * Starts false and is set by each constructor.
     */
    private val isCompleted: ObservableBoolean = ObservableBoolean()

    constructor(source: Parcel) : super(source) {
        isCompleted.set(source.readBool())
    }

    constructor(title: String, items: MutableList<ProgressToProcedureItemModel>, isCompleted: Boolean)
            : super(title, items) {
        this.isCompleted.set(isCompleted)
    }

    /**
     * Returns the observable itself, so callers can observe or change the shared flag.
     */
    fun isCompleted(): ObservableBoolean = isCompleted


    override fun writeToParcel(writeTo: Parcel, flags: Int) {
        super.writeToParcel(writeTo, flags)
        writeTo.writeBool(isCompleted.get())
    }

    companion object CREATOR : Parcelable.Creator<ProgressToProcedureGroupModel> {
        override fun createFromParcel(source: Parcel): ProgressToProcedureGroupModel =
            ProgressToProcedureGroupModel(source)

        override fun newArray(size: Int): Array<ProgressToProcedureGroupModel?> = arrayOfNulls(size)
    }

}
