/*
 * Holds one expandable group of package list items together with its own view type, dates, name
 * and renewal flag, and carries all of them through a Parcel. The superclass from the
 * expandablerecyclerview library writes and reads the title and child items before the subclass
 * fields are handled. The write and read sides must keep the same field order: the view type as
 * its enum ordinal, then start date, end date, name and the renew flag.
 */
package com.cyvarel.ngbt.android.app.patientpackage.model

import android.os.Parcel
import android.os.Parcelable
import com.cyvarel.ngbt.android.app.extensions.readBool
import com.cyvarel.ngbt.android.app.extensions.writeBool
import com.cyvarel.ngbt.android.app.patientpackage.adapter.PackageItemType
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup

class PackageGroupItemViewModel: ExpandableGroup<PackageItemViewModel> {

    // Package Detail
    var viewType: PackageItemType

    var startDate: String? = null
    var endDate: String? = null
    var name: String? = null

    var isRenew: Boolean = false

    /**
     * Starts the group with an empty mutable list of children.
     */
    constructor(viewType: PackageItemType, title: String?): this(viewType, title, ArrayList<PackageItemViewModel>())

    constructor(viewType: PackageItemType, title: String?, items: List<PackageItemViewModel>)
            : super(title, items) {
        this.viewType = viewType
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)

        parcel.writeInt(viewType.ordinal)
        parcel.writeString(startDate)
        parcel.writeString(endDate)
        parcel.writeString(name)
        parcel.writeBool(isRenew)
    }

    constructor(`in`: Parcel) : super(`in`) {
        viewType = PackageItemType.from(`in`.readInt())
        startDate = `in`.readString()
        endDate = `in`.readString()
        name = `in`.readString()
        isRenew = `in`.readBool()
    }

    /**
     * Parcelable looks up a static CREATOR field to rebuild groups, and a companion object with
     * this name provides it.
     */
    companion object CREATOR: Parcelable.Creator<PackageGroupItemViewModel> {
        override fun createFromParcel(parcel: Parcel): PackageGroupItemViewModel {
            return PackageGroupItemViewModel(parcel)
        }

        override fun newArray(size: Int): Array<PackageGroupItemViewModel?> {
            return arrayOfNulls(size)
        }
    }
}
