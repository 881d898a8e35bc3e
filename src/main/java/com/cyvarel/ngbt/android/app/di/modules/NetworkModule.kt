/*
 * Provides the shared pieces for Retrofit: an RxJava3 call adapter, a Jackson converter, a
 * JsonMapper and a logging interceptor for HTTP traffic. The API modules in includes join the
 * graph together with these bindings. Every provider is a singleton. As a result, one lenient
 * ObjectMapper is configured once and shared by both the Retrofit converter and JsonMapper, so
 * they parse the same way.
 */
package com.cyvarel.ngbt.android.app.di.modules

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.MapperFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.cyvarel.ngbt.android.app.di.modules.api.ApiModule
import com.cyvarel.ngbt.android.app.di.modules.api.ApiNoVersionModule
import com.cyvarel.ngbt.android.app.di.modules.api.MyDocumentsApiModule
import com.cyvarel.ngbt.android.app.di.modules.api.SandboxApiModule
import com.cyvarel.ngbt.android.app.di.modules.api.media.DownloadMediaApiModule
import com.cyvarel.ngbt.android.app.di.modules.api.media.DownloadMessengerMediaApiModule
import com.cyvarel.ngbt.android.app.network.HttpLogger
import com.cyvarel.ngbt.android.app.utils.json.mapper.JacksonJsonMapper
import com.cyvarel.ngbt.android.app.utils.json.mapper.JsonMapper
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.jackson.JacksonConverterFactory

@Module(
    includes = [
        ApiModule::class,
        ApiNoVersionModule::class,
        SandboxApiModule::class,
        DownloadMediaApiModule::class,
        DownloadMessengerMediaApiModule::class,
        MyDocumentsApiModule::class
    ]
)
class NetworkModule {

    @Provides
    @Singleton
    fun getCallAdapterFactory(): CallAdapter.Factory = RxJava3CallAdapterFactory.create()

    /**
     * Uses the ObjectMapper from getDefaultObjectMapper, so Retrofit responses follow the same
     * lenient rules as JsonMapper.
     */
    @Provides
    @Singleton
    fun getConverterFactory(mapper: ObjectMapper): Converter.Factory =
        JacksonConverterFactory.create(mapper)

    @Provides
    @Singleton
    fun getDefaultObjectMapper(): ObjectMapper {
        return ObjectMapper().apply {
            // JSON fields that match no property are ignored instead of failing the whole parse.
            disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
            // Property names match regardless of case; for example, "UserName" binds to userName.
            configure(MapperFeature.ACCEPT_CASE_INSENSITIVE_PROPERTIES, true)
            // A single value where a list is expected becomes a one-element list; for example,
            // "tags": "a" reads as ["a"].
            configure(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY, true)
            // An empty string given for an object-typed property becomes null instead of raising
            // an error.
            enable(DeserializationFeature.ACCEPT_EMPTY_STRING_AS_NULL_OBJECT)
        }
    }

    @Provides
    @Singleton
    fun getJsonMapper(objectMapper: ObjectMapper): JsonMapper {
        return JacksonJsonMapper(objectMapper)
    }

    @Provides
    @Singleton
    fun getHttpLoggingInterceptor(): HttpLoggingInterceptor {
        // Output goes to HttpLogger. The level here is always BODY, so headers and bodies are
        // logged, unlike the Glide client, which checks LogUtils.
        val httpLoggingInterceptor = HttpLoggingInterceptor(HttpLogger())
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        return httpLoggingInterceptor
    }
}
