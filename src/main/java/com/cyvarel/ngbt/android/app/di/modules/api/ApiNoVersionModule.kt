/*
 * Supplies a second Retrofit and the ApiNoVersionService it creates, aimed at the server's base
 * URL without the API version path. It starts from ApiModule's default builder, so requests go
 * through the same host, header and logging interceptors and timeouts.
 */
package com.cyvarel.ngbt.android.app.di.modules.api

import android.content.Context

import com.cyvarel.ngbt.android.app.network.api.ApiNoVersionService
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
object ApiNoVersionModule {

    private const val API_NO_VERSION_NAME = "ApiNoVersion"

    @Provides
    @Singleton
    fun getApiNoVersionService(@Named(
        API_NO_VERSION_NAME) retrofit: Retrofit): ApiNoVersionService {
        return retrofit.create(ApiNoVersionService::class.java)
    }

    @Provides
    @Named(API_NO_VERSION_NAME)
    @Singleton
    fun getRetrofit(context: Context,
                    serverManager: ServerManager,
                    @Named(ApiModule.API_DEFAULT_NAME) okHttpClientBuilder: OkHttpClient.Builder,
                    callAdapterFactory: CallAdapter.Factory,
                    converterFactory: Converter.Factory): Retrofit {
        // Building from a fresh unscoped builder gives this Retrofit its own OkHttpClient,
        // separate from ApiModule's singleton client; the base URL is fixed when this singleton is
        // first created.
        return Retrofit.Builder()
                .baseUrl(serverManager.getServer().getBaseUrl(context))
                .client(okHttpClientBuilder.build())
                .addCallAdapterFactory(callAdapterFactory)
                .addConverterFactory(converterFactory)
                .build()
    }

}
