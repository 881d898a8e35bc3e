package com.cyvarel.ngbt.android.app.testing

import com.cyvarel.ngbt.backend.BackendServer
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ObjectNode

/** The backend stand-in's state (its Store's JSON tree), to check what the app saved and to set up cases. */
object BackendState {

    private fun root(): ObjectNode {
        val store = BackendServer.store()
        return store.javaClass.getDeclaredField("root").apply { isAccessible = true }.get(store) as ObjectNode
    }

    /** The part of the state under [key] (e.g. "Settings"). */
    operator fun get(key: String): JsonNode = root().path(key)
}
