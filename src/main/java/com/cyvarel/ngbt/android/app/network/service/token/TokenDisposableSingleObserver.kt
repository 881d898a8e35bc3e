/*
 * Turns a Retrofit token response from an RxJava Single into two abstract callbacks: one gets a
 * parsed TokenEntity, the other gets an error message or a parsed TokenErrorEntity. onSuccess
 * sends a failed response that has an error body to failedResponse, which parses the body with
 * jsonMapper. A parse failure and any stream error both reach onError(Throwable), which logs the
 * error and maps it to a localized message. Subclasses implement only the two abstract methods.
 */
package com.cyvarel.ngbt.android.app.network.service.token

import android.content.Context
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.network.entity.TokenEntity
import com.cyvarel.ngbt.android.app.network.entity.TokenErrorEntity
import com.cyvarel.ngbt.android.app.utils.LogUtils
import com.cyvarel.ngbt.android.app.utils.json.mapper.JsonMapper
import com.cyvarel.ngbt.android.app.utils.json.mapper.JsonMapperException
import io.reactivex.rxjava3.observers.DisposableSingleObserver
import java.net.UnknownHostException
import okhttp3.ResponseBody
import retrofit2.Response

abstract class TokenDisposableSingleObserver(
  private val context: Context,
  private val jsonMapper: JsonMapper
) : DisposableSingleObserver<Response<TokenEntity>>() {

    override fun onSuccess(response: Response<TokenEntity>) {
        val tokenEntity = response.body()
        val errorBody = response.errorBody()
        // The failure check runs before the body check, so a failed response with an error body is
        // never passed to onSuccess.
        if (response.isSuccessful.not() && errorBody != null) {
            failedResponse(errorBody)
        } else if (tokenEntity != null) {
            onSuccess(tokenEntity)
        } else {
            // Names the missing part in the message: "errorBody" when there is no error body,
            // otherwise "body".
            val responsePart = if (errorBody == null) "errorBody" else "body"
            onError(NullPointerException("Empty login response $responsePart!"))
        }
    }

    override fun onError(throwable: Throwable) {
        LogUtils.e(TAG, throwable.message, throwable)
        // UnknownHostException maps to the no-internet text and every other throwable maps to the
        // common auth text; TokenErrorEntity is null in both cases.
        when (throwable) {
            is UnknownHostException -> onError(context.getString(R.string.no_internet_connection_error), null)
            else -> onError(context.getString(R.string.auth_error_common), null)
        }
    }

    abstract fun onSuccess(tokenEntity: TokenEntity)

    abstract fun onError(errorMessage: String?, error: TokenErrorEntity?)

    private fun failedResponse(responseBody: ResponseBody) {
        try {
            // Reads the whole error body as a string; if mapping fails, the JsonMapperException
            // goes to onError(Throwable), so the subclass still gets the common auth message.
            val tokenErrorEntity =
              jsonMapper.jsonToObject(responseBody.string(), TokenErrorEntity::class.java)
            onError(null, tokenErrorEntity)
        } catch (e: JsonMapperException) {
            LogUtils.printStackTrace(e)
            onError(e)
        }
    }

    companion object {
        private const val TAG: String = "TokenObserver"
    }
}
