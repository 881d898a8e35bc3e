/*
 * Holds one food item's serving details and nutrition facts. Jackson maps it to and from JSON, and
 * Android passes it between components as a Parcelable that extends the base food entity's parcel
 * layout. The parcel constructor and writeToParcel must stay in lockstep: the superclass part
 * comes first, then this class's fields in one fixed order. Android calls the CREATOR companion to
 * rebuild an entry. equals compares the name, id, calories and most serving and nutrient fields,
 * while hashCode uses only the name and id.
 */
package com.cyvarel.ngbt.android.app.network.entity

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.cyvarel.ngbt.android.app.enums.MeasureUnit
import com.cyvarel.ngbt.android.app.extensions.readBool
import com.cyvarel.ngbt.android.app.extensions.writeBool
import com.cyvarel.ngbt.android.app.extensions.writeEnum
import com.cyvarel.ngbt.android.app.utils.DecimalUtils
import com.cyvarel.ngbt.android.app.utils.json.FlexibleDoubleJsonDeserializer
import java.io.Serializable
import java.util.Objects

@JsonIgnoreProperties("ServingGramWeight")
class FoodEntry : BaseFoodEntity, Serializable {

    /**
     * These two UI flags are left out of JSON, the parcel and equals, so an entry rebuilt from a
     * parcel always has both back at false.
     */
    @JsonIgnore
    var isMultipleFoodsModeEnabled: Boolean = false
    @JsonIgnore
    var isSelected: Boolean = false
    /**
     * The JSON name sits on the getter; the value defaults to true and is the last item written to
     * the parcel.
     */
    @get:JsonProperty("NutritionFactsAreFilled")
    var isNutritionFactsAreFilled: Boolean = true

    @JsonProperty("Brand")
    var brand: String? = null
    @JsonProperty("Serving")
    var serving: Int = 0
    @JsonProperty("ServingSize")
    var servingSize: Double = 0.toDouble()
    @JsonProperty("LastTrackedServingCount")
    var lastTrackedServingCount: Double = 0.toDouble()
    @JsonProperty("ServingSizeCustom")
    var servingSizeCustom: String? = null
    @JsonProperty("MeasureUnit")
    var measureUnit: String? = null
    @JsonProperty("MeasureUnitType")
    var measureUnitType: MeasureUnit? = null
    /**
     * This is the only nutrient double read through FlexibleDoubleJsonDeserializer; the others use
     * Jackson's default number handling.
     */
    @JsonProperty("CaloriesFromFat")
    @JsonDeserialize(using = FlexibleDoubleJsonDeserializer::class)
    var caloriesFromFat: Double = 0.toDouble()
    @JsonProperty("TotalFat")
    var totalFat: Double = 0.toDouble()
    @JsonProperty("SaturatedFat")
    var saturatedFat: Double = 0.toDouble()
    @JsonProperty("Cholesterol")
    var cholesterol: Double = 0.toDouble()
    @JsonProperty("Sodium")
    var sodium: Double = 0.toDouble()
    @JsonProperty("TotalCarbohydrates")
    var totalCarbohydrates: Double = 0.toDouble()
    @JsonProperty("DietaryFiber")
    var dietaryFiber: Double = 0.toDouble()
    @JsonProperty("Sugars")
    var sugars: Double = 0.toDouble()
    @JsonProperty("Protein")
    var protein: Double = 0.toDouble()
    @JsonProperty("TransFat")
    var transFat: Double = 0.toDouble()
    @JsonProperty("VitaminDInMcg")
    var vitaminDInMcg: Double = 0.toDouble()
    @JsonProperty("VitaminDInPercentage")
    var vitaminDInPercentage: Int = 0
    @JsonProperty("PotassiumInMg")
    var potassiumInMg: Double = 0.toDouble()
    @JsonProperty("PotassiumInPercentage")
    var potassiumInPercentage: Int = 0
    @JsonProperty("CalciumInMg")
    var calciumInMg: Double = 0.toDouble()
    @JsonProperty("CalciumInPercentage")
    var calciumInPercentage: Int = 0
    @JsonProperty("IronInMg")
    var ironInMg: Double = 0.toDouble()
    @JsonProperty("IronInPercentage")
    var ironInPercentage: Int = 0
    @JsonProperty("ServingGramWeight")
    var servingGramWeight: Double = 0.toDouble()

    /**
     * Never null: a missing measureUnit shows as an empty string.
     */
    val measureUnitUiName: String
        get() = measureUnit ?: ""

    /**
     * A zero serving size shows as "1", so 0.0 gives "1"; any other value, such as 2.5, is
     * formatted by DecimalUtils.getFormattedDouble.
     */
    val servingSize_2: String
        get() =
            if (servingSize == 0.0) "1"
            else DecimalUtils.getFormattedDouble(servingSize)

    /**
     * Android looks for a static field named CREATOR to rebuild Parcelable objects, and naming the
     * companion CREATOR supplies it.
     */
    companion object CREATOR : Parcelable.Creator<FoodEntry> {

        const val EXTRA_KEY = "FOOD_ENTRY_EXTRA_KEY"
        const val MEASURE_TYPE = "MEASURE_TYPE"
        const val FOOD_NAME = "FOOD_NAME"

        override fun createFromParcel(parcel: Parcel): FoodEntry {
            return FoodEntry(parcel)
        }

        override fun newArray(size: Int): Array<FoodEntry?> {
            return arrayOfNulls(size)
        }
    }

