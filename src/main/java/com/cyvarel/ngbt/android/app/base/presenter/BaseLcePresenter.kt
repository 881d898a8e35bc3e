package com.cyvarel.ngbt.android.app.base.presenter

import android.app.Application
import com.hannesdorfmann.mosby.mvp.lce.MvpLceView
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider

/**
 * Presenter of a loading-content-error view; every call does nothing while no view is attached.
 *
 * @param <V> View
 */
open class BaseLcePresenter<V : MvpLceView<*>>(
    context: Application,
    navigator: Navigator,
    preferenceProvider: PreferenceProvider
) : BaseMvpPresenter<V>(context, navigator, preferenceProvider) {

    /**
     * Like the calls below, this is dropped while no view is attached.
     */
    fun showLoading(pullToRefresh: Boolean) {
        view?.showLoading(pullToRefresh)
    }

    fun showContent() {
        view?.showContent()
    }

    /**
     * A null throwable is passed on unchanged; the view decides what to show for it.
     */
    fun showError(throwable: Throwable?, pullToRefresh: Boolean) {
        view?.showError(throwable, pullToRefresh)
    }

    /**
     * Shows the content and hands the loaded data to the view, which may still show loading or an
     * error for it. The data must be of the view's data type.
     */
    fun setData(data: Any?) {
        // The cast always succeeds because of type erasure, so data of the wrong type fails later,
        // inside the view's own setData.
        @Suppress("UNCHECKED_CAST")
        (view as? MvpLceView<Any?>)?.let {
            // Content is shown before the data arrives, so the view's setData can still switch to
            // loading or error.
            it.showContent()
            it.setData(data)
        }
    }
}
