package com.cyvarel.ngbt.android.app.server.change

import android.content.Context
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.base.LceViewModel
import com.cyvarel.ngbt.android.app.extensions.doAsync
import com.cyvarel.ngbt.android.app.extensions.setupLoading
import com.cyvarel.ngbt.android.app.network.api.SandboxApiService
import com.cyvarel.ngbt.android.app.server.Server
import com.cyvarel.ngbt.android.app.server.ServerManager
import com.cyvarel.ngbt.android.app.server.model.ServerEntity
import javax.inject.Inject

class ChangeServerViewModel @Inject constructor(
        private val context: Context,
        private val sandboxApiService: SandboxApiService,
        private val serverManager: ServerManager) : LceViewModel<ChangeServerLiveDataStore>() {

    override val _liveDataStore = ChangeServerMutableLiveDataStore()

    fun loadData(pullToRefresh: Boolean) {

        addDisposable(
                sandboxApiService.getServers()
                        .doAsync()
                        .setupLoading(_liveDataStore, pullToRefresh)
                        .subscribe(
                                {
                                    // The remote list comes first and the built-in servers are
                                    // appended, so both appear in the list.
                                    val serverEntities = it.body()?.toMutableList()

                                    // A success code with a null body is treated as an error, so
                                    // the list is never left empty.
                                    if (it.isSuccessful && serverEntities != null) {
                                        serverEntities.addAll(prepareServerModels())

                                        _liveDataStore.data.value = serverEntities
                                    } else {
                                        onLoadServersError()
                                    }
                                },
                                {
                                    onLoadServersError()
                                }
                        )
        )
    }

    fun changeServer(serverEntity: ServerEntity) {
        // The server is switched in memory and in preferences before the confirmation is sent.
        serverManager.saveServer(serverEntity)

        _liveDataStore.lightMessage.value = R.string.server_change_successfull
    }

    /**
     * On any failure the built-in servers are still shown, so a server can be chosen offline.
     */
    private fun onLoadServersError() {
        _liveDataStore.lightMessage.value = R.string.server_error_common

        _liveDataStore.data.value = prepareServerModels()
    }

    /**
     * Context is needed because ServerEntity.fromServer is given the context to resolve URL string
     * resources.
     */
    private fun prepareServerModels(): List<ServerEntity> = Server.getActiveServers()
            .map { ServerEntity.fromServer(context, it) }
}
