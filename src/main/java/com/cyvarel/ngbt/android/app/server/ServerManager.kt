/*
 * Keeps the chosen server both in memory, in Server.current, and in ServerPreference, and
 * saveServer writes both. getServer reads memory first, then the saved entity, then falls back to
 * Prod, and whatever it finds is cached in memory.
 */
package com.cyvarel.ngbt.android.app.server

import com.cyvarel.ngbt.android.app.preference.ServerPreference
import com.cyvarel.ngbt.android.app.server.model.ServerEntity
import javax.inject.Inject

class ServerManager @Inject constructor(
        private val serverPreference: ServerPreference) {

    fun saveServer(serverEntity: ServerEntity) {
        Server.current = serverEntity.toServer()

        serverPreference.saveServerEntity(serverEntity)
    }

    fun getServer(): Server {
        return Server.current
                ?: (serverPreference.getServerEntity()?.toServer()
                        ?: getDefaultServer()).also { Server.current = it }
    }

    private fun getDefaultServer(): Server = Server.Prod()
}
