/*
 * Provides MessengerMediaApiService through its own singleton Retrofit, whose base URL comes from
 * a string resource rather than from the server manager. Unlike the other download module, this
 * one builds its OkHttpClient from a fresh builder, so the client shares no settings with the
 * default API client. Instead it adds logging and download progress tracking and fixes its own
 * timeouts.
 */
package com.cyvarel.ngbt.android.app.di.modules.api.media

import android.content.Context
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.network.DownloadProgressInterceptor
import com.cyvarel.ngbt.android.app.network.api.media.MessengerMediaApiService
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit

@Module
object DownloadMessengerMediaApiModule {

    private const val API_DOWNLOAD_MESSENGER_MEDIA_NAME = "API_DOWNLOAD_MESSENGER_MEDIA_NAME"

    @Provides
    @Singleton
    fun getDownloadMediaApiService(@Named(API_DOWNLOAD_MESSENGER_MEDIA_NAME) retrofit: Retrofit): MessengerMediaApiService
            = retrofit.create(MessengerMediaApiService::class.java)

    @Provides
    @Singleton
    @Named(API_DOWNLOAD_MESSENGER_MEDIA_NAME)
    fun getRetrofit(
        context: Context,
        @Named(API_DOWNLOAD_MESSENGER_MEDIA_NAME) okHttpClient: OkHttpClient,
        callAdapterFactory: CallAdapter.Factory,
        converterFactory: Converter.Factory
    ): Retrofit = Retrofit.Builder().apply {
        baseUrl(context.getString(R.string.messenger_media_base_url))
        client(okHttpClient)
        addCallAdapterFactory(callAdapterFactory)
        addConverterFactory(converterFactory)
    }.build()

    @Provides
    @Named(API_DOWNLOAD_MESSENGER_MEDIA_NAME)
    fun getDefaultOkHttpClient(
        httpLoggingInterceptor: HttpLoggingInterceptor,
        loadingProgressInterceptor: DownloadProgressInterceptor
    ): OkHttpClient {
        // Only HTTP/1.1 is offered, so HTTP/2 is never negotiated. Logging is an application
        // interceptor and runs once per call, while the progress interceptor runs for each network
        // request, redirects included. Connect, read and write timeouts are each 30 seconds.
        return OkHttpClient.Builder()
            .protocols(listOf(Protocol.HTTP_1_1))
            .addInterceptor(httpLoggingInterceptor)
            .addNetworkInterceptor(loadingProgressInterceptor)
            .connectTimeout(30L, TimeUnit.SECONDS)
            .readTimeout(30L, TimeUnit.SECONDS)
            .writeTimeout(30L, TimeUnit.SECONDS)
            .build()
    }
}
