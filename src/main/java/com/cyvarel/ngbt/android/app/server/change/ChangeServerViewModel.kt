/*
 * Supplies the server list for the server choice screen and applies the user's choices through
 * ServerManager. loadData fetches servers from SandboxApiService asynchronously, appends the
 * built-in servers and the custom entry, and posts the result. On an unsuccessful response, a null
 * body or a failure, it posts an error message and the built-in list only. changeServer saves the
 * choice and posts a success message. changeCustomServer normalizes and checks the typed text
 * before saving a custom entry named CUSTOM_SERVER_NAME.
 */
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
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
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
                                    // The body is copied into a mutable list so that the local
                                    // entries can be appended to it.
                                    val serverEntities = it.body()?.toMutableList()

                                    // An HTTP error status and a missing body both take the same
                                    // path as a network failure.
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
        serverManager.saveServer(serverEntity)

        _liveDataStore.lightMessage.value = R.string.server_change_successfull
    }

    private fun onLoadServersError() {
        _liveDataStore.lightMessage.value = R.string.server_error_common

        // The built-in servers are still offered, so one can be chosen without the fetched list.
        _liveDataStore.data.value = prepareServerModels()
    }

    /**
     * Context is needed because ServerEntity.fromServer is given the context to resolve URL string
     * resources. The custom server comes last.
     */
    private fun prepareServerModels(): List<ServerEntity> = Server.getActiveServers()
            .map { ServerEntity.fromServer(context, it) } + prepareCustomServerModel()

    /**
     * Matching is by name only, so any fetched entry named "CUSTOM" also opens the URL dialog.
     */
    fun isCustomServer(serverEntity: ServerEntity): Boolean = serverEntity.name == CUSTOM_SERVER_NAME

    /**
     * Chooses the server at the base URL the user typed (a trailing slash is added); false when
     * the text is no http(s) URL.
     */
    fun changeCustomServer(baseUrlText: String): Boolean {
        val baseUrl = baseUrlText.trim().let { if (it.endsWith("/")) it else "$it/" }
        // toHttpUrlOrNull returns null for any text that is not an http or https URL.
        if (baseUrl.toHttpUrlOrNull() == null) {
            _liveDataStore.lightMessage.value = R.string.server_custom_invalid_url
            return false
        }
        // The URL fills both the first and the third arguments, as in prepareCustomServerModel,
        // and the API version is taken from Prod.
        changeServer(ServerEntity(baseUrl, CUSTOM_SERVER_NAME, baseUrl, Server.Prod().apiVersion))
        return true
    }

    /**
     * The entry whose base URL the user types, showing the one typed last while it is chosen.
     */
    private fun prepareCustomServerModel(): ServerEntity {
        // This may read the saved preference and set Server.current as a side effect.
        val currentServer = serverManager.getServer()
        // When another server is the current one, the value is null, so the dialog opens empty.
        val baseUrl = currentServer.getBaseUrl(context).takeIf { currentServer.name == CUSTOM_SERVER_NAME }
        return ServerEntity(baseUrl, CUSTOM_SERVER_NAME, baseUrl, currentServer.apiVersion)
    }

    companion object {
        const val CUSTOM_SERVER_NAME = "CUSTOM"
    }
}
