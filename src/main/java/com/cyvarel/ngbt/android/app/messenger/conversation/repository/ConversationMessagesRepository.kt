/*
 * getMessages runs a LivePagedListBuilder over a data source factory that creates a new
 * ConversationDataSource each time the current one is invalidated. Answer access, loading state
 * and error are switched onto the current source through factory.sourceLiveData, so after a
 * refresh they follow the new source. refreshCallback invalidates the current source, which starts
 * a new load of the paged list, and disposeCallback disposes that source.
 */
package com.cyvarel.ngbt.android.app.messenger.conversation.repository

import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.cyvarel.ngbt.android.app.base.datasource.BaseDataSourceFactory
import com.cyvarel.ngbt.android.app.network.api.ApiService
import com.cyvarel.ngbt.android.app.network.entity.DialogPreviewEntity
import com.cyvarel.ngbt.android.app.network.entity.MessageEntity
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor

import javax.inject.Inject

/**
 * Builds the paged messages of a conversation.
 */
class ConversationMessagesRepository @Inject constructor(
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
     * [isRefreshing] is read each time a source is created, so a pull to refresh shows as such.
     */
    fun getMessages(entity: DialogPreviewEntity, isRefreshing: () -> Boolean): ConversationMessagesResult {
        // Each source gets the dialog, the shared executor and API service, and the isRefreshing
        // value read at its creation.
        val factory = object : BaseDataSourceFactory<Int, MessageEntity, ConversationDataSource>() {
            override fun createDataSource() =
                ConversationDataSource(entity, isRefreshing(), requestExecutor, apiService)
        }
        // Placeholders are off, so the list holds only messages that have actually loaded.
        val config = PagedList.Config.Builder()
            .setPageSize(PAGE_SIZE)
            .setInitialLoadSizeHint(PAGE_SIZE)
            .setEnablePlaceholders(false)
            .build()
        return ConversationMessagesResult(
            pagedList = LivePagedListBuilder(factory, config).build(),
            hasAccessToAnswer = factory.sourceLiveData.switchMap { source ->
                source.hasAccessToAnswer.map { hasAccess -> hasAccess == true }
            },
            loadingState = factory.sourceLiveData.switchMap { it.loadingState },
            error = factory.sourceLiveData.switchMap { it.error },
            refreshCallback = { factory.sourceLiveData.value?.invalidate() },
            disposeCallback = { factory.sourceLiveData.value?.dispose() }
        )
    }
}