    constructor() : super()

    /**
     * Reads the base entity's fields first, then this class's fields in exactly the order
     * writeToParcel writes them. Adding, removing or reordering a field on one side only shifts
     * every later read onto the wrong bytes.
     */
    constructor(parcel: Parcel) : super(parcel) {
        brand = parcel.readString()
        serving = parcel.readInt()
        servingSize = parcel.readDouble()
        lastTrackedServingCount = parcel.readDouble()
        servingSizeCustom = parcel.readString()
        measureUnit = parcel.readString()
        // The enum comes back as a nullable string, so this read expects writeEnum to have written
        // the constant's name or null. Null maps back to null, and a string that names no
        // MeasureUnit constant makes valueOf throw IllegalArgumentException.
        val measureUnitValue = parcel.readString()
        measureUnitType = if (measureUnitValue != null) MeasureUnit.valueOf(measureUnitValue) else null
        caloriesFromFat = parcel.readDouble()
        totalFat = parcel.readDouble()
        saturatedFat = parcel.readDouble()
        cholesterol = parcel.readDouble()
        sodium = parcel.readDouble()
        totalCarbohydrates = parcel.readDouble()
        dietaryFiber = parcel.readDouble()
        sugars = parcel.readDouble()
        protein = parcel.readDouble()
        transFat = parcel.readDouble()
        vitaminDInMcg = parcel.readDouble()
        vitaminDInPercentage = parcel.readInt()
        potassiumInMg = parcel.readDouble()
        potassiumInPercentage = parcel.readInt()
        calciumInMg = parcel.readDouble()
        calciumInPercentage = parcel.readInt()
        ironInMg = parcel.readDouble()
        ironInPercentage = parcel.readInt()
        servingGramWeight = parcel.readDouble()
        // readBool must pair with the writeBool that ends writeToParcel.
        isNutritionFactsAreFilled = parcel.readBool()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The superclass writes first, matching super(parcel) running first in the parcel
        // constructor.
        super.writeToParcel(dest, flags)
        dest.writeString(brand)
        dest.writeInt(serving)
        dest.writeDouble(servingSize)
        dest.writeDouble(lastTrackedServingCount)
        dest.writeString(servingSizeCustom)
        dest.writeString(measureUnit)
        dest.writeEnum(measureUnitType)
        dest.writeDouble(caloriesFromFat)
        dest.writeDouble(totalFat)
        dest.writeDouble(saturatedFat)
        dest.writeDouble(cholesterol)
        dest.writeDouble(sodium)
        dest.writeDouble(totalCarbohydrates)
        dest.writeDouble(dietaryFiber)
        dest.writeDouble(sugars)
        dest.writeDouble(protein)
        dest.writeDouble(transFat)
        dest.writeDouble(vitaminDInMcg)
        dest.writeInt(vitaminDInPercentage)
        dest.writeDouble(potassiumInMg)
        dest.writeInt(potassiumInPercentage)
        dest.writeDouble(calciumInMg)
        dest.writeInt(calciumInPercentage)
        dest.writeDouble(ironInMg)
        dest.writeInt(ironInPercentage)
        dest.writeDouble(servingGramWeight)
        dest.writeBool(isNutritionFactsAreFilled)
    }

    /**
     * Requires the exact same runtime class, so a subclass instance never equals a FoodEntry.
     * brand, servingGramWeight, isNutritionFactsAreFilled and the two UI flags are not compared,
     * so entries that differ only there count as equal. TextUtils.equals treats two null strings
     * as equal, and the Double fields compare as primitives, so 0.0 equals -0.0.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        val foodEntry = other as FoodEntry

        return TextUtils.equals(foodName, foodEntry.foodName)
                && serving == foodEntry.serving
                && servingSize == foodEntry.servingSize
                && lastTrackedServingCount == foodEntry.lastTrackedServingCount
                && TextUtils.equals(servingSizeCustom, foodEntry.servingSizeCustom)
                && TextUtils.equals(measureUnit, foodEntry.measureUnit)
                && measureUnitType == foodEntry.measureUnitType
                && calories == foodEntry.calories
                && caloriesFromFat == foodEntry.caloriesFromFat
                && totalFat == foodEntry.totalFat
                && saturatedFat == foodEntry.saturatedFat
                && transFat == foodEntry.transFat
                && cholesterol == foodEntry.cholesterol
                && sodium == foodEntry.sodium
                && totalCarbohydrates == foodEntry.totalCarbohydrates
                && dietaryFiber == foodEntry.dietaryFiber
                && sugars == foodEntry.sugars
                && protein == foodEntry.protein
                && vitaminDInMcg == foodEntry.vitaminDInMcg
                && vitaminDInPercentage == foodEntry.vitaminDInPercentage
                && potassiumInMg == foodEntry.potassiumInMg
                && potassiumInPercentage == foodEntry.potassiumInPercentage
                && calciumInMg == foodEntry.calciumInMg
                && calciumInPercentage == foodEntry.calciumInPercentage
                && ironInMg == foodEntry.ironInMg
                && ironInPercentage == foodEntry.ironInPercentage
                && foodId == foodEntry.foodId

    }

    /**
     * Hashes only foodName and foodId, both of which equals compares, so entries that equals calls
     * equal always hash alike.
     */
    override fun hashCode(): Int {
        return Objects.hash(foodName, foodId)
    }
}
