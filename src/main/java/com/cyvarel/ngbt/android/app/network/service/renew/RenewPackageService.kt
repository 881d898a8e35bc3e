/*
 * Submits a package renewal request and turns the server's answer into view updates. The
 * listener-level execute checks the success flag of the ResultEntity, because the server can
 * answer normally and still refuse. The presenter-level execute builds on it and adds progress
 * handling, the success message and error display.
 */
package com.cyvarel.ngbt.android.app.network.service.renew

import android.app.Application
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.base.presenter.BaseLcePresenter
import com.cyvarel.ngbt.android.app.network.api.ApiService
import com.cyvarel.ngbt.android.app.network.entity.ResultEntity
import com.cyvarel.ngbt.android.app.network.response.ResponseCallback
import com.cyvarel.ngbt.android.app.network.service.BaseService
import com.cyvarel.ngbt.android.app.network.service.BaseServiceListener
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor
import com.cyvarel.ngbt.android.app.patientpackage.BasePackageListView
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Sends the request to renew the patient's package; the care team handles it from there.
 */
@Singleton
class RenewPackageService @Inject constructor(
    context: Application,
    requestExecutor: RequestExecutor,
    apiService: ApiService
) : BaseService<BaseServiceListener<ResultEntity>>(context, requestExecutor, apiService) {

    /**
     * Shows progress, then the renewal confirmation on a package list view, or the error.
     */
    override fun execute(presenter: BaseLcePresenter<*>) {
        presenter.showProgress()
        execute(object : BaseServiceListener<ResultEntity> {
            override fun onSuccess(result: ResultEntity) {
                // Progress is hidden first. The confirmation appears only when the view is a
                // BasePackageListView, and any other view gets no message.
                presenter.hideProgress()
                (presenter.view as? BasePackageListView)?.showRenewSuccess()
            }

            override fun onError(throwable: Throwable) {
                presenter.hideProgress()
                presenter.view?.showError(throwable, false)
            }
        })
    }

    /**
     * A response with success false is reported as an error carrying the server's message.
     */
    override fun execute(listener: BaseServiceListener<ResultEntity>) {
        requestExecutor.execute(apiService.submitRenewPackageRequest(), object : ResponseCallback<ResultEntity> {
            override fun onSuccess(response: ResultEntity) {
                if (response.isSuccess) {
                    listener.onSuccess(response)
                } else {
                    // The server's message is used when present. For example, success false with a
                    // null message yields the common server error string, so the listener always
                    // gets a Throwable with text.
                    listener.onError(Throwable(response.message ?: context.getString(R.string.server_error_common)))
                }
            }

            override fun onError(throwable: Throwable) {
                // Failures from the executor pass through as they are, without the fallback
                // message.
                listener.onError(throwable)
            }
        })
    }
}
