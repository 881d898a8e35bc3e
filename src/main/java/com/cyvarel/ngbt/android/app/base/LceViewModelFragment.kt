package com.cyvarel.ngbt.android.app.base

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.enums.Loaded
import com.cyvarel.ngbt.android.app.enums.Loading
import com.cyvarel.ngbt.android.app.extensions.showShortToast
import com.cyvarel.ngbt.android.app.utils.livedata.LceLiveDataStore

/**
 * Loading-content-error screen driven by an [LceViewModel]: the loading state and the error of the
 * store switch between the views with ids contentView, loadingView and errorView. A content view
 * that is a SwipeRefreshLayout reloads with pull-to-refresh.
 */
abstract class LceViewModelFragment<VM : LceViewModel<out LceLiveDataStore>, B : ViewDataBinding> :
    ViewModelFragment<VM, B>() {

    protected var contentView: View? = null
    protected var loadingView: View? = null
    protected var errorView: TextView? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All three views are optional here; every use below allows for null.
        contentView = view.findViewById(R.id.contentView)
        loadingView = view.findViewById(R.id.loadingView)
        errorView = view.findViewById(R.id.errorView)
        // A tap on the error retries with a full load.
        errorView?.setOnClickListener { loadData(false) }
        (contentView as? SwipeRefreshLayout)?.setOnRefreshListener { loadData(true) }
    }

    /**
     * Both the error tap and pull-to-refresh call this; true marks a refresh that keeps the
     * content on screen.
     */
    abstract fun loadData(pullToRefresh: Boolean)

    override fun observeLiveData(owner: LifecycleOwner) {
        super.observeLiveData(owner)
        val liveDataStore = viewModel.liveDataStore
        liveDataStore.loadingState.observe(owner, Observer { loadingState ->
            when (loadingState) {
                is Loading -> showLoading(true, loadingState.isRefreshing, loadingState.isLoadMore)
                is Loaded -> {
                    // A finished load always shows the content, even when it is empty;
                    // handleEmptyData then decides what to add.
                    showLoading(false, false, false)
                    handleEmptyData(loadingState.isDataEmpty)
                }
                else -> Unit
            }
        })
        liveDataStore.error.observe(owner, Observer { error ->
            // Nothing is shown for a cleared error.
            error?.let { showError(it) }
        })
    }

    /**
     * A first load replaces the content with the loading view; a refresh or a next-page load keeps
     * the content, with the refresh indicator or the adapter's footer showing the loading.
     */
    protected open fun showLoading(isLoading: Boolean, isRefreshing: Boolean, isLoadMore: Boolean) {
        if (isLoading) {
            // A refresh or a next-page load leaves the views untouched.
            if (!isRefreshing && !isLoadMore) {
                loadingView?.visibility = View.VISIBLE
                contentView?.visibility = View.GONE
                errorView?.visibility = View.GONE
            }
        } else {
            // This also stops the refresh indicator when the content view is a SwipeRefreshLayout.
            loadingView?.visibility = View.GONE
            contentView?.visibility = View.VISIBLE
            errorView?.visibility = View.GONE
            (contentView as? SwipeRefreshLayout)?.isRefreshing = false
        }
    }

    /**
     * Called after every finished load with whether it brought no data.
     */
    protected open fun handleEmptyData(isDataEmpty: Boolean) {}

    /**
     * The error view replaces the content; without an error view the message is shown as a toast.
     */
    protected open fun showError(throwable: Throwable) {
        // Falls back to the common server error text when the throwable has no message.
        val errorMessage = throwable.message ?: getString(R.string.server_error_common)
        // A local copy, so the smart cast holds for the mutable property.
        val errorView = errorView
        // Unlike BaseLceFragment, this has no pull-to-refresh case: with an error view present, a
        // failed refresh also hides the content.
        if (errorView == null) {
            context?.showShortToast(errorMessage)
        } else {
            errorView.text = errorMessage
            errorView.visibility = View.VISIBLE
            loadingView?.visibility = View.GONE
            contentView?.visibility = View.GONE
        }
    }
}
