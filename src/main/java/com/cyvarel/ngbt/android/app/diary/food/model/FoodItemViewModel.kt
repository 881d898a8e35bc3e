/*
 * Wraps a food entity together with a row view type so both can be parcelled. The parcel
 * constructor reads an int and then the entity, matching the order writeToParcel uses.
 */
package com.cyvarel.ngbt.android.app.diary.food.model

import android.os.Parcel
import android.os.Parcelable
import com.cyvarel.ngbt.android.app.network.entity.BaseFoodEntity

class FoodItemViewModel(
        var viewType: Int = 0,
        var foodEntity: BaseFoodEntity
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readParcelable<BaseFoodEntity>(BaseFoodEntity::class.java.classLoader)!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(viewType)
        parcel.writeParcelable(foodEntity, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FoodItemViewModel> {
        override fun createFromParcel(parcel: Parcel): FoodItemViewModel {
            return FoodItemViewModel(parcel)
        }

        override fun newArray(size: Int): Array<FoodItemViewModel?> {
            return arrayOfNulls(size)
        }
    }

}
