/*
 * Drives the phase screen. loadData shows the loading state, asks the server for the current phase
 * and hands the answer to a shared LCE callback bound to this presenter. restartPhase shows a
 * progress indicator and sends the chosen phase. On success it calls loadData without
 * pull-to-refresh, so the screen reads the phase again. On failure it shows the error.
 */
package com.cyvarel.ngbt.android.app.phase

import android.app.Application
import com.cyvarel.ngbt.android.app.base.presenter.BaseLcePresenter
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.api.ApiService
import com.cyvarel.ngbt.android.app.network.entity.MyPhaseEntity
import com.cyvarel.ngbt.android.app.network.entity.PhaseType
import com.cyvarel.ngbt.android.app.network.response.BaseLceResponseCallback
import com.cyvarel.ngbt.android.app.network.response.ResponseCallback
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider
import javax.inject.Inject

/**
 * Loads the current phase and restarts the programme at the phase the user picks.
 */
class MyPhasePresenter @Inject constructor(
    application: Application,
    navigator: Navigator,
    preferenceProvider: PreferenceProvider,
    private val requestExecutor: RequestExecutor,
    private val apiService: ApiService
) : BaseLcePresenter<MyPhaseView>(application, navigator, preferenceProvider) {

    /**
     * The same pullToRefresh value goes to showLoading and to the callback, so both handle this
     * request the same way.
     */
    fun loadData(pullToRefresh: Boolean) {
        showLoading(pullToRefresh)
        requestExecutor.execute(apiService.getCurrentPhase(), BaseLceResponseCallback<MyPhaseEntity>(this, pullToRefresh))
    }

    /**
     * The phase shown again afterwards is the one the server now has.
     */
    fun restartPhase(phaseType: PhaseType) {
        showProgress()
        requestExecutor.execute(apiService.restartPhase(phaseType), object : ResponseCallback<Unit> {
            override fun onSuccess(response: Unit) {
                // Progress is hidden in both branches before anything else runs, so the indicator
                // shown at the start always ends, whatever the outcome.
                hideProgress()
                loadData(false)
            }

            override fun onError(throwable: Throwable) {
                hideProgress()
                // No reload happens here, so after a failed restart the screen keeps the phase it
                // showed before.
                showError(throwable, true)
            }
        })
    }
}
