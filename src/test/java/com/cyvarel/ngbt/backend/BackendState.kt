package com.cyvarel.ngbt.backend

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ObjectNode

/** The backend stand-in's whole state (seed.json's tree), for job tests that set up cases and read what the app sent. */
object BackendState {
    val root: ObjectNode get() = BackendServer.store().root

    /**
     * Unlike get, this creates an empty object under key when it is absent, so set-up can write
     * into it.
     */
    fun obj(key: String): ObjectNode = root.withObjectProperty(key)

    /** The part of the state under [key] (e.g. "Settings"), missing when absent. */
    operator fun get(key: String): JsonNode = root.path(key)
}
