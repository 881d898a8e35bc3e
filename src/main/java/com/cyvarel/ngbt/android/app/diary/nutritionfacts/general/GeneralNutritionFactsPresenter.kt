package com.cyvarel.ngbt.android.app.diary.nutritionfacts.general

import android.app.Application
import com.cyvarel.ngbt.android.app.base.presenter.BaseLcePresenter
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.api.ApiService
import com.cyvarel.ngbt.android.app.network.entity.FoodEntry
import com.cyvarel.ngbt.android.app.network.response.BaseLceResponseCallback
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider
import com.cyvarel.ngbt.android.app.utils.DecimalUtils
import com.cyvarel.ngbt.android.app.utils.json.mapper.JsonMapper
import com.cyvarel.ngbt.android.app.utils.json.mapper.JsonMapperException

/**
 * Gives the nutrition facts of a food for a number of servings. A food whose facts are not filled
 * (a search result) is loaded in full first (GET Patient/GetFoodDetails, or for a catalog food
 * GET Patient/GetFoodDetailsByName).
 */
class GeneralNutritionFactsPresenter(
    application: Application,
    navigator: Navigator,
    preferenceProvider: PreferenceProvider,
    private val jsonMapper: JsonMapper,
    private val requestExecutor: RequestExecutor,
    private val apiService: ApiService
) : BaseLcePresenter<GeneralNutritionFactsView>(application, navigator, preferenceProvider) {

    fun loadData(pullToRefresh: Boolean, foodEntry: FoodEntry, servings: Double) {
        // Filled facts are scaled locally, with no request and no loading state.
        if (foodEntry.isNutritionFactsAreFilled) {
            setData(getFactsForServings(foodEntry, servings))
            return
        }
        showLoading(pullToRefresh)
        // A catalog food has no id of ours yet; it is found by its name.
        val call = if (foodEntry.foodId != 0) apiService.getFoodDetails(foodEntry.foodId, NO_MEAL_PLANNER_FOOD_ID)
        else apiService.getFoodDetailsByName(foodEntry.foodName)
        requestExecutor.execute(call,
            object : BaseLceResponseCallback<FoodEntry>(this, pullToRefresh) {
                override fun onSuccess(result: FoodEntry) {
                    // The loaded food is scaled by the same servings as a filled one.
                    setData(getFactsForServings(result, servings))
                }
            })
    }

    /**
     * The facts of one serving times [servings] (one serving when none is given), on a copy so the
     * screen's food keeps its own values.
     */
    private fun getFactsForServings(foodEntry: FoodEntry, servings: Double): FoodEntry {
        // Zero or negative servings count as one. Example: 0.0 gives 1.0, and 2.5 stays 2.5.
        val count = if (servings > 0.0) servings else 1.0
        val copy = try {
            // A JSON round trip makes a copy that shares nothing with the screen's food.
            jsonMapper.jsonToObject(jsonMapper.objectToJson(foodEntry), FoodEntry::class.java)
        } catch (e: JsonMapperException) {
            null
        } ?: return foodEntry
        return copy.apply {
            lastTrackedServingCount = count
            // Example: 120 calories at 2.5 servings gives 300.
            calories = scale(calories, count)
            caloriesFromFat = scale(caloriesFromFat, count)
            totalFat = scale(totalFat, count)
            saturatedFat = scale(saturatedFat, count)
            transFat = scale(transFat, count)
            cholesterol = scale(cholesterol, count)
            sodium = scale(sodium, count)
            totalCarbohydrates = scale(totalCarbohydrates, count)
            dietaryFiber = scale(dietaryFiber, count)
            sugars = scale(sugars, count)
            protein = scale(protein, count)
            vitaminDInMcg = scale(vitaminDInMcg, count)
            potassiumInMg = scale(potassiumInMg, count)
            calciumInMg = scale(calciumInMg, count)
            ironInMg = scale(ironInMg, count)
            // Percentages stay whole. Example: 12 at 1.5 servings gives 18.
            vitaminDInPercentage = DecimalUtils.roundToInt(vitaminDInPercentage * count)
            potassiumInPercentage = DecimalUtils.roundToInt(potassiumInPercentage * count)
            calciumInPercentage = DecimalUtils.roundToInt(calciumInPercentage * count)
            ironInPercentage = DecimalUtils.roundToInt(ironInPercentage * count)
        }
    }

    /**
     * Each fact is rounded on its own after scaling, with the precision of
     * DecimalUtils.roundDouble.
     */
    private fun scale(value: Double, count: Double) = DecimalUtils.roundDouble(value * count)

    companion object {
        /**
         * The food is not one of the meal planner's.
         */
        private const val NO_MEAL_PLANNER_FOOD_ID = 0
    }
}
