package com.cyvarel.ngbt.android.app.healthbackground.model

import android.os.Parcel
import android.os.Parcelable
import com.cyvarel.ngbt.android.app.extensions.readBool
import com.cyvarel.ngbt.android.app.extensions.writeBool
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup

/**
 * One category of the questionnaire, titled by its name; it is not valid while one of its required
 * questions is unanswered.
 */
class CategoryGroupViewModel : ExpandableGroup<AnswerItemViewModel> {

    var isValid: Boolean = true

    constructor(title: String?, items: List<AnswerItemViewModel>) : super(title, items)

    /**
     * Read after the base fields, in the order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : super(parcel) {
        isValid = parcel.readBool()
    }

    override fun writeToParcel(parcel: Parcel?, flags: Int) {
        super.writeToParcel(parcel, flags)
        // Written after everything ExpandableGroup writes, matching where the parcel constructor
        // reads it. A null parcel gets nothing.
        parcel?.writeBool(isValid)
    }

    companion object CREATOR : Parcelable.Creator<CategoryGroupViewModel> {
        override fun createFromParcel(parcel: Parcel) = CategoryGroupViewModel(parcel)

        override fun newArray(size: Int): Array<CategoryGroupViewModel?> = arrayOfNulls(size)
    }
}
