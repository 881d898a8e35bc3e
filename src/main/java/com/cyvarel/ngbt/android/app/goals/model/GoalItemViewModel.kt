/*
 * Describes one goal row for a list: its id, title, phase management goal type, group goals type,
 * survey type, and whether other goals are available. Because it is Parcelable, writeToParcel and
 * the parcel constructor must handle the fields in the same order. Moving or adding a field on
 * only one side shifts every later read.
 */
package com.cyvarel.ngbt.android.app.goals.model

import android.os.Parcel
import android.os.Parcelable
import com.cyvarel.ngbt.android.app.extensions.readBool
import com.cyvarel.ngbt.android.app.extensions.writeBool
import com.cyvarel.ngbt.android.app.extensions.writeEnum
import com.cyvarel.ngbt.android.app.network.entity.survey.SurveyType

data class GoalItemViewModel(
        val goalId : Int? = null,
        val title : String?= null,
        val goalType : PhaseManagementGoalType? = null,
        val groupGoalType : MyGoalsType? = null,
        val surveyType : SurveyType? = null,
        val otherGoalsAvailable : Boolean = false): Parcelable {

    /**
     * Each enum is rebuilt from its name with valueOf, so a null string yields null and an
     * unrecognised name throws.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString(),
            parcel.readString()?.let { PhaseManagementGoalType.valueOf(it) },
            parcel.readString()?.let { MyGoalsType.valueOf(it) },
            parcel.readString()?.let { SurveyType.valueOf(it) },
            parcel.readBool())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // a missing goal id is written as -1
        parcel.writeInt(this.goalId ?: -1)
        parcel.writeString(this.title)
        parcel.writeEnum(this.goalType)
        parcel.writeEnum(this.groupGoalType)
        parcel.writeEnum(this.surveyType)
        parcel.writeBool(this.otherGoalsAvailable)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses this creator to rebuild single items from a parcel and to allocate arrays of
     * them.
     */
    companion object CREATOR : Parcelable.Creator<GoalItemViewModel> {
        override fun createFromParcel(parcel: Parcel): GoalItemViewModel {
            return GoalItemViewModel(parcel)
        }

        override fun newArray(size: Int): Array<GoalItemViewModel?> {
            return arrayOfNulls(size)
        }
    }
}
