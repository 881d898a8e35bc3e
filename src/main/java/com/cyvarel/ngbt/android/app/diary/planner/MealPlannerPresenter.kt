package com.cyvarel.ngbt.android.app.diary.planner

import android.app.Application
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.base.presenter.BaseLcePresenter
import com.cyvarel.ngbt.android.app.diary.planner.model.MealPlannerFoodItemModel
import com.cyvarel.ngbt.android.app.enums.MealType
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.api.ApiService
import com.cyvarel.ngbt.android.app.network.entity.FoodEntry
import com.cyvarel.ngbt.android.app.network.entity.MealPlannerEntity
import com.cyvarel.ngbt.android.app.network.entity.MealPlannerFoodEntity
import com.cyvarel.ngbt.android.app.network.entity.MealPlannerFoodIsAddedEntity
import com.cyvarel.ngbt.android.app.network.response.BaseLceResponseCallback
import com.cyvarel.ngbt.android.app.network.response.ResponseCallback
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor
import com.cyvarel.ngbt.android.app.network.service.trackrecipe.TrackRecipeService
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider
import com.cyvarel.ngbt.android.app.utils.LogUtils
import com.cyvarel.ngbt.android.app.utils.date.DateUtils
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import retrofit2.Response
import java.util.Calendar

/**
 * The meal planner of a day: the patient's plan (GET Patient/GetMealPlanner, then the same plan by
 * id, GET Patient/GetMealPlannerById) and which of its foods are logged that day (GET
 * Patient/GetAddedFood). A new plan (POST Patient/SwitchMealPlanner) is a preview until it is set
 * for today (POST Patient/SetPlanForToday). All foods of the plan are logged at once with POST
 * Patient/AddAllFood; one food is logged through the add food screen, a recipe after finding its
 * food (TrackRecipeService).
 */
