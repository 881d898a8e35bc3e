/*
 * Groups activity items under one date for an expandable list and carries them through a Parcel,
 * always with an empty group title.
 */
package com.cyvarel.ngbt.android.app.activity.tracker.model

import android.os.Parcel
import android.os.Parcelable
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup
import java.util.Date

class ActivityGroupViewModel: ExpandableGroup<ActivityItemViewModel> {

    var date: Date? = null
    /**
     * Sums the minutes of every item, so items of 20 and 35 give 55; a null item list gives 0.
     */
    val totalMinutes
        get() = items?.let { itemsList -> itemsList.sumBy { item -> item.minutes } } ?: 0


    constructor(date: Date, items: List<ActivityItemViewModel>) : super("", items)  {
        this.date = date
    }

    constructor(parcel: Parcel) : super(parcel) {
        val in_date = parcel.readLong()
        // A negative long marks a missing date, which matches the -1 that writeToParcel writes for
        // null. The super constructor reads the parent's fields first, so this read must come
        // after them, as in writeToParcel.
        date = if (in_date >= 0) Date(in_date) else null
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeLong(date?.time ?: -1)
    }

    companion object CREATOR: Parcelable.Creator<ActivityGroupViewModel> {

        override fun createFromParcel(parcel: Parcel): ActivityGroupViewModel {
            return ActivityGroupViewModel(parcel)
        }

        override fun newArray(size: Int): Array<ActivityGroupViewModel?> {
            return arrayOfNulls(size)
        }
    }

}
