/*
 * saveFluid shows progress, picks the add or update call from isNew and runs it through the
 * RequestExecutor. Both outcomes hide progress; success tells the view to close, while failure
 * logs the error and shows a fixed message. Calls on view are null-safe, so nothing is shown once
 * the view is detached.
 */
package com.cyvarel.ngbt.android.app.diary.hydration

import android.app.Application
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.base.presenter.BaseMvpPresenter
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.api.ApiService
import com.cyvarel.ngbt.android.app.network.entity.FluidEntity
import com.cyvarel.ngbt.android.app.network.response.ResponseCallback
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider
import com.cyvarel.ngbt.android.app.utils.LogUtils

/**
 * Sends a new drink (POST Patient/AddFluid) or the change of a logged one (POST
 * Patient/UpdateFluid).
 */
class HydrationPresenter(
    application: Application,
    navigator: Navigator,
    preferenceProvider: PreferenceProvider,
    private val requestExecutor: RequestExecutor,
    private val apiService: ApiService
) : BaseMvpPresenter<HydrationView>(application, navigator, preferenceProvider) {

    fun saveFluid(fluidEntity: FluidEntity, isNew: Boolean) {
        showProgress()
        val call = if (isNew) apiService.addFluid(fluidEntity) else apiService.editFluid(fluidEntity)
        requestExecutor.execute(call, object : ResponseCallback<FluidEntity> {
            // The returned body is ignored; a null response still counts as success.
            override fun onSuccess(response: FluidEntity?) {
                hideProgress()
                view?.onFluidSaved()
            }

            override fun onError(throwable: Throwable) {
                LogUtils.printStackTrace(throwable)
                hideProgress()
                // The same message is shown for every failure, whatever the throwable.
                view?.showLightError(R.string.unable_to_save_hydration)
            }
        })
    }
}
