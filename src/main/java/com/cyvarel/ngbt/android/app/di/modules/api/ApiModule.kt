/*
 * Wires the main REST client for injection: an OkHttp builder with host, header and logging
 * interceptors feeds a singleton client, which feeds a singleton Retrofit on the versioned base
 * URL, which creates ApiService. The builder provider is the only unscoped one here, so other
 * modules that inject the same qualifier each get a fresh builder and can extend it without
 * touching this client.
 */
package com.cyvarel.ngbt.android.app.di.modules.api

import android.content.Context

import com.cyvarel.ngbt.android.app.network.HttpHeadersInterceptor
import com.cyvarel.ngbt.android.app.network.HttpHostInterceptor
import com.cyvarel.ngbt.android.app.network.api.ApiService
import com.cyvarel.ngbt.android.app.server.ServerManager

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
object ApiModule {

    const val API_DEFAULT_NAME = "ApiDefault"

    @Provides
    @Singleton
    fun getApiService(@Named(API_DEFAULT_NAME)retrofit: Retrofit): ApiService {
        return retrofit.create(ApiService::class.java)
    }

    @Provides
    @Named(API_DEFAULT_NAME)
    @Singleton
    fun getRetrofit(context: Context,
                    serverManager: ServerManager,
                    @Named(API_DEFAULT_NAME) okHttpClient: OkHttpClient,
                    callAdapterFactory: CallAdapter.Factory,
                    converterFactory: Converter.Factory): Retrofit {
        // The base URL is read from the current server only once, when this singleton is first
        // built.
        return Retrofit.Builder()
                .baseUrl(serverManager.getServer().getBaseUrlWithApiVersion(context))
                .client(okHttpClient)
                .addCallAdapterFactory(callAdapterFactory)
                .addConverterFactory(converterFactory)
                .build()
    }

    @Provides
    @Named(API_DEFAULT_NAME)
    @Singleton
    fun getDefaultOkHttpClient(@Named(API_DEFAULT_NAME) okHttpClientBuilder: OkHttpClient.Builder): OkHttpClient {
        return okHttpClientBuilder.build()
    }

    @Provides
    @Named(API_DEFAULT_NAME)
    fun getDefaultOkHttpClientBuilder(httpHostInterceptor: HttpHostInterceptor,
                       httpHeadersInterceptor: HttpHeadersInterceptor,
                       httpLoggingInterceptor: HttpLoggingInterceptor): OkHttpClient.Builder {
        // Application interceptors run in the order they are added, so the logger sees each
        // request after the host and header interceptors have changed it; listing only HTTP/1.1
        // turns off HTTP/2.
        return OkHttpClient.Builder()
                .protocols(listOf(Protocol.HTTP_1_1))
                .addInterceptor(httpHostInterceptor)
                .addInterceptor(httpHeadersInterceptor)
                .addInterceptor(httpLoggingInterceptor)
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
    }
}
