/*
 * Loads one day's food diary for the view and keeps its calorie and fluid totals in step as
 * entries are removed. A load fetches the diary, appends the fluid list as an extra hydration
 * group, stores the entity in foodDiaryEntity, pushes the totals and then passes the built group
 * view models to setData. Deletes, edit lookups and favorite changes are single requests that show
 * progress and report success or error back to the view. totalUpdated works on the stored entity,
 * so until a load has succeeded it changes nothing and shows nothing.
 */
package com.cyvarel.ngbt.android.app.diary.food

import android.app.Application

import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.base.presenter.BaseLcePresenter
import com.cyvarel.ngbt.android.app.diary.food.adapter.FoodDiaryExpandableListAdapter
import com.cyvarel.ngbt.android.app.diary.food.model.FoodGroupViewModel
import com.cyvarel.ngbt.android.app.diary.food.model.FoodItemViewModel
import com.cyvarel.ngbt.android.app.enums.MealType
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.api.ApiService
import com.cyvarel.ngbt.android.app.network.entity.BaseFoodEntity
import com.cyvarel.ngbt.android.app.network.entity.EatingEntity
import com.cyvarel.ngbt.android.app.network.entity.FoodDiaryEntity
import com.cyvarel.ngbt.android.app.network.entity.LoggedFoodEntry
import com.cyvarel.ngbt.android.app.network.response.BaseLceResponseCallback
import com.cyvarel.ngbt.android.app.network.response.ResponseCallback
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor
import com.cyvarel.ngbt.android.app.network.service.favorite.FoodStateService
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider
import com.cyvarel.ngbt.android.app.utils.DecimalUtils
import com.cyvarel.ngbt.android.app.utils.MeasurementUnitUtils
import com.cyvarel.ngbt.android.app.utils.date.DateUtils

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable

import java.util.Calendar

import javax.inject.Inject

import retrofit2.Response

