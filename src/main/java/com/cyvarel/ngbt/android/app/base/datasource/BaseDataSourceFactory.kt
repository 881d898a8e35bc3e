/*
 * Builds paging data sources through a subclass hook and publishes each new instance on a
 * LiveData, so observers can reach the current source.
 */
package com.cyvarel.ngbt.android.app.base.datasource

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

abstract class BaseDataSourceFactory<K, V, DS : DataSource<K, V>>() : DataSource.Factory<K, V>() {

    val sourceLiveData = MutableLiveData<DS>()

    override fun create(): DataSource<K, V> {
        val dataSourceInstance: DS = createDataSource()
        // postValue lets create() run off the main thread; if several sources are posted quickly,
        // observers may see only the last.
        sourceLiveData.postValue(dataSourceInstance)
        return dataSourceInstance
    }

    abstract fun createDataSource(): DS
}
