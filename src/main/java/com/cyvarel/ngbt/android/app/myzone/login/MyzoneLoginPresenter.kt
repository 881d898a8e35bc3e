/*
 * Sends the login and password to the server, shows progress while the request runs, and reports
 * the outcome to the attached MyzoneLoginView. Success means the isSuccess flag of the response,
 * not just a completed request. A response with isSuccess false is logged with its errorsMessage
 * and treated as a failure, the same as a request error.
 */
package com.cyvarel.ngbt.android.app.myzone.login

import android.app.Application
import com.cyvarel.ngbt.android.app.base.presenter.BaseMvpPresenter
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.api.ApiService
import com.cyvarel.ngbt.android.app.network.entity.myzone.ConnectMyzoneAccountBody
import com.cyvarel.ngbt.android.app.network.entity.myzone.ConnectMyzoneAccountEntity
import com.cyvarel.ngbt.android.app.network.response.ResponseCallback
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider
import com.cyvarel.ngbt.android.app.utils.LogUtils
import javax.inject.Inject

/**
 * Links the patient's Myzone account with its login and password; the link is kept in the patient
 * settings.
 */
class MyzoneLoginPresenter @Inject constructor(
    application: Application,
    navigator: Navigator,
    preferenceProvider: PreferenceProvider,
    private val requestExecutor: RequestExecutor,
    private val apiService: ApiService
) : BaseMvpPresenter<MyzoneLoginView>(application, navigator, preferenceProvider) {

    companion object {
        private const val TAG = "MyzoneLoginPresenter"
    }

    fun linkAccount(login: String, password: String) {
        // Progress is hidden on both callback paths before the view is told.
        showProgress()
        requestExecutor.execute(apiService.connectMyzoneAccount(ConnectMyzoneAccountBody(login, password)),
            object : ResponseCallback<ConnectMyzoneAccountEntity> {
                override fun onSuccess(response: ConnectMyzoneAccountEntity) {
                    hideProgress()
                    if (response.isSuccess) {
                        // The linked flag is stored before the view is told, so it is kept even
                        // when no view is attached.
                        preferenceProvider.patientSettings.setMyzoneLinked(true)
                        // view is null once detached, so a late answer then only updates the
                        // setting.
                        view?.linkAccountSuccess()
                    } else {
                        LogUtils.d(TAG, "linkAccount(): ${response.errorsMessage}")
                        view?.linkAccountFailed()
                    }
                }

                override fun onError(throwable: Throwable?) {
                    hideProgress()
                    LogUtils.e(TAG, "linkAccount(): onError()", throwable)
                    view?.linkAccountFailed()
                }
            })
    }
}
