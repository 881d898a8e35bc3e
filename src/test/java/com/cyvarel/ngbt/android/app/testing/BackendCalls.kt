package com.cyvarel.ngbt.android.app.testing

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import java.net.HttpURLConnection
import java.net.URI

/** Reads what the backend stand-in now holds through its own calls, as the signed-in patient. */
object BackendCalls {
    private val mapper = ObjectMapper()

    /**
     * Returns the response body as JSON. authorization is the value that TestBackend.signIn
     * returns.
     */
    fun get(path: String, authorization: String): JsonNode {
        val connection = URI(TestBackend.baseUrl + path).toURL().openConnection() as HttpURLConnection
        connection.setRequestProperty("Authorization", authorization)
        // Any status other than 200 fails with the path and the status.
        check(connection.responseCode == 200) { "$path: ${connection.responseCode}" }
        return connection.inputStream.use { mapper.readTree(it) }
    }
}
