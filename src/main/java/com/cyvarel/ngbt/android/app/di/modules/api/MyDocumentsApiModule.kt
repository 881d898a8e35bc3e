/*
 * Provides MyDocumentsService through its own Retrofit, which uses the versioned base URL like
 * ApiModule but a client that also reports download progress. The client starts from ApiModule's
 * default builder, so it keeps the host, header and logging interceptors and the timeouts.
 */
package com.cyvarel.ngbt.android.app.di.modules.api

import android.content.Context

import com.cyvarel.ngbt.android.app.network.DownloadProgressInterceptor
import com.cyvarel.ngbt.android.app.network.api.MyDocumentsService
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
object MyDocumentsApiModule {

    private const val API_MY_DOCUMENTS_NAME = "API_MY_DOCUMENTS_NAME"

    @Provides
    @Singleton
    fun getDownloadMediaApiService(
        @Named(API_MY_DOCUMENTS_NAME) retrofit: Retrofit): MyDocumentsService {
        return retrofit.create(MyDocumentsService::class.java)
    }

    @Provides
    @Named(API_MY_DOCUMENTS_NAME)
    @Singleton
    fun getRetrofit(context: Context,
                    serverManager: ServerManager,
                    @Named(API_MY_DOCUMENTS_NAME) okHttpClient: OkHttpClient,
                    callAdapterFactory: CallAdapter.Factory,
                    converterFactory: Converter.Factory): Retrofit {
        return Retrofit.Builder()
                .baseUrl(serverManager.getServer().getBaseUrlWithApiVersion(context))
                .client(okHttpClient)
                .addCallAdapterFactory(callAdapterFactory)
                .addConverterFactory(converterFactory)
                .build()
    }

    /**
     * Because the default builder is unscoped, adding the network interceptor changes only this
     * fresh builder, not ApiModule's client. Network interceptors run after the application
     * interceptors, at the connection level, so the progress interceptor sees the response as it
     * comes off the network.
     */
    @Provides
    @Named(API_MY_DOCUMENTS_NAME)
    fun getDefaultOkHttpClient(@Named(ApiModule.API_DEFAULT_NAME) okHttpClientBuilder: OkHttpClient.Builder,
                               loadingProgressInterceptor: DownloadProgressInterceptor): OkHttpClient {
        return okHttpClientBuilder.addNetworkInterceptor(loadingProgressInterceptor).build()
    }
}
