/*
 * Provides DownloadMediaApiService through Dagger. An OkHttpClient built from the shared
 * "ApiDefault" builder, with the download progress interceptor added, feeds a singleton Retrofit
 * aimed at the server's versioned API URL, and that Retrofit creates the service. The Retrofit and
 * its client both carry the private name qualifier, so they stay apart from other unqualified
 * bindings of the same type.
 */
package com.cyvarel.ngbt.android.app.di.modules.api.media

import android.content.Context
import com.cyvarel.ngbt.android.app.network.DownloadProgressInterceptor
import com.cyvarel.ngbt.android.app.network.api.media.DownloadMediaApiService
import com.cyvarel.ngbt.android.app.server.ServerManager
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit

@Module
object DownloadMediaApiModule {

    /**
     * Qualifier value used on both the providing and the consuming side; if the two differ, Dagger
     * finds no binding.
     */
    private const val API_DOWNLOAD_MEDIA_NAME = "API_DOWNLOAD_MEDIA_NAME"

    @Provides
    @Singleton
    fun getDownloadMediaApiService(@Named(API_DOWNLOAD_MEDIA_NAME) retrofit: Retrofit): DownloadMediaApiService
            = retrofit.create(DownloadMediaApiService::class.java)

    @Provides
    @Singleton
    @Named(API_DOWNLOAD_MEDIA_NAME)
    fun getRetrofit(
        context: Context,
        serverManager: ServerManager,
        @Named(API_DOWNLOAD_MEDIA_NAME) okHttpClient: OkHttpClient,
        callAdapterFactory: CallAdapter.Factory,
        converterFactory: Converter.Factory
    ): Retrofit = Retrofit.Builder().apply {
        // The base URL is read once, when this singleton is first built, so a later change of
        // serverManager.getServer() does not reach this Retrofit instance.
        baseUrl(serverManager.getServer().getBaseUrlWithApiVersion(context))
        client(okHttpClient)
        addCallAdapterFactory(callAdapterFactory)
        addConverterFactory(converterFactory)
    }.build()

    /**
     * This binding is not scoped, so Dagger runs it on each injection of the qualified client,
     * while the singleton Retrofit asks for it only once.
     */
    @Provides
    @Named(API_DOWNLOAD_MEDIA_NAME)
    fun getDefaultOkHttpClient(
        @Named("ApiDefault") okHttpClientBuilder: OkHttpClient.Builder,
        loadingProgressInterceptor: DownloadProgressInterceptor
    ): OkHttpClient {
        return okHttpClientBuilder.apply {
            addNetworkInterceptor(loadingProgressInterceptor)
        }.build()
    }
}
