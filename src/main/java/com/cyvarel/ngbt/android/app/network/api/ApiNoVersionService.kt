package com.cyvarel.ngbt.android.app.network.api

import com.cyvarel.ngbt.android.app.network.ApiConstants
import com.cyvarel.ngbt.android.app.network.entity.TokenEntity
import io.reactivex.rxjava3.core.Single
import kotlin.Unit
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Calls on the server root, outside the versioned api path; none of them carries a token.
 */
interface ApiNoVersionService {

    /**
     * OAuth password grant; a failure answers with a TokenErrorEntity body.
     */
    @FormUrlEncoded
    @POST("token")
    @Headers(ApiConstants.REMOVE_TOKEN_HEADER)
    fun getToken(
        @Field("grant_type") grantType: String,
        @Field("username") login: String,
        @Field("password") password: String
    ): Single<Response<TokenEntity>>

    /**
     * Sends the password reset link to the email address.
     */
    @POST("Account/ForgotPassword")
    @Headers(ApiConstants.REMOVE_TOKEN_HEADER)
    fun forgotPassword(@Query("email") email: String): Single<Response<Unit>>
}
