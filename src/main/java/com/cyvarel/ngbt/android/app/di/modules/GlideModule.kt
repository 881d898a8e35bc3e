/*
 * Sets up Glide for the whole app. It turns on request-origin logging according to
 * LogUtils.LOGGING_ENABLED and sets the verbose log level. It replaces the GlideUrl loader with an
 * OkHttp client that adds a token header through GlideTokenHeaderInterceptor and can log traffic.
 * Glide creates this class itself, so its AccountRepository is field-injected in init, and the app
 * component must already exist when Glide starts.
 */
package com.cyvarel.ngbt.android.app.di.modules

import android.content.Context
import android.util.Log
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.network.GlideTokenHeaderInterceptor
import com.cyvarel.ngbt.android.app.utils.LogUtils
import com.cyvarel.ngbt.android.app.utils.account.AccountRepository
import java.io.InputStream
import javax.inject.Inject
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

@com.bumptech.glide.annotation.GlideModule
class GlideModule : AppGlideModule() {

    @Inject
    lateinit var accountRepository: AccountRepository

    /**
     * Runs before registerComponents, so accountRepository is set by the time the token
     * interceptor is built.
     */
    init {
        VhpApplication.getAppComponents().inject(this)
    }

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        super.applyOptions(context, builder)
        builder.setLogRequestOrigins(LogUtils.LOGGING_ENABLED)
        builder.setLogLevel(Log.VERBOSE)
    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // The token interceptor is added first and the logging interceptor later, so the logged
        // request already carries the header.
        val client = OkHttpClient.Builder().addInterceptor(GlideTokenHeaderInterceptor(context, accountRepository))
        val logging = HttpLoggingInterceptor()
        // Bodies are logged only when the logging flag is on; otherwise the level is NONE and
        // nothing is written.
        logging.setLevel(if (LogUtils.LOGGING_ENABLED) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE)
        registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(client.addInterceptor(logging).build()))
    }

    /**
     * Stops Glide from scanning the manifest for older module declarations.
     */
    override fun isManifestParsingEnabled(): Boolean = false
}
