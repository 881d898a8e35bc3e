/*
 * Serves positional pages to the paging library, turning each request into a skip/take window for
 * the subclass's loadData. The initial load starts at position 0 and later ranges are marked as
 * load-more. Subclasses fill loadingState, error and disposable so callers can observe progress
 * and cancel.
 */
package com.cyvarel.ngbt.android.app.base.datasource

import androidx.lifecycle.MutableLiveData
import androidx.paging.PositionalDataSource

import com.cyvarel.ngbt.android.app.enums.LoadingState
import com.cyvarel.ngbt.android.app.network.api.ApiService
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor

import io.reactivex.rxjava3.disposables.Disposable

abstract class BasePositionalDataSource<T>(protected val isRefreshing: Boolean, protected val requestExecutor: RequestExecutor, protected val apiService: ApiService) : PositionalDataSource<T>() {
    val loadingState = MutableLiveData<LoadingState>()
    val error = MutableLiveData<Throwable>()
    protected var disposable: Disposable? = null

    override fun loadInitial(params: LoadInitialParams, callback: LoadInitialCallback<T>) {
        // Only the initial load passes the constructor's isRefreshing flag, and its results are
        // always placed at position 0.
        loadData(isRefreshing, false, 0, params.requestedLoadSize) { callback.onResult(it, 0) }
    }

    override fun loadRange(params: LoadRangeParams, callback: LoadRangeCallback<T>) {
        // Ranges starting before position 20 return no items
        if (params.startPosition >= 20) {
            // For example, startPosition 40 with loadSize 20 asks loadData to skip 40 and take 20,
            // never as a refresh.
            loadData(false, true, params.startPosition, params.loadSize) { callback.onResult(it) }
        } else {
            callback.onResult(emptyList())
        }
    }

    fun dispose() {
        // This does nothing while disposable is null, and it cancels only the subscription a
        // subclass last stored there.
        disposable?.dispose()
    }

    protected abstract fun loadData(isRefreshing: Boolean, isLoadMore: Boolean, skip: Int, take: Int, callback: (List<T>) -> Unit)
}
