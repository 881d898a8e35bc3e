/*
 * Loads the levers from the server and turns them into sorted row models that share one limit
 * flag. Whenever a check mark changes, it sends the checked levers back to the server. loadData
 * overrides the LCE callback's onSuccess, so the entities are converted before setData. A failed
 * update shows the error and reloads with pull-to-refresh, so the rows return to what the server
 * holds.
 */
package com.cyvarel.ngbt.android.app.priorities

import android.app.Application
import androidx.databinding.ObservableBoolean
import com.cyvarel.ngbt.android.app.base.presenter.BaseLcePresenter
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.api.ApiService
import com.cyvarel.ngbt.android.app.network.entity.levers.LeverEntity
import com.cyvarel.ngbt.android.app.network.response.BaseLceResponseCallback
import com.cyvarel.ngbt.android.app.network.response.ResponseCallback
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider
import com.cyvarel.ngbt.android.app.priorities.model.LeverPriorityModel
import javax.inject.Inject

class LeversPrioritiesPresenter @Inject constructor(
    application: Application,
    navigator: Navigator,
    preferenceProvider: PreferenceProvider,
    private val requestExecutor: RequestExecutor,
    private val apiService: ApiService
) : BaseLcePresenter<LeversPrioritiesView>(application, navigator, preferenceProvider) {

    fun loadData(pullToRefresh: Boolean) {
        showLoading(pullToRefresh)
        requestExecutor.execute(apiService.getLevers(), object : BaseLceResponseCallback<List<LeverEntity>>(this, pullToRefresh) {
            override fun onSuccess(result: List<LeverEntity>) {
                setData(convertToModels(result))
            }
        })
    }

    /**
     * Levers come in their order, or their default order when the patient has set none. Every
     * change of a check mark saves the primary levers at once.
     */
    private fun convertToModels(levers: List<LeverEntity>): List<LeverPriorityModel> {
        // A single ObservableBoolean goes to every model, so setting it once updates all rows. Its
        // start value counts the primary levers as received: 3 of them gives true, and 2 gives
        // false.
        val isLimitReached = ObservableBoolean(levers.count { it.isPrimary } >= PRIMARY_LEVERS_LIMIT)
        val models = levers
            .sortedBy { it.order ?: it.defaultOrder }
            .map { LeverPriorityModel(it.type, it.isPrimary, isLimitReached) }
        models.forEach { model ->
            model.subscribeOnCheckedChange {
                // The checked list is rebuilt from all models on every change. For example,
                // checking a third lever gives size 3 and sets the flag to true, and unchecking
                // one then gives 2 and false.
                val primaryModels = models.filter { it.isChecked.get() }
                isLimitReached.set(primaryModels.size >= PRIMARY_LEVERS_LIMIT)
                updatePrimaryLevers(primaryModels)
            }
        }
        return models
    }

    /**
     * When the levers can't be saved, the saved ones are loaded again.
     */
    private fun updatePrimaryLevers(primaryModels: List<LeverPriorityModel>) {
        showProgress()
        // mapNotNull drops models without a lever type, so the request can list fewer levers than
        // are checked. The whole checked set is sent each time, not just the change.
        requestExecutor.execute(apiService.updatePrimaryLevers(primaryModels.mapNotNull { it.leverType }),
            object : ResponseCallback<Unit> {
                override fun onSuccess(response: Unit) {
                    hideProgress()
                }

                override fun onError(throwable: Throwable) {
                    hideProgress()
                    showError(throwable, true)
                    loadData(true)
                }
            })
    }

    companion object {
        /**
         * Public, because the fragment also reads it for its instructions text.
         */
        const val PRIMARY_LEVERS_LIMIT = 3
    }
}
