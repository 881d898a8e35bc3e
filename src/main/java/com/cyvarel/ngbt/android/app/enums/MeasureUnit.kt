/*
 * Units of measure, each tied to a display string resource. The JsonProperty names fix what
 * Jackson reads and writes, such as CupQuarter for CUPQUARTER, apart from the constant names.
 * getMeasureUnits returns every constant in declaration order as a fresh mutable list.
 */
package com.cyvarel.ngbt.android.app.enums

import android.content.Context

import com.fasterxml.jackson.annotation.JsonProperty
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.utils.UiName

import java.util.Arrays

enum class MeasureUnit(private val stringId: Int) : UiName {
    /**
     * Renaming any of these strings stops data written under the old name from being read, since
     * Jackson matches them exactly and, by default, case-sensitively.
     */
    @JsonProperty("Gram")
    GRAM(R.string.gram),

    @JsonProperty("Kg")
    KG(R.string.kg),

    @JsonProperty("FlOz")
    FLOZ(R.string.fl_oz),

    @JsonProperty("Oz")
    OZ(R.string.oz),

    @JsonProperty("Lb")
    LB(R.string.lb),

    @JsonProperty("Liter")
    LITER(R.string.liter),

    @JsonProperty("Teaspoon")
    TEASPOON(R.string.teaspoon),

    @JsonProperty("Tablespoon")
    TABLESPOON(R.string.tablespoon),

    @JsonProperty("Cup")
    CUP(R.string.cup),

    @JsonProperty("CupQuarter")
    CUPQUARTER(R.string.cupquarted),

    @JsonProperty("CupThird")
    CUPTHIRD(R.string.cupthird),

    @JsonProperty("CupHalf")
    CUPHALF(R.string.cuphalf),

    @JsonProperty("CupEighth")
    CUPEIGHTH(R.string.cupeight),

    @JsonProperty("Units")
    UNITS(R.string.units),

    @JsonProperty("Pieces")
    PIECES(R.string.pieces),

    @JsonProperty("Milliliter")
    MILLILITER(R.string.milliliter),

    @JsonProperty("Serving")
    SERVING(R.string.serving);

    /**
     * Resolved on each call through the Context, so the label follows the active locale's
     * resources.
     */
    override fun getUiName(context: Context) = context.getString(stringId)

    companion object {
        @JvmStatic
        fun getMeasureUnits(): List<MeasureUnit> {
            val units = arrayListOf<MeasureUnit>()
            // Builds a new ArrayList on each call, so callers may add, remove or sort without
            // affecting the enum or any other caller's list.
            units.addAll(Arrays.asList(*MeasureUnit.values()))
            return units
        }
    }
}
