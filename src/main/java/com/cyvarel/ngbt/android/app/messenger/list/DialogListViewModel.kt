package com.cyvarel.ngbt.android.app.messenger.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.cyvarel.ngbt.android.app.base.LceViewModel
import com.cyvarel.ngbt.android.app.base.datasource.DataSourceResult
import com.cyvarel.ngbt.android.app.events.DialogFavoriteStateChangedEvent
import com.cyvarel.ngbt.android.app.extensions.EMPTY
import com.cyvarel.ngbt.android.app.extensions.addSource
import com.cyvarel.ngbt.android.app.extensions.setupProgress
import com.cyvarel.ngbt.android.app.extensions.toggle
import com.cyvarel.ngbt.android.app.messenger.list.model.DialogItem
import com.cyvarel.ngbt.android.app.messenger.list.repository.DialogListRepository
import com.cyvarel.ngbt.android.app.network.api.ApiService
import com.cyvarel.ngbt.android.app.network.entity.DialogFavoriteStateBody
import com.cyvarel.ngbt.android.app.network.response.ResponseCallback
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor
import com.cyvarel.ngbt.android.app.utils.favorite.message.FavoriteStateMessageProvider
import de.greenrobot.event.EventBus
import javax.inject.Inject

/**
 * Provides the list of conversations of the current user.
 */
class DialogListViewModel @Inject constructor(
        private val requestExecutor: RequestExecutor,
        private val apiService: ApiService,
        private val repository: DialogListRepository
) : LceViewModel<DialogListLiveDataStore>() {

    private var isRefreshing = false
    private var onlyFavorites = false

    private val searchQuery: MutableLiveData<String> = MutableLiveData()

    private val messageProvider = FavoriteStateMessageProvider()

    /**
     * A new data source is built for every value set on searchQuery, including a repeat of the
     * same text; the refresh flag is passed as a lambda so the source reads it when it loads, not
     * when it is created.
     */
    private val repositoryResult: LiveData<DataSourceResult<DialogItem>> = searchQuery.map { searchText ->
        repository.getDialogs(searchText, { isRefreshing })
    }

    /**
     * The paged list, loading state and error follow whichever source is current, so every search
     * swaps all three together.
     */
    override val _liveDataStore = DialogListMutableLiveDataStore(repositoryResult.switchMap { it.pagedList })

    init {
        // Must happen before any query is set, so the first data source is built with the tab
        // filter.
        repository.setOnlyFavorites(onlyFavorites)
        _liveDataStore.run {
            loadingState.addSource(repositoryResult.switchMap { it.loadingState })
            error.addSource(repositoryResult.switchMap { it.error })
        }
        // Register to receive EventBus events.
        EventBus.getDefault().register(this)
    }

    fun getOnlyFavorites() = onlyFavorites

    /**
     * Performs required actions to switch between favorite and non favorite dialogs.
     * @param state The current state of the list: in favorites or not.
     */
    fun setOnlyFavorites(state: Boolean) {
        onlyFavorites = state
        repository.setOnlyFavorites(onlyFavorites)

        // Performs search with empty search text to show all dialogs of the current list: favorites or not.
        searchQuery.value = String.EMPTY
    }

    /**
     * Disposes the current data source and reloads dialog data.
     *
     * @param pullToRefresh The flag to know if a pull to refresh was evoked.
     */
    fun loadData(pullToRefresh: Boolean) {
        // Read later by the source through the lambda given in getDialogs; performSearch resets it
        // so searches are not shown as pull to refresh.
        isRefreshing = pullToRefresh
        repositoryResult.value?.run {
            disposeCallback?.invoke()
            refreshCallback?.invoke()
        }
    }

    fun performSearch(searchText: String) {
        isRefreshing = false
        // Performs searching in listing data if searching text is different from the current one.
        if (searchQuery.value != searchText) {
            // The old source is disposed before the query changes, because the map below replaces
            // it with a new one.
            repositoryResult.value?.disposeCallback?.invoke()
            searchQuery.value = searchText
        }
    }

    /**
     * @return true if conversation is not searched
     */
    fun isConversationsSearching(): Boolean {
        // Null counts as not searching, since searchQuery holds no value until the first search or
        // tab switch.
        return searchQuery.value == null || searchQuery.value!!.isEmpty()
    }

    /**
     * Sending [DialogFavoriteStateBody] to the server and change local isFavorite flag.
     */
    fun changeFavorite(item: DialogItem) {
        // The new state is computed once and captured, so the request, local update, event and
        // message all use the same value even if the item changes meanwhile.
        val requestedIsFavorite = !item.entity.isFavorite
        val body = item.entity.run {
            DialogFavoriteStateBody(id, isGroupEmail, requestedIsFavorite)
        }
        val call = apiService.changeDialogFavoriteState(body).setupProgress(_liveDataStore)
        addDisposable(requestExecutor.execute(call, object : ResponseCallback<Unit> {
            override fun onSuccess(response: Unit) {
                changeItemFavoriteState(item, requestedIsFavorite)
                // Lets the other tab's view model update or reload its copy of this dialog.
                postFavoriteStateChangedEvent(item, requestedIsFavorite)
                showChangeFavoriteStatusMessage(true, requestedIsFavorite)
            }

            override fun onError(throwable: Throwable) {
                showChangeFavoriteStatusMessage(false, requestedIsFavorite)
            }
        }))
    }

    private fun showChangeFavoriteStatusMessage(isSuccess: Boolean, isFavorite: Boolean) {
        _liveDataStore.lightMessage.value = messageProvider.getMessage(isSuccess, isFavorite)
    }

    fun markItemAsWatched(item: DialogItem) {
        if (item.entity.isNew) {
            item.isNew.set(false)
        }
    }

    fun onEvent(event: DialogFavoriteStateChangedEvent) {
        // Events posted by this tab's own instance carry the same tab flag and are ignored, since
        // the local item was already updated in the success callback.
        if (onlyFavorites == event.isFavoriteTab) {
            return
        }
        val item = _liveDataStore.dialogItems.value?.find {
            it.entity.id == event.itemId
        }
        changeItemFavoriteState(item, event.itemIsFavorite, needReloadFavoriteList = true)
    }

    private fun changeItemFavoriteState(item: DialogItem?, requestedIsFavorite: Boolean, needReloadFavoriteList: Boolean = false) {
        // On the favorites tab, unfavoriting removes the dialog from what the list should show,
        // and an event from the other tab may add one, so the list is reloaded instead of flipping
        // the flag in place.
        if (onlyFavorites && (!requestedIsFavorite || needReloadFavoriteList)) {
            // We unmark from favorites dialog that is currently rendered in favorite tab -> reload data
            // or we request to mark as favorite specific dialog with respective notification -> reload data
            loadData(false)
        } else {
            item?.isFavorite?.toggle()
        }
    }

    private fun postFavoriteStateChangedEvent(item: DialogItem, requestedIsFavorite: Boolean) {
        EventBus.getDefault().post(DialogFavoriteStateChangedEvent(onlyFavorites, item.entity.id, requestedIsFavorite))
    }

    override fun onCleared() {
        super.onCleared()
        // The source is disposed before leaving EventBus; onCleared is the only place the
        // registration from init is undone.
        repositoryResult.value?.disposeCallback?.invoke()
        // Unregister from EventBus receiving.
        EventBus.getDefault().unregister(this)
    }
}
