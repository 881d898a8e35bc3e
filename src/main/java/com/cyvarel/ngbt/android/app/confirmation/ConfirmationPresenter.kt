/*
 * Presenter of the terms screen. logout shows progress and runs LogoutService. Both outcomes hide
 * the progress; success then calls onLoggedOut and failure passes the throwable's message to
 * showError. Each view call is skipped while no view is attached.
 */
package com.cyvarel.ngbt.android.app.confirmation

import android.app.Application
import com.cyvarel.ngbt.android.app.base.presenter.BaseMvpPresenter
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.entity.ResultEntity
import com.cyvarel.ngbt.android.app.network.service.BaseServiceListener
import com.cyvarel.ngbt.android.app.network.service.logout.LogoutService
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider
import com.cyvarel.ngbt.android.app.registration.Logoutable
import javax.inject.Inject

/**
 * The user who has not accepted the terms may only read them or sign out.
 */
class ConfirmationPresenter @Inject constructor(
    application: Application,
    preferenceProvider: PreferenceProvider,
    navigator: Navigator,
    private val logoutService: LogoutService
) : BaseMvpPresenter<ConfirmationView>(application, navigator, preferenceProvider), Logoutable {

    override fun logout() {
        showProgress()
        logoutService.execute(object : BaseServiceListener<ResultEntity> {
            override fun onSuccess(result: ResultEntity) {
                hideProgress()
                view?.onLoggedOut()
            }

            override fun onError(throwable: Throwable) {
                hideProgress()
                // The message may be null; the view then shows its common error text.
                view?.showError(throwable.message)
            }
        })
    }
}
