package com.cyvarel.ngbt.android.app.base

/**
 * A view that can show a blocking progress over its content.
 */
interface ProgressView {

    /**
     * Callers pair it with hideProgress on both the success and the error path.
     */
    fun showProgress()

    fun hideProgress()
}
