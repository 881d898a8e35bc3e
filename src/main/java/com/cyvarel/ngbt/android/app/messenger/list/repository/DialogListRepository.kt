package com.cyvarel.ngbt.android.app.messenger.list.repository

import androidx.lifecycle.switchMap
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.cyvarel.ngbt.android.app.base.datasource.BaseDataSourceFactory
import com.cyvarel.ngbt.android.app.base.datasource.DataSourceResult
import com.cyvarel.ngbt.android.app.messenger.list.model.DialogItem
import com.cyvarel.ngbt.android.app.network.api.ApiService
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor

import javax.inject.Inject

/**
 * Builds the paged dialog lists of the messenger: every search makes a new source.
 */
class DialogListRepository @Inject constructor(
    private val requestExecutor: RequestExecutor,
    private val apiService: ApiService
) {

    companion object {
        /**
         * BasePositionalDataSource loads later pages from position 20 on, so the first page must
         * hold exactly one page.
         */
        const val PAGE_SIZE = 20
    }

    /**
     * This is read only when getDialogs builds a factory, so changing it does not affect a list
     * already built.
     */
    private var onlyFavorites = false

    fun setOnlyFavorites(onlyFavorites: Boolean) {
        this.onlyFavorites = onlyFavorites
    }

    /**
     * [isRefreshing] is read each time a source is created, so a pull to refresh shows as such.
     */
    fun getDialogs(searchText: String, isRefreshing: () -> Boolean): DataSourceResult<DialogItem> {
        // The value is copied so that refreshes of this list keep the filter it was built with,
        // even after setOnlyFavorites changes it.
        val favoritesOnly = onlyFavorites
        // Each invalidate creates a new source with the same query and filter, and reads
        // isRefreshing again.
        val factory = object : BaseDataSourceFactory<Int, DialogItem, DialogListDataSource>() {
            override fun createDataSource() =
                DialogListDataSource(searchText, favoritesOnly, isRefreshing(), requestExecutor, apiService)
        }
        val config = PagedList.Config.Builder()
            .setPageSize(PAGE_SIZE)
            .setInitialLoadSizeHint(PAGE_SIZE)
            .setEnablePlaceholders(false)
            .build()
        // The LiveData follow the current source through switchMap, so they keep working across
        // refreshes.
        return DataSourceResult(
            pagedList = LivePagedListBuilder(factory, config).build(),
            loadingState = factory.sourceLiveData.switchMap { it.loadingState },
            error = factory.sourceLiveData.switchMap { it.error },
            refreshCallback = { factory.sourceLiveData.value?.invalidate() },
            disposeCallback = { factory.sourceLiveData.value?.dispose() }
        )
    }
}
