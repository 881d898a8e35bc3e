/*
 * Holds one logged food or hydration entry, read from JSON by Jackson and passed between Android
 * components as a Parcelable. A non-null fluidEntity turns the entry into hydration: isHydration,
 * totalValue and entityId then read the fluid data instead of calories and loggedFoodId. The
 * Parcel constructor reads fields in exactly the order writeToParcel writes them, and the two must
 * change together.
 */
package com.cyvarel.ngbt.android.app.network.entity

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import com.cyvarel.ngbt.android.app.extensions.EMPTY
import com.cyvarel.ngbt.android.app.extensions.readBool
import com.cyvarel.ngbt.android.app.extensions.writeBool

open class BaseFoodEntity : IdEntity, Parcelable, FavoriteState {

    @JsonProperty("LoggedFoodId")
    var loggedFoodId: String? = null

    @JsonProperty("NutritionixId")
    var nutritionixFoodId: String? = null

    @JsonProperty("FoodId")
    var foodId = 0

    @JsonProperty("FoodName")
    var foodName = String.EMPTY

    @JsonProperty("Calories")
    var calories = 0.0

    @JsonProperty("IsCustomFood")
    var isCustomFood = false

    @JsonProperty("IsFavoriteFood")
    override var isFavorite: Boolean = false

    @JsonProperty("RecipeFoodImageLink")
    var recipeImageLink: String? = null

    @JsonProperty("CustomFoodImagePreviewUrl")
    var previewImageUrl = String.EMPTY

    @JsonProperty("CustomFoodImageFullUrl")
    var fullImageUrl = String.EMPTY

    /**
     * Only its presence decides isHydration, not what it contains.
     */
    var fluidEntity: FluidEntity? = null

    val isHydration: Boolean
        get() = fluidEntity != null

    /**
     * Fluid volume for hydration entries, calories otherwise
     */
    val totalValue: Double
        get() = if (isHydration) {
            // Example: fluidVolume 250.0 gives 250.0 whatever calories holds; with no fluidEntity
            // and calories 120.0 the result is 120.0.
            fluidEntity!!.fluidVolume
        } else {
            calories
        }

    constructor() {}

    /**
     * Protected so subclasses can call it; a subclass adding fields must read them after this
     * constructor and write them after super.writeToParcel to keep the shared order.
     */
    protected constructor(parcel: Parcel) {
        loggedFoodId = parcel.readString()
        nutritionixFoodId = parcel.readString()
        foodId = parcel.readInt()
        // Non-null String fields fall back to EMPTY when the parcel holds null, while the nullable
        // ones keep null.
        foodName = parcel.readString() ?: String.EMPTY
        calories = parcel.readDouble()
        isCustomFood = parcel.readBool()
        isFavorite = parcel.readBool()
        recipeImageLink = parcel.readString()
        previewImageUrl = parcel.readString() ?: String.EMPTY
        fullImageUrl = parcel.readString() ?: String.EMPTY
        // FluidEntity's class loader is passed so the nested Parcelable can be instantiated.
        fluidEntity = parcel.readParcelable(FluidEntity::class.java.classLoader)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(loggedFoodId)
        dest.writeString(nutritionixFoodId)
        dest.writeInt(foodId)
        dest.writeString(foodName)
        dest.writeDouble(calories)
        dest.writeBool(isCustomFood)
        dest.writeBool(isFavorite)
        dest.writeString(recipeImageLink)
        dest.writeString(previewImageUrl)
        dest.writeString(fullImageUrl)
        dest.writeParcelable(fluidEntity, flags)
    }

    override fun describeContents(): Int = 0

    /**
     * Named CREATOR so Kotlin emits a static CREATOR field, which Android's Parcelable mechanism
     * looks up by that name; it builds a plain BaseFoodEntity.
     */
    companion object CREATOR : Parcelable.Creator<BaseFoodEntity> {
        override fun createFromParcel(parcel: Parcel): BaseFoodEntity = BaseFoodEntity(parcel)

        override fun newArray(size: Int): Array<BaseFoodEntity?> = arrayOfNulls(size)
    }

    /**
     * Hydration entries are identified by fluidId as text, others by loggedFoodId, which may be
     * null.
     */
    val entityId: String? get() = if (isHydration) fluidEntity!!.fluidId.toString() else loggedFoodId
}
