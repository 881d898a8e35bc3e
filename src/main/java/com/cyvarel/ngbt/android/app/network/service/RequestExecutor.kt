package com.cyvarel.ngbt.android.app.network.service

import android.content.Context
import com.cyvarel.ngbt.android.app.extensions.doAsync
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.entity.Error4xxEntity
import com.cyvarel.ngbt.android.app.network.response.AuthorizeResponseCallback
import com.cyvarel.ngbt.android.app.network.response.ResponseCallback
import com.cyvarel.ngbt.android.app.network.response.ResponseHandler
import com.cyvarel.ngbt.android.app.network.response.SimpleResponseHandlerCallback
import com.cyvarel.ngbt.android.app.utils.LogUtils
import com.cyvarel.ngbt.android.app.utils.json.mapper.JsonMapper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.Response
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Runs Retrofit calls on the io scheduler and hands their outcome to the callbacks on the main
 * thread: 2xx bodies to onSuccess, failures and 4xx/5xx errors to onError, and a 401 to
 * onAuthorizeError of an AuthorizeResponseCallback or else to the login screen with the error.
 */
@Singleton
class RequestExecutor @Inject constructor(
    private val context: Context,
    private val navigator: Navigator,
    private val jsonMapper: JsonMapper
) {

    /**
     * JvmOverloads lets Java callers leave out the handler. The default is evaluated per call, so
     * each request gets its own ResponseHandler.
     */
    @JvmOverloads
    fun <T> execute(
        call: Single<Response<T>>,
        callback: ResponseCallback<T>?,
        responseHandler: ResponseHandler<T> = ResponseHandler(context, jsonMapper)
    ): Disposable {
        // The handler keeps this callback. A handler passed to two calls would send the first
        // call's result to the second call's callback.
        responseHandler.callback = ExecutorHandlerCallback<T, T>(callback)
        // The returned Disposable lets the caller cancel; once it is disposed, neither result
        // lambda runs.
        return call.doAsync()
            .subscribe({ responseHandler.handleResponse(it) }, { onFailure(it, callback) })
    }

    /**
     * The outcome as a Result instead of callbacks; it is delivered on the main thread and a 401
     * becomes a failure like any other error.
     */
    fun <T> execute(call: Single<Response<T>>): Single<Result<T>> =
        call.subscribeOn(Schedulers.io())
            .map { ResponseHandler<T>(context, jsonMapper).mapResponseToResult(it) }
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Succeeds with the bodies of all zipped responses in request order, or reports the first
     * response that failed.
     */
    fun <T> executeZip(call: Single<List<Response<T>>>, callback: ResponseCallback<in MutableList<T>>?): Disposable {
        // Always a fresh handler, unlike the single-call execute, which accepts one.
        val responseHandler = ResponseHandler<T>(context, jsonMapper)
        // Sound, because a callback that accepts any supertype of MutableList<T> also accepts a
        // MutableList<T>.
        @Suppress("UNCHECKED_CAST")
        responseHandler.callback = ExecutorHandlerCallback<MutableList<T>, T>(callback as ResponseCallback<MutableList<T>>?)
        return call.doAsync()
            .subscribe({ responseHandler.handleResponses(it) }, { onFailure(it, callback) })
    }

    /**
     * Errors raised before a response arrives, such as no connection, land here. They are logged
     * and passed to onError.
     */
    private fun onFailure(throwable: Throwable, callback: ResponseCallback<*>?) {
        LogUtils.e(TAG, throwable.message, throwable)
        callback?.onError(throwable)
    }

    /**
     * T is what the caller's callback receives and R is the type of each response body. They
     * differ only for executeZip.
     */
    private inner class ExecutorHandlerCallback<T, in R>(callback: ResponseCallback<T>?) :
        SimpleResponseHandlerCallback<T, R>(this@RequestExecutor.context, jsonMapper, callback) {

        /**
         * The token has expired or the session was closed elsewhere: unless the caller handles it,
         * the user is sent to login, which shows the error.
         */
        override fun onAuthorizeError(error4xxEntity: Error4xxEntity?) {
            // The caller decides about a 401 only if it implements AuthorizeResponseCallback. A
            // null callback also leads to login.
            val authorizeCallback = callback as? AuthorizeResponseCallback<*>
            if (authorizeCallback != null) {
                authorizeCallback.onAuthorizeError(error4xxEntity)
            } else {
                // Passes the error so the login screen can show it.
                navigator.navigateToLogin(this@RequestExecutor.context, error4xxEntity)
            }
        }
    }

    companion object {
        private const val TAG = "RequestExecutor"
    }
}
