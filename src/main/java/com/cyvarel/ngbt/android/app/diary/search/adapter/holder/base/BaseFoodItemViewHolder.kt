/*
 * Fills a food search row from a FoodListItemViewModel. The generic bind calls the parent's bind
 * first, then reads `model`, and passes its entry, when there is one, to the entry bind. The entry
 * bind writes the name (parsed from HTML), the calories, the brand line and the serving weight.
 * Calories and weight are both scaled by the last tracked serving count. The brand line is hidden
 * for Portuguese, and subclasses can override bind(FoodEntry) or bindBrandInfo.
 */
package com.cyvarel.ngbt.android.app.diary.search.adapter.holder.base

import android.view.View
import android.widget.TextView
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.diary.search.adapter.model.FoodListItemViewModel
import com.cyvarel.ngbt.android.app.extensions.makeGone
import com.cyvarel.ngbt.android.app.network.entity.FoodEntry
import com.cyvarel.ngbt.android.app.network.entity.Language
import com.cyvarel.ngbt.android.app.utils.DecimalUtils
import com.cyvarel.ngbt.android.app.utils.StringUtils

abstract class BaseFoodItemViewHolder(currentView: View) : ParentFoodItemViewHolder(currentView) {

    private val name: TextView = currentView.findViewById(R.id.name)!!
    private val calories: TextView = currentView.findViewById(R.id.calories)!!
    /**
     * Unlike the other three views, this one may be missing from the layout, so every use goes
     * through ?. and is skipped when it is null; the others throw at construction if their id is
     * absent.
     */
    private val info: TextView? = currentView.findViewById(R.id.info)
    private val weightInfo: TextView = currentView.findViewById(R.id.weightInfo)!!

    override fun bind(itemModel: FoodListItemViewModel) {
        super.bind(itemModel)
        // A model without an entry leaves the row's texts as they were.
        model.foodEntry?.let { bind(it) }
    }

    open fun bind(foodEntry: FoodEntry) {
        name.text = StringUtils.fromHtml(foodEntry.foodName)
        bindCalories(foodEntry)
        bindFoodEntityInfo(foodEntry)
        bindWeightInfo(foodEntry)
    }

    private fun bindFoodEntityInfo(foodEntry: FoodEntry) {
        when {
            model.language == Language.Portuguese -> info?.makeGone()
            else -> bindBrandInfo(foodEntry)
        }
    }

    open fun bindBrandInfo(foodEntry: FoodEntry) {
        // Visibility is set back on each bind because an earlier Portuguese bind of this holder
        // may have hidden the view with makeGone.
        info?.visibility = View.VISIBLE
        info?.text = foodEntry.brand
    }

    private fun bindCalories(foodEntry: FoodEntry) {
        val value = calculateValues(foodEntry.calories, foodEntry.lastTrackedServingCount)
        calories.text = DecimalUtils.getFormattedDouble(value)
    }

    /**
     * A count of zero means nothing has been tracked, so the raw value is kept: calories 120 with
     * count 2.5 gives 300, and with count 0 gives 120.
     */
    private fun calculateValues(measureValue: Double, lastTrackedServingCount: Double): Double {
        return if (lastTrackedServingCount == 0.0) {
            measureValue
        } else {
            measureValue * lastTrackedServingCount
        }
    }

    private fun bindWeightInfo(foodEntry: FoodEntry) {
        val value = calculateValues(foodEntry.servingSize, foodEntry.lastTrackedServingCount)
        // Combines the scaled size and the unit name through a format string; servingSize 100 with
        // count 2 passes "200" and the unit name.
        weightInfo.text = context.getString(
            R.string.string_format_full_name_concatenation,
            DecimalUtils.getFormattedDouble(value),
            foodEntry.measureUnitUiName
        )
    }
}
