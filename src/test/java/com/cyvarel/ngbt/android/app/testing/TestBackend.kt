package com.cyvarel.ngbt.android.app.testing

import android.content.Context
import com.cyvarel.ngbt.android.app.network.entity.TokenEntity
import com.cyvarel.ngbt.android.app.network.entity.requestModel.AuthCredentials
import com.cyvarel.ngbt.android.app.preference.ServerPreference
import com.cyvarel.ngbt.android.app.server.ServerManager
import com.cyvarel.ngbt.android.app.server.model.ServerEntity
import com.cyvarel.ngbt.android.app.utils.account.AccountManagerRepository
import com.cyvarel.ngbt.android.app.utils.json.mapper.JacksonJsonMapper
import com.cyvarel.ngbt.backend.BackendServer
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.net.HttpURLConnection
import java.net.URI
import java.net.URLEncoder

/**
 * Job tests' access to the backend stand-in (stubs/backend): starts it in this JVM once, points the
 * app at it through the app's own server setting, and signs the seeded patient in.
 * Call [useBackend] (and [signIn]) before the first screen or service is created: the app's
 * Retrofit clients read the server once.
 */
object TestBackend {

    /**
     * The seeded patient's credentials, used by signIn and by the login in AppStart.
     */
    const val EMAIL = "alex.morgan@example.org"
    const val PASSWORD = "Walk-2-Health!"

    /** The backend's port; the first use starts it. */
    val port: Int by lazy { BackendServer.start(0) }

    /** "http://127.0.0.1:<port>/", the custom server's base URL. */
    val baseUrl: String get() = "http://127.0.0.1:$port/"

    /**
     * Fields of the token response that TokenEntity does not declare are ignored.
     */
    private val mapper = ObjectMapper().disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)

    /** Saves the custom server entry (ServerPreference, through ServerManager) for the backend. */
    fun useBackend(context: Context = RuntimeEnvironment.getApplication()) {
        ServerManager(ServerPreference(context, JacksonJsonMapper(mapper)))
            .saveServer(ServerEntity(baseUrl = baseUrl, name = "Local backend", storeUrl = baseUrl, apiVersion = "V19"))
    }

    /** Back to the seeded state: drops what earlier tests sent and every issued token. */
    fun reset() = BackendServer.reset()

    /**
     * Points the app at the backend, signs in with `POST token` and keeps the account and token as
     * the login does (AccountManagerRepository, authorized); returns the Authorization value.
     */
    fun signIn(context: Context = RuntimeEnvironment.getApplication(), email: String = EMAIL, password: String = PASSWORD): String {
        // The server setting is saved first, so the account belongs to this backend.
        useBackend(context)
        val connection = URI("${baseUrl}token").toURL().openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        // Both values are URL-encoded, so for example "a@b" is sent as "a%40b".
        val form = "grant_type=password&username=${URLEncoder.encode(email, "UTF-8")}&password=${URLEncoder.encode(password, "UTF-8")}"
        connection.outputStream.use { it.write(form.toByteArray()) }
        check(connection.responseCode == 200) { "Sign-in failed: ${connection.responseCode}" }
        val token = connection.inputStream.use { mapper.readValue(it, TokenEntity::class.java) }
        val repository = AccountManagerRepository(context)
        repository.addAccount(AuthCredentials(email, password), token) {}
        // Runs what addAccount posted to the main looper before the account is marked authorized.
        ShadowLooper.idleMainLooper()
        repository.isUserAuthorized = true
        // This is the Authorization value that BackendCalls.get takes.
        return token.authToken
    }
}
