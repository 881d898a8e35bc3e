/*
 * Fetches one page of dialogs per call through ApiService.getDialogs, using the skip/take window
 * that the base paging source passes in, and maps each returned entity to a DialogItem. Request
 * progress goes to the inherited loadingState and failures go to the inherited error LiveData. The
 * repository exposes both to the screen.
 */
package com.cyvarel.ngbt.android.app.messenger.list.repository

import com.cyvarel.ngbt.android.app.base.datasource.BasePositionalDataSource
import com.cyvarel.ngbt.android.app.enums.Loaded
import com.cyvarel.ngbt.android.app.extensions.setupLoading
import com.cyvarel.ngbt.android.app.messenger.list.model.DialogItem
import com.cyvarel.ngbt.android.app.network.api.ApiService
import com.cyvarel.ngbt.android.app.network.entity.DialogsEntity
import com.cyvarel.ngbt.android.app.network.response.ResponseCallback
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor

/**
 * Pages of the dialogs of the current user, all or only the favorites, filtered by [searchQuery].
 */
class DialogListDataSource(
    private val searchQuery: String,
    private val onlyFavorites: Boolean,
    isRefreshing: Boolean,
    requestExecutor: RequestExecutor,
    apiService: ApiService
) : BasePositionalDataSource<DialogItem>(isRefreshing, requestExecutor, apiService) {

    override fun loadData(
        isRefreshing: Boolean,
        isLoadMore: Boolean,
        skip: Int,
        take: Int,
        callback: (List<DialogItem>) -> Unit
    ) {
        // Only one request runs at a time: a pending one is dropped before the next starts.
        disposable?.dispose()
        disposable = requestExecutor.execute(
            apiService.getDialogs(skip, take, onlyFavorites, searchQuery)
                .setupLoading(loadingState, isRefreshing, isLoadMore, false),
            object : ResponseCallback<DialogsEntity> {
                override fun onSuccess(response: DialogsEntity) {
                    callback(response.dialogs.map { DialogItem(it) })
                    // The flag is true only when a request that is not a load-more returns no
                    // dialogs, e.g. a first page or refresh with no match for the search. An empty
                    // load-more page gives false.
                    loadingState.postValue(Loaded(!isLoadMore && response.dialogs.isEmpty()))
                }

                override fun onError(throwable: Throwable) {
                    error.postValue(throwable)
                }
            }
        )
    }
}
