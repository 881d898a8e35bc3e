/*
 * Sends one food log request and reports the outcome to the view. addFood shows progress, builds
 * the body from the food entry, servings, meal and date, and runs it through RequestExecutor.
 * Success and failure both hide progress before calling the view, which may already be detached.
 */
package com.cyvarel.ngbt.android.app.diary.addfood

import android.app.Application
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.base.presenter.BaseMvpPresenter
import com.cyvarel.ngbt.android.app.enums.MealType
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.api.ApiService
import com.cyvarel.ngbt.android.app.network.entity.AddFoodBody
import com.cyvarel.ngbt.android.app.network.entity.FoodEntry
import com.cyvarel.ngbt.android.app.network.entity.Language
import com.cyvarel.ngbt.android.app.network.response.ResponseCallback
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor
import com.cyvarel.ngbt.android.app.network.service.favorite.FoodStateService
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider
import com.cyvarel.ngbt.android.app.utils.LanguageProvider
import com.cyvarel.ngbt.android.app.utils.LogUtils
import java.util.Date

/**
 * Logs a food (POST Patient/AddFoodToEating) with its servings, meal and day.
 */
class AddFoodPresenter(
    application: Application,
    navigator: Navigator,
    preferenceProvider: PreferenceProvider,
    @Suppress("UNUSED_PARAMETER") foodStateService: FoodStateService,
    private val requestExecutor: RequestExecutor,
    private val apiService: ApiService,
    private val languageProvider: LanguageProvider
) : BaseMvpPresenter<AddFoodView>(application, navigator, preferenceProvider) {

    /**
     * Food lists in Portuguese show no brand line, so the food screens don't either.
     */
    val isBrandShown: Boolean
        get() = languageProvider.provide() != Language.Portuguese

    fun addFood(foodEntry: FoodEntry, servings: Double, mealType: MealType, date: Date) {
        showProgress()
        // Both ids from the entry go into the body. The meal is sent as its enum constant name, so
        // MealType.LUNCH is sent as "LUNCH".
        val body = AddFoodBody(foodEntry.nutritionixFoodId, foodEntry.foodId, foodEntry.foodName, date, servings, mealType.name)
        requestExecutor.execute(apiService.addFoodToEating(body), object : ResponseCallback<Unit> {
            override fun onSuccess(response: Unit) {
                hideProgress()
                // The view is null once the screen is detached, so a late response only clears the
                // progress.
                view?.onFoodAdded()
            }

            override fun onError(throwable: Throwable) {
                // The failure is logged and the user sees a short message; the request is not
                // retried.
                LogUtils.printStackTrace(throwable)
                hideProgress()
                view?.showLightError(R.string.unable_to_add_food)
            }
        })
    }
}
