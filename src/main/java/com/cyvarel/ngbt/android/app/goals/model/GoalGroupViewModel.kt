/*
 * Wraps a list of goal items as one expandable list group tagged with a goals type and a survey
 * type, and makes the group Parcelable. The base class writes and reads its own part of the parcel
 * first. This class then appends the two enum names, and the parcel constructor reads them back in
 * that same order.
 */
package com.cyvarel.ngbt.android.app.goals.model

import android.os.Parcel
import android.os.Parcelable
import com.cyvarel.ngbt.android.app.extensions.EMPTY
import com.cyvarel.ngbt.android.app.network.entity.survey.SurveyType
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup

class GoalGroupViewModel : ExpandableGroup<GoalItemViewModel> {

    var goalsType: MyGoalsType? = null
    var surveyType: SurveyType? = null

    /**
     * The group title is always empty, so only the two tags and the items tell groups apart.
     */
    constructor(goalsType : MyGoalsType? = null,
                surveyType : SurveyType?= null,
                items: MutableList<GoalItemViewModel>): super(String.EMPTY, items) {
        this.goalsType = goalsType
        this.surveyType = surveyType
    }

    override fun writeToParcel(parcel: Parcel?, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel?.writeString(goalsType?.name)
        parcel?.writeString(surveyType?.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GoalGroupViewModel> {
        override fun createFromParcel(parcel: Parcel): GoalGroupViewModel {
            return GoalGroupViewModel(parcel)
        }

        override fun newArray(size: Int): Array<GoalGroupViewModel?> {
            return arrayOfNulls(size)
        }
    }

    constructor(parcel: Parcel) : super(parcel) {
        // A null name read back leaves the tag null, while a name that matches no constant makes
        // valueOf throw.
        this.goalsType = parcel.readString()?.let { MyGoalsType.valueOf(it) }
        this.surveyType = parcel.readString()?.let { SurveyType.valueOf(it) }
    }
}
