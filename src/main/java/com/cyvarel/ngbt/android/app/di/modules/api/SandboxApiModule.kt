/*
 * Builds a separate Retrofit stack for SandboxApiService against a fixed base URL rather than
 * ServerManager's server. Its client is made from scratch, so it has only the logging interceptor
 * and the same 30-second timeouts, without the host and header interceptors of the main API.
 */
package com.cyvarel.ngbt.android.app.di.modules.api

import com.cyvarel.ngbt.android.app.network.api.SandboxApiService

import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import javax.inject.Named

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit

@Module
object SandboxApiModule {

    private const val SANDBOX_API_NAME = "SandboxApi"
    private const val URL_BASE = "https://mock-backend.example"

    /**
     * None of these providers is scoped, so each injection of SandboxApiService builds a new
     * OkHttpClient and Retrofit, each client with its own connection pool.
     */
    @Provides
    fun getSandboxApiService(
        @Named(SANDBOX_API_NAME) retrofit: Retrofit): SandboxApiService {
        return retrofit.create(SandboxApiService::class.java)
    }

    @Provides
    @Named(SANDBOX_API_NAME)
    fun getRetrofit(@Named(SANDBOX_API_NAME)okHttpClient: OkHttpClient,
                    callAdapterFactory: CallAdapter.Factory,
                    converterFactory: Converter.Factory): Retrofit {
        return Retrofit.Builder()
                .baseUrl(URL_BASE)
                .client(okHttpClient)
                .addCallAdapterFactory(callAdapterFactory)
                .addConverterFactory(converterFactory)
                .build()
    }

    @Provides
    @Named(SANDBOX_API_NAME)
    fun getOkHttpClient(httpLoggingInterceptor: HttpLoggingInterceptor): OkHttpClient {
        return OkHttpClient.Builder()
                .addInterceptor(httpLoggingInterceptor)
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build()
    }
}
