package com.cyvarel.ngbt.android.app.preference

import android.content.Context
import com.cyvarel.ngbt.android.app.server.model.ServerEntity
import com.cyvarel.ngbt.android.app.utils.json.mapper.JsonMapper
import javax.inject.Inject

/**
 * Keeps the server chosen on the change-server screen, with its urls, so a custom server also
 * survives a restart. Kept apart from the user preferences, so logging out keeps the choice.
 */
class ServerPreference @Inject constructor(context: Context, jsonMapper: JsonMapper) :
    BasePreference(context, jsonMapper) {

    /**
     * Saves the whole entity, urls included, as one JSON value under SERVER_ENTITY_KEY.
     */
    fun saveServerEntity(serverEntity: ServerEntity?) {
        saveData(PREF_NAME, SERVER_ENTITY_KEY, serverEntity)
    }

    /**
     * Null when no server was chosen yet.
     */
    fun getServerEntity(): ServerEntity? = getData<ServerEntity>(PREF_NAME, SERVER_ENTITY_KEY)

    companion object {
        // Renaming the file or the key leaves the stored server behind: the choice then reads back
        // as null, as if none was made.
        private const val PREF_NAME = "SERVER_PREFERENCES"
        private const val SERVER_ENTITY_KEY = "SERVER_ENTITY_JSON"
    }
}
