/*
 * Adapts a response callback to a presenter that it holds only weakly. A success hands the result
 * to the presenter's setData. A failure is logged, turned into a localized message and shown on
 * the presenter's view. When the callback is built with hideProgress set, both paths then ask the
 * presenter to hide its progress.
 */
package com.cyvarel.ngbt.android.app.network.response

import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.base.presenter.BaseLcePresenter
import com.cyvarel.ngbt.android.app.extensions.weak
import com.cyvarel.ngbt.android.app.utils.LogUtils
import java.net.UnknownHostException

open class BaseLceResponseCallback<T> @JvmOverloads constructor(
        presenter: BaseLcePresenter<*>?,
        private var pullToRefresh: Boolean = false,
        private var hideProgress: Boolean = false
) : ResponseCallback<T> {

    /**
     * Held through the weak delegate so a pending request does not keep the presenter alive; once
     * it is gone, both callbacks do nothing beyond logging.
     */
    protected open val presenter: BaseLcePresenter<*>? by weak(presenter)

    override fun onSuccess(result: T) {
        // The type argument is erased, so the cast only checks for a BaseLcePresenter; the
        // presenter's data type is assumed to match T.
        @Suppress("UNCHECKED_CAST")
        (presenter as? BaseLcePresenter<T>)?.setData(result)
        hideProgress()
    }

    override fun onError(throwable: Throwable) {
        LogUtils.printStackTrace(throwable)
        presenter?.let {
            // An unknown host is shown as a connectivity problem; any other failure is shown as a
            // server error that includes the throwable's message, or the generic one without it.
            val errorMessage = if (throwable is UnknownHostException) {
                it.context.getString(R.string.no_internet_connection_error)
            } else {
                throwable.message?.let { message -> it.context.getString(R.string.server_error_try_again, message) }
                    ?: it.context.getString(R.string.server_error_common)
            }

            it.view?.showError(Throwable(errorMessage), pullToRefresh)
            hideProgress()
        }
    }

    private fun hideProgress() {
        // Progress is hidden only when the callback was built with hideProgress true; otherwise
        // hiding it is left to the caller.
        if (hideProgress) presenter?.hideProgress()
    }
}
