/*
 * Base for services that hold the application, a request executor and the API service; subclasses
 * run a request for either an LCE presenter or a typed listener.
 */
package com.cyvarel.ngbt.android.app.network.service

import android.app.Application
import com.cyvarel.ngbt.android.app.base.presenter.BaseLcePresenter
import com.cyvarel.ngbt.android.app.network.api.ApiService

abstract class BaseService<L : BaseServiceListener<*>>(
    val context: Application,
    protected var requestExecutor: RequestExecutor,
    protected var apiService: ApiService
) {
    abstract fun execute(presenter: BaseLcePresenter<*>)

    abstract fun execute(listener: L)
}
