/*
 * Sends a logged food's new servings and meal to the server and reports the outcome to the view.
 * It also tells the view whether the current language shows brand lines.
 */
package com.cyvarel.ngbt.android.app.diary.editfood

import android.app.Application
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.base.presenter.BaseMvpPresenter
import com.cyvarel.ngbt.android.app.enums.MealType
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.api.ApiService
import com.cyvarel.ngbt.android.app.network.entity.EditFoodEntry
import com.cyvarel.ngbt.android.app.network.entity.Language
import com.cyvarel.ngbt.android.app.network.response.ResponseCallback
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider
import com.cyvarel.ngbt.android.app.utils.LanguageProvider
import com.cyvarel.ngbt.android.app.utils.LogUtils

/**
 * Sends the new servings and meal of a logged food (PATCH Patient/EditFoodEntry).
 */
class EditFoodPresenter(
    application: Application,
    navigator: Navigator,
    preferenceProvider: PreferenceProvider,
    private val requestExecutor: RequestExecutor,
    private val apiService: ApiService,
    private val languageProvider: LanguageProvider
) : BaseMvpPresenter<EditFoodView>(application, navigator, preferenceProvider) {

    /**
     * Food lists in Portuguese show no brand line, so the food screens don't either.
     */
    val isBrandShown: Boolean
        get() = languageProvider.provide() != Language.Portuguese

    fun editFood(loggedFoodId: String, servings: Double, mealType: MealType) {
        // Progress is shown before the request and hidden on both outcomes, so it never stays on
        // screen after an answer.
        showProgress()
        requestExecutor.execute(apiService.editFoodEntry(loggedFoodId, EditFoodEntry(servings, mealType)),
            object : ResponseCallback<Unit> {
                // Success finishes the edit screen through onFoodEdited; if the view is detached,
                // nothing is shown.
                override fun onSuccess(response: Unit) {
                    hideProgress()
                    view?.onFoodEdited()
                }

                override fun onError(throwable: Throwable) {
                    // The failure is logged, and the user gets only a short generic message
                    // through showLightError.
                    LogUtils.printStackTrace(throwable)
                    hideProgress()
                    view?.showLightError(R.string.unable_to_edit_food)
                }
            })
    }
}
