package com.cyvarel.ngbt.android.app.base.datasource

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import com.cyvarel.ngbt.android.app.enums.LoadingState

/**
 * What a repository hands out for one paged data source: the pages, the source's loading state
 * and error, and callbacks to reload or cancel it.
 */
data class DataSourceResult<T>(
    val pagedList: LiveData<PagedList<T>>,
    val loadingState: LiveData<LoadingState>,
    val error: LiveData<Throwable>,
    val refreshCallback: (() -> Unit)? = null,
    val disposeCallback: (() -> Unit)? = null
)
