/*
 * Holds one server's settings as a Jackson-mapped, Serializable record and converts it to and from
 * the app's Server type. toServer turns every null field into String.EMPTY, while fromServer reads
 * the URLs through a Context.
 */
package com.cyvarel.ngbt.android.app.server.model

import android.content.Context
import com.fasterxml.jackson.annotation.JsonProperty
import com.cyvarel.ngbt.android.app.extensions.EMPTY
import com.cyvarel.ngbt.android.app.server.Server
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * apiVersion has no default, so each constructor call must pass it, even as null.
 */
data class ServerEntity(
    @JsonProperty("baseURL") var baseUrl: String? = null,
    @JsonProperty("serverName") var name: String? = null,
    @JsonProperty("storeURL") var storeUrl: String? = null,
    @JsonProperty("apiVersion") var apiVersion: String?
) : Serializable {

    /**
     * baseUrl is joined to "api/" with no separator, so it must end in a slash, and a null part
     * prints as "null": baseUrl "host/" with apiVersion "v2" gives "host/api/v2".
     */
    fun getServerNameWithApiVersion() = "${baseUrl}api/$apiVersion"

    fun toServer() = Server.Custom(
        name ?: String.EMPTY,
        baseUrl ?: String.EMPTY,
        apiVersion ?: String.EMPTY,
        storeUrl ?: String.EMPTY
    )

    companion object {
        @JvmStatic
        fun fromServer(context: Context, server: Server) = ServerEntity(
            baseUrl = server.getBaseUrl(context),
            name = server.name,
            storeUrl = server.getStoreUrl(context),
            apiVersion = server.apiVersion
        )
    }
}
