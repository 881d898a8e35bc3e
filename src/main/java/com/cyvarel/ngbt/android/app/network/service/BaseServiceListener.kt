package com.cyvarel.ngbt.android.app.network.service

/**
 * Told the outcome of a BaseService run without a presenter.
 */
interface BaseServiceListener<T> {
    /**
     * Called with the response body; RenewPackageService first checks its success flag.
     */
    fun onSuccess(result: T)

    fun onError(throwable: Throwable)
}