class MealPlannerPresenter(
    application: Application,
    navigator: Navigator,
    preferenceProvider: PreferenceProvider,
    private val requestExecutor: RequestExecutor,
    private val apiService: ApiService,
    private val trackRecipeService: TrackRecipeService
) : BaseLcePresenter<MealPlannerView>(application, navigator, preferenceProvider) {

    /**
     * The plan shown, kept while the day changes.
     */
    private var cachedMealPlan: MealPlannerEntity? = null
    /**
     * True after getNewPlan until setPlanForToday succeeds or clearCachedMealPlan runs. The rows
     * built meanwhile carry it.
     */
    private var isPreview = false
    /**
     * The running load chain. A new load disposes it, so an older plan or day cannot overwrite
     * newer data.
     */
    private var disposable: Disposable? = null

    fun clearCachedMealPlan() {
        cachedMealPlan = null
        isPreview = false
    }

    fun loadData(pullToRefresh: Boolean, date: Calendar) {
        showLoading(pullToRefresh)
        val cachedPlanId = cachedMealPlan?.id
        // With a cached plan the same plan is asked for again by id. Otherwise the server's
        // current plan is asked for.
        val call = if (cachedPlanId != null) apiService.getMealPlannerById(cachedPlanId) else apiService.getMealPlanner()
        disposable?.dispose()
        disposable = requestExecutor.execute(call, object : BaseLceResponseCallback<MealPlannerEntity>(this, pullToRefresh) {
            override fun onSuccess(result: MealPlannerEntity) {
                // Cached before the second request, so the plan id stays even if the logged foods
                // fail to load.
                cachedMealPlan = result
                loadAddedFood(pullToRefresh, result, date)
            }
        })
    }

    private fun loadAddedFood(pullToRefresh: Boolean, mealPlan: MealPlannerEntity, date: Calendar) {
        // Replaces the first request's disposable, so a new load cancels whichever step is
        // running.
        disposable = requestExecutor.execute(apiService.getMealPlannerAddedFood(mealPlan.id, formatDay(date)),
            object : BaseLceResponseCallback<List<MealPlannerFoodIsAddedEntity>>(this, pullToRefresh) {
                override fun onSuccess(result: List<MealPlannerFoodIsAddedEntity>) {
                    // Title and preview state show only once both requests succeeded.
                    view?.showMealPlan(mealPlan.title, isPreview)
                    // A null list counts as no food logged.
                    setData(toItems(mealPlan, result.orEmpty()))
                }
            })
    }

    /**
     * A header for each meal that has foods, in the order of the day, followed by its foods.
     */
    private fun toItems(mealPlan: MealPlannerEntity, addedFoods: List<MealPlannerFoodIsAddedEntity>): List<MealPlannerFoodItemModel> {
        // Only entries with isAdded count. Repeated ids collapse in the set.
        val addedIds = addedFoods.filter { it.isAdded }.map { it.id }.toSet()
        // Meals follow MealType.foodMealTypes, and a food of another meal type never shows. For
        // example, two breakfast foods and none at lunch give: breakfast header, food, food; lunch
        // gets no header.
        return MealType.foodMealTypes.flatMap { mealType ->
            val foods = mealPlan.foods.filter { it.mealType == mealType }
            if (foods.isEmpty()) emptyList()
            else listOf(MealPlannerFoodItemModel(MealPlannerFoodItemModel.HEADER_TYPE, mealType)) + foods.map {
                // Takes isPreview as it is when the list is built.
                MealPlannerFoodItemModel(MealPlannerFoodItemModel.ITEM_TYPE, mealType, it, addedIds.contains(it.id), isPreview)
            }
        }
    }

    /**
     * Shows the next plan as a preview.
     */
    fun getNewPlan(date: Calendar) {
        // Does nothing until a plan has loaded.
        val mealPlan = cachedMealPlan ?: return
        runAction(apiService.switchMealPlanner(mealPlan.id)) {
            // The switched plan's id is not known here. Clearing the cache makes the reload ask
            // for the current plan.
            cachedMealPlan = null
            isPreview = true
            loadData(false, date)
        }
    }

    fun setPlanForToday(date: Calendar) {
        val mealPlan = cachedMealPlan ?: return
        runAction(apiService.setPlanForToday(mealPlan.id)) {
            // The cached id stays, so the reload shows the same plan, no longer as a preview.
            isPreview = false
            loadData(false, date)
        }
    }

    fun addAllFood(date: Calendar) {
        val mealPlan = cachedMealPlan ?: return
        // Reloads so the foods show as logged.
        runAction(apiService.addAllFood(mealPlan.id, formatDay(date))) { loadData(false, date) }
    }

    private fun runAction(call: Single<Response<Unit>>, onSuccess: () -> Unit) {
        // Progress is hidden on success and on error alike.
        showProgress()
        // Not kept in disposable, so a load does not cancel an action and an action does not
        // cancel a load.
        requestExecutor.execute(call, object : ResponseCallback<Unit> {
            override fun onSuccess(response: Unit?) {
                hideProgress()
                onSuccess()
            }

            override fun onError(throwable: Throwable) {
                LogUtils.printStackTrace(throwable)
                hideProgress()
                view?.showLightError(R.string.meal_planner_action_failed)
            }
        })
    }

    /**
     * A recipe is logged as its recipe food; another food with its details for the plan.
     */
    fun logFood(food: MealPlannerFoodEntity) {
        val pdfId = food.pdfId
        // A recipe without a PDF id goes the food details way.
        if (food.isRecipe && pdfId != null) {
            showProgress()
            // The service answers through onSearchFoodSuccess or onSearchFoodError of the view,
            // which hide the progress.
            trackRecipeService.trackRecipe(pdfId, view)
            return
        }
        showProgress()
        // The plan entry's id goes with the food id, so the details fit this entry of the plan.
        requestExecutor.execute(apiService.getFoodDetails(food.foodId, food.id), object : ResponseCallback<FoodEntry> {
            override fun onSuccess(response: FoodEntry) {
                hideProgress()
                view?.openAddFood(response, food.mealType)
            }

            override fun onError(throwable: Throwable) {
                LogUtils.printStackTrace(throwable)
                hideProgress()
                view?.showLightError(R.string.unable_to_load_food_info)
            }
        })
    }

    /**
     * One day format for both the logged-foods request and the add-all request.
     */
    private fun formatDay(date: Calendar) = DateUtils.dayDateFormat.format(date.time)
}
