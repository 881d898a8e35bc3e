package com.cyvarel.ngbt.android.app.testing

import com.cyvarel.ngbt.backend.BackendServer
import com.fasterxml.jackson.databind.JsonNode

/** What the backend stand-in holds now under a key of its state (seed.json's names), e.g. "Levers". */
fun stored(key: String): JsonNode {
    val store = BackendServer.store()
    val root = store.javaClass.getDeclaredField("root").apply { isAccessible = true }.get(store) as JsonNode
    return root.path(key)
}

fun dump(v: android.view.View, indent: String = ""): String {
    val sb = StringBuilder()
    val id = try { if (v.id > 0) v.resources.getResourceEntryName(v.id) else "" } catch (e: Exception) { "" }
    sb.append(indent).append(v.javaClass.simpleName).append(" #").append(id).append(" vis=").append(v.visibility)
        .append(" h=").append(v.height).append(if (v is android.widget.TextView) " '" + v.text + "'" else "").append('\n')
    if (v is android.view.ViewGroup) for (i in 0 until v.childCount) sb.append(dump(v.getChildAt(i), "$indent  "))
    return sb.toString()
}
