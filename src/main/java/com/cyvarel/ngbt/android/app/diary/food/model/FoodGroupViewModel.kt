/*
 * Holds one meal's expandable group of food rows for the expandable RecyclerView library, and adds
 * a meal type and a total value. The parcel constructor and writeToParcel let the base class
 * handle its own fields first. They then read and write mealType and totalValue in the same order,
 * and the two orders must stay aligned.
 */
package com.cyvarel.ngbt.android.app.diary.food.model

import android.os.Parcel
import android.os.Parcelable
import com.cyvarel.ngbt.android.app.enums.MealType
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup

class FoodGroupViewModel : ExpandableGroup<FoodItemViewModel> {
    var mealType: MealType = MealType.UNDEFINED
    var totalValue: Double = 0.toDouble()

    constructor(parcel: Parcel) : super(parcel) {
        // A null string yields UNDEFINED. A name with no matching MealType makes valueOf throw
        // IllegalArgumentException.
        mealType = (parcel.readString()?.let { MealType.valueOf(it) } ?: MealType.UNDEFINED)
        totalValue = parcel.readDouble()
    }

    constructor(mealType: MealType, totalValue: Double, items: List<FoodItemViewModel>)
            : super("", items) {
        this.mealType = mealType
        this.totalValue = totalValue
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(mealType.name)
        parcel.writeDouble(totalValue)
    }

    companion object CREATOR : Parcelable.Creator<FoodGroupViewModel> {
        override fun createFromParcel(parcel: Parcel): FoodGroupViewModel {
            return FoodGroupViewModel(parcel)
        }

        override fun newArray(size: Int): Array<FoodGroupViewModel?> {
            return arrayOfNulls(size)
        }
    }

}
