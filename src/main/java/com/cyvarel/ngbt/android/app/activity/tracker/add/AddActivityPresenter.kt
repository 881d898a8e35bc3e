/*
 * Wraps the form values in a SaveActivityBody, posts it through RequestExecutor and turns the
 * answer into one of three view calls: showDailyLimitExceeded or onActivitySaved on success,
 * showSaveError on failure. Progress is shown for the request and hidden before any of them.
 */
package com.cyvarel.ngbt.android.app.activity.tracker.add

import android.app.Application
import com.cyvarel.ngbt.android.app.base.presenter.BaseMvpPresenter
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.api.ApiService
import com.cyvarel.ngbt.android.app.network.entity.ActivityIntensity
import com.cyvarel.ngbt.android.app.network.entity.FitnessActivityType
import com.cyvarel.ngbt.android.app.network.entity.SaveActivityBody
import com.cyvarel.ngbt.android.app.network.entity.SaveActivityResultEntity
import com.cyvarel.ngbt.android.app.network.response.ResponseCallback
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider
import java.util.Date
import javax.inject.Inject

/**
 * Saves a new activity (id 0) or the changes of a logged one.
 */
class AddActivityPresenter @Inject constructor(
    application: Application,
    navigator: Navigator,
    preferenceProvider: PreferenceProvider,
    private val requestExecutor: RequestExecutor,
    private val apiService: ApiService
) : BaseMvpPresenter<AddActivityView>(application, navigator, preferenceProvider) {

    /**
     * The values are not checked here; AddActivityFragment refuses a missing type or zero minutes
     * before calling.
     */
    fun saveActivity(id: Int, date: Date, activityType: FitnessActivityType, minutes: Int, intensity: ActivityIntensity) {
        showProgress()
        requestExecutor.execute(apiService.postSaveActivity(SaveActivityBody(id, date, activityType, minutes, intensity)),
            object : ResponseCallback<SaveActivityResultEntity> {
                override fun onSuccess(response: SaveActivityResultEntity) {
                    hideProgress()
                    // A successful answer can still refuse the save: isLimitExceeded leaves the
                    // form open with the limit message.
                    if (response.isLimitExceeded) {
                        view?.showDailyLimitExceeded()
                    } else {
                        view?.onActivitySaved()
                    }
                }

                override fun onError(throwable: Throwable?) {
                    hideProgress()
                    // With no view attached the error is dropped, and a null message is passed on
                    // as null.
                    view?.showSaveError(throwable?.message)
                }
            })
    }
}
