/*
 * Sends one weight to the server, tells the view how it went, and decides once whether a
 * missing-Bluetooth notice is due. addWeight shows progress and builds the body with the unit
 * stored in the patient settings. It hides progress before either callback reaches the view.
 */
package com.cyvarel.ngbt.android.app.weight.child.update

import android.app.Application
import com.cyvarel.ngbt.android.app.base.presenter.BaseMvpPresenter
import com.cyvarel.ngbt.android.app.extensions.isBluetoothAvailableOnDevice
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.api.ApiService
import com.cyvarel.ngbt.android.app.network.entity.UpdateWeightBody
import com.cyvarel.ngbt.android.app.network.entity.WeightSourceType
import com.cyvarel.ngbt.android.app.network.response.ResponseCallback
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider
import java.util.Date
import javax.inject.Inject

/**
 * Records a weight, entered or read from the scales, in the unit the patient's settings use.
 */
class UpdateWeightPresenter @Inject constructor(
    application: Application,
    navigator: Navigator,
    preferenceProvider: PreferenceProvider,
    private val requestExecutor: RequestExecutor,
    private val apiService: ApiService
) : BaseMvpPresenter<UpdateWeightView>(application, navigator, preferenceProvider) {

    /**
     * Once cleared it stays cleared for this presenter's life; a new presenter starts again at
     * true.
     */
    private var isNeedToShowBluetoothPopup = true

    fun addWeight(weightSourceType: WeightSourceType, weight: Double, date: Date) {
        showProgress()
        val body = UpdateWeightBody(weight, weightSourceType, preferenceProvider.patientSettings.measurementUnitType, date)
        requestExecutor.execute(apiService.updatePatientWeight(body), object : ResponseCallback<Unit> {
            override fun onSuccess(response: Unit?) {
                hideProgress()
                // view? drops the result when the view detached during the request.
                view?.updateWeightSuccess(weightSourceType)
            }

            override fun onError(throwable: Throwable?) {
                hideProgress()
                // The throwable's message, possibly null, is passed on; the view chooses the
                // fallback text.
                view?.updateWeightError(throwable?.message)
            }
        })
    }

    /**
     * True at most once per presenter, on a device without Bluetooth.
     */
    fun isNeedToShowUnsupportedBluetoothDialog(): Boolean {
        // Example: without Bluetooth the first call returns true and clears the flag, and the next
        // returns false; with Bluetooth every call returns false and the flag stays true.
        val isNeedToShowBluetoothDialog = !context.isBluetoothAvailableOnDevice() && isNeedToShowBluetoothPopup
        if (isNeedToShowBluetoothDialog) {
            isNeedToShowBluetoothPopup = false
        }
        return isNeedToShowBluetoothDialog
    }
}
