/*
 * Fetches one logged food by id and hands the view either the mapped details model or an error.
 * The mapper decides whether the entry can be shown, and a null result becomes the same kind of
 * error the view shows for a failed load.
 */
package com.cyvarel.ngbt.android.app.diary.details.meal

import android.app.Application
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.base.presenter.BaseLcePresenter
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.api.ApiService
import com.cyvarel.ngbt.android.app.network.entity.LoggedFoodEntry
import com.cyvarel.ngbt.android.app.network.response.BaseLceResponseCallback
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider

/**
 * Loads a logged food (GET Patient/GetLoggedFoodEntryById) and maps it to its details.
 */
class MealDetailsPresenter(
    application: Application,
    navigator: Navigator,
    preferenceProvider: PreferenceProvider,
    private val requestExecutor: RequestExecutor,
    private val apiService: ApiService,
    private val mealDetailsMapper: MealDetailsMapper
) : BaseLcePresenter<MealDetailsView>(application, navigator, preferenceProvider) {

    fun loadData(pullToRefresh: Boolean, loggedFoodId: String) {
        // The loading state starts before the request, with the same pull-to-refresh mode that is
        // later used for the data or the error.
        showLoading(pullToRefresh)
        requestExecutor.execute(apiService.getLoggedFoodEntryByLoggedFoodId(loggedFoodId),
            object : BaseLceResponseCallback<LoggedFoodEntry>(this, pullToRefresh) {
                override fun onSuccess(result: LoggedFoodEntry) {
                    // The mapper scales the facts by the logged servings; it returns null when the
                    // entry has no food.
                    val model = mealDetailsMapper.map(result)
                    if (model != null) {
                        setData(model)
                    } else {
                        // The error uses the same pullToRefresh flag, so it is shown in the same
                        // mode as the load that produced it.
                        showError(Throwable(context.getString(R.string.unable_to_load_food_info)), pullToRefresh)
                    }
                }
            })
    }
}
