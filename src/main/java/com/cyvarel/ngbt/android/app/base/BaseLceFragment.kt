package com.cyvarel.ngbt.android.app.base

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.hannesdorfmann.mosby.mvp.MvpPresenter
import com.hannesdorfmann.mosby.mvp.lce.MvpLceView
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.extensions.showShortToast

/**
 * Loading-content-error screen: the layout holds a content view (id contentView) and may hold a
 * loading view (id loadingView) and an error text (id errorView); exactly one of them is shown.
 *
 * @param CV type of the content view
 * @param M type of the data shown
 */
abstract class BaseLceFragment<CV : View, M, V : MvpLceView<M>, P : MvpPresenter<V>> : BaseMvpFragment<V, P>(),
    MvpLceView<M> {

    /**
     * Set in onViewCreated; reading it before then throws.
     */
    protected lateinit var contentView: CV
    protected var loadingView: View? = null
    protected var errorView: TextView? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The views are found before the presenter is attached by the superclass, so the presenter
        // can already switch between them.
        contentView = checkNotNull(view.findViewById<CV>(R.id.contentView)) { "The layout has no view with the id contentView" }
        loadingView = view.findViewById(R.id.loadingView)
        errorView = view.findViewById(R.id.errorView)
        // A tap on the error retries with a full load.
        errorView?.setOnClickListener { onErrorViewClicked() }
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * A pull-to-refresh load keeps the content on screen, its own indicator shows the loading.
     */
    override fun showLoading(pullToRefresh: Boolean) {
        // A pull-to-refresh leaves all three views as they are.
        if (!pullToRefresh) {
            loadingView?.visibility = View.VISIBLE
            contentView.visibility = View.GONE
            errorView?.visibility = View.GONE
        }
    }

    override fun showContent() {
        contentView.visibility = View.VISIBLE
        loadingView?.visibility = View.GONE
        errorView?.visibility = View.GONE
    }

    /**
     * After a pull-to-refresh the content stays and the error is only shown as a toast; otherwise
     * the error view replaces the content.
     */
    override fun showError(e: Throwable?, pullToRefresh: Boolean) {
        val errorMessage = getErrorMessage(e, pullToRefresh)
        // A local copy, so the smart cast holds for the mutable property.
        val errorView = errorView
        // Without an error view, every error becomes a toast, even on a first load.
        if (pullToRefresh || errorView == null) {
            showLightError(errorMessage)
        } else {
            errorView.text = errorMessage
            errorView.visibility = View.VISIBLE
            loadingView?.visibility = View.GONE
            contentView.visibility = View.GONE
        }
    }

    /**
     * Subclasses override this to map throwables to their own texts; the default ignores
     * pullToRefresh.
     */
    protected open fun getErrorMessage(e: Throwable?, pullToRefresh: Boolean): String =
        e?.message ?: getString(R.string.server_error_common)

    protected open fun showLightError(message: String) {
        // No toast is shown once the fragment is detached and context is null.
        context?.showShortToast(message)
    }

    protected open fun onErrorViewClicked() {
        // A retry always shows the full loading view, not the refresh indicator.
        loadData(false)
    }
}
