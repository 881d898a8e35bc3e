package com.cyvarel.ngbt.android.app.testing

import com.cyvarel.ngbt.backend.BackendServer
import com.fasterxml.jackson.databind.JsonNode

/** What the backend stand-in holds now under a key of its state (seed.json's names), e.g. "Levers". */
fun stored(key: String): JsonNode {
    val store = BackendServer.store()
    val root = store.javaClass.getDeclaredField("root").apply { isAccessible = true }.get(store) as JsonNode
    return root.path(key)
}
