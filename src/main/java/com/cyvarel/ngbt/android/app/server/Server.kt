/*
 * Defines the backend environments the app can use, each as a subclass with a display name, an API
 * version and string resource ids for its base URL and store URL. URLs are resolved through a
 * Context at call time. Custom instead passes 0 as both ids and overrides the two getters with
 * literal strings. The companion holds the process wide current choice, which ServerManager reads
 * and fills. getBaseUrlWithApiVersion builds the API root from whichever base URL getter applies.
 */
package com.cyvarel.ngbt.android.app.server

import android.content.Context
import androidx.annotation.StringRes
import com.cyvarel.ngbt.android.app.R

/**
 * Servers for our app.
 */
sealed class Server private constructor(
        val name: String,
        @StringRes private val baseUrlResId: Int,
        val apiVersion: String,
        /**
         * Device store url to retrieve app from the store.
         */
        @StringRes private val storeUrlResId: Int) {

    // Uses the default API version.
    private constructor(serverName: String, @StringRes baseUrlResId: Int, @StringRes storeUrlResId: Int)
            : this(serverName, baseUrlResId, "V19", storeUrlResId)

    // Copies the settings of another server.
    private constructor(server: Server)
            : this(server.name, server.baseUrlResId, server.apiVersion, server.storeUrlResId)

    companion object {
        /** Current application server. */
        @JvmStatic
        var current: Server? = null

        // Test, CurrentQa and Custom are left out of this list, and each call builds new
        // instances.
        @JvmStatic
        fun getActiveServers(): List<Server> = listOf(
                VhpA(), VhpB(), VhpC(), VhpD(), VhpE(), Time(), Preprod(), Demo(), Prod()
        )
    }

    open fun getBaseUrl(context: Context): String = context.getString(baseUrlResId)

    open fun getStoreUrl(context: Context): String = context.getString(storeUrlResId)

    fun getBaseUrlWithApiVersion(context: Context): String =
            "${getBaseUrl(context)}api/$apiVersion/"

    class VhpA : Server("VHP-A", R.string.vhp_a_server_url, R.string.vhp_a_store_url)

    class VhpB : Server("VHP-B", R.string.vhp_b_server_url, R.string.vhp_b_store_url)

    class VhpC : Server("VHP-C", R.string.vhp_c_server_url, R.string.vhp_c_store_url)

    class VhpD : Server("VHP-D", R.string.vhp_d_server_url, R.string.vhp_d_store_url)

    class VhpE : Server("VHP-E", R.string.vhp_e_server_url, R.string.vhp_e_store_url)

    class Time : Server("TIME", R.string.time_server_url, R.string.time_store_url)

    class Preprod : Server("PREPROD", R.string.preprod_server_url, R.string.preprod_store_url)

    class Demo : Server("DEMO", R.string.demo_server_url, R.string.demo_store_url)

    /**
     * ServerManager falls back to Prod, and custom servers take their API version from it.
     */
    class Prod : Server("PROD (Be careful!)", R.string.base_server_url, R.string.store_url)

    // Same settings as Preprod.
    class Test : Server(Preprod())

    // Same settings as VhpA.
    class CurrentQa : Server(VhpA())

    // Server with explicitly given urls instead of string resources.
    class Custom(name: String,
                 private val baseUrl: String,
                 apiVersion: String,
                 private val storeUrl: String) : Server(name, 0, apiVersion, 0) {

        /**
         * These overrides supply the URLs, because Custom passes 0 as both resource ids.
         */
        override fun getBaseUrl(context: Context): String = baseUrl

        override fun getStoreUrl(context: Context): String = storeUrl
    }
}