class FoodDiaryPresenter @Inject constructor(
        application: Application,
        navigator: Navigator,
        preferenceProvider: PreferenceProvider,
        private val foodStateService: FoodStateService,
        private var requestExecutor: RequestExecutor,
        private val apiService: ApiService) : BaseLcePresenter<FoodDiaryView>(application, navigator, preferenceProvider) {
    /**
     * Group view models from the latest successful load; null before the first one.
     */
    var foodGroups: List<FoodGroupViewModel>? = null
    /**
     * Only the diary load is tracked here, so a new load can cancel the previous one; delete and
     * edit requests are not kept.
     */
    private var disposable: Disposable? = null
    /**
     * Entity from the last successful load; totalUpdated adjusts its totals in place.
     */
    private var foodDiaryEntity: FoodDiaryEntity? = null


    fun loadFoodDiary(pullToRefresh: Boolean, date: Calendar) {
        showLoading(pullToRefresh)

        val day = DateUtils.dayDateFormat.format(date.time)

        val unitType = MeasurementUnitUtils.getHydrationUnitType(context)

        // Cancels a load still in flight so an older response cannot overwrite the newly requested
        // day.
        disposable?.dispose()

        disposable = requestExecutor.execute(apiService.getFoodDiary(day, unitType), object : BaseLceResponseCallback<FoodDiaryEntity>(this, pullToRefresh) {
            override fun onSuccess(result: FoodDiaryEntity) {
                // Must run before prepareViewModels so the hydration group is among the groups
                // built.
                configureHydrationEntity(result)

                this@FoodDiaryPresenter.foodDiaryEntity = result

                updateTotals()

                val foodGroups = prepareViewModels(result)
                this@FoodDiaryPresenter.foodGroups = foodGroups

                setData(foodGroups)
            }
        })
    }

    /**
     * Subtracts a removed entry from the matching total: a hydration entry lowers totalFluids, any
     * other entry lowers totalCalories, and the difference is rounded by DecimalUtils.roundDouble.
     * For example, a total of 1500.0 and an entry totalValue of 250.0 gives 1250.0. With no loaded
     * diary the total counts as 0.0, but the result is neither stored nor shown.
     */
    fun totalUpdated(foodEntity: BaseFoodEntity) {
        val value = if (foodEntity.isHydration) foodDiaryEntity?.totalFluids else foodDiaryEntity?.totalCalories

        val result = DecimalUtils.roundDouble((value ?: 0.0) - foodEntity.totalValue)

        if (foodEntity.isHydration) {
            foodDiaryEntity?.totalFluids = result
        } else {
            foodDiaryEntity?.totalCalories = result
        }

        updateTotals()
    }

    private fun updateTotals() {
        foodDiaryEntity?.let {
            view?.setTotalCalories(it.totalCalories)
            view?.setTotalFluid(it.totalFluids)
        }
    }

    fun deleteLoggedFood(foodEntity: BaseFoodEntity) {
        // entityId is asserted non-null inside the lambda, so a missing id throws when
        // deleteLoggedData invokes it, after progress is already shown.
        deleteLoggedData(foodEntity, { apiService.deleteFoodEntry(foodEntity.entityId!!) })
    }

    fun deleteLoggedFluid(foodEntity: BaseFoodEntity) {
        deleteLoggedData(foodEntity, { apiService.deleteFluidEntry(foodEntity.entityId!!) })
    }

    /**
     * Shared by food and fluid deletes, with the caller supplying the request as a lambda. On
     * success the view gets the deleted entity back; the totals are not changed here.
     */
    private fun deleteLoggedData(foodEntity: BaseFoodEntity, apiMethod: () -> Single<Response<Unit>>) {
        showProgress()

        requestExecutor.execute(apiMethod.invoke(), object : ResponseCallback<Unit> {
            override fun onSuccess(response: Unit) {
                view?.hideProgress()
                view?.loggedDataDeleted(foodEntity)
            }

            override fun onError(throwable: Throwable) {
                view?.hideProgress()
                view?.showLightError(R.string.unable_to_delete_from_diary)
            }
        })
    }

    /**
     * Fetches the full logged entry by its id and hands it to the view for editing; on failure a
     * light error is shown instead.
     */
    fun loadFoodDetailsForEdit(loggedFoodId: String) {
        showProgress()

        requestExecutor.execute(apiService.getLoggedFoodEntryByLoggedFoodId(loggedFoodId), object : ResponseCallback<LoggedFoodEntry> {
            override fun onSuccess(response: LoggedFoodEntry) {
                view?.hideProgress()
                view?.openEditFood(response)
            }

            override fun onError(throwable: Throwable) {
                view?.hideProgress()
                view?.showLightError(R.string.unable_to_load_food_info)
            }
        })
    }

    fun changeFoodFavoriteState(isFavorite: Boolean, entity: BaseFoodEntity, isRemoveFromList: Boolean) {
        // Delegates entirely to FoodStateService, passing the current view, which may be null.
        foodStateService.changeFoodFavoriteState(view, isFavorite, entity, isRemoveFromList)
    }

    // Fluids are shown as an extra hydration group after the meals
    private fun configureHydrationEntity(foodDiaryEntity: FoodDiaryEntity) {
        val eatingEntity = EatingEntity()
        eatingEntity.mealType = MealType.HYDRATION
        // The fluid total goes into the calorie field, so the hydration group's total carries the
        // fluid amount.
        eatingEntity.totalEatingCalories = foodDiaryEntity.totalFluids
        // Each fluid is wrapped in a BaseFoodEntity that has only fluidEntity set.
        eatingEntity.foodList = foodDiaryEntity.fluids.map {
            val entity = BaseFoodEntity()
            entity.fluidEntity = it
            entity
        }

        // Mutates the response's own list, so the hydration group comes after the meals the API
        // returned.
        foodDiaryEntity.eatingEntities.add(eatingEntity)
    }

    private fun prepareViewModels(foodDiaryEntity: FoodDiaryEntity): List<FoodGroupViewModel> {
        return foodDiaryEntity.eatingEntities.map {
            val itemViewModels = getFoodChildViewModels(it)
            FoodGroupViewModel(it.mealType, it.totalEatingCalories, itemViewModels)
        }
    }

    private fun getFoodChildViewModels(eatingEntity: EatingEntity): List<FoodItemViewModel> {
        return eatingEntity.foodList.map {
            // Custom foods get the adapter's custom row type; all other foods get the regular one.
            var viewType = if (it.isCustomFood) FoodDiaryExpandableListAdapter.ITEM_CUSTOM else FoodDiaryExpandableListAdapter.ITEM_REGULAR

            FoodItemViewModel(viewType, it)
        }
    }
}
