/*
 * Turns Retrofit responses into outcomes by status code, either by calling a
 * ResponseHandlerCallback or by returning a Result. A 2xx response is success. A 401 or other 4xx
 * error body is parsed as Error4xxEntity, and any other code's body as Error5xxEntity, which falls
 * back to the HTTP status message. A goals-not-found 4xx counts as success. Subclasses can
 * override the per-code handlers, and every path fails once the weakly held context is gone.
 */
package com.cyvarel.ngbt.android.app.network.response

import android.content.Context
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.extensions.EMPTY
import com.cyvarel.ngbt.android.app.network.entity.Error4xxEntity
import com.cyvarel.ngbt.android.app.network.entity.Error5xxEntity
import com.cyvarel.ngbt.android.app.network.entity.ErrorType
import com.cyvarel.ngbt.android.app.utils.LogUtils
import com.cyvarel.ngbt.android.app.utils.json.mapper.JsonMapper
import com.cyvarel.ngbt.android.app.utils.json.mapper.JsonMapperException
import retrofit2.Response
import java.lang.ref.WeakReference

open class ResponseHandler<T>(
        context: Context?,
        protected val jsonMapper: JsonMapper) {

    private val contextWeak = WeakReference(context)
    /**
     * Set before handling a response; while it is null, outcomes are still worked out but nobody
     * is notified.
     */
    var callback: ResponseHandlerCallback<T>? = null

    protected val context: Context?
        get() = contextWeak.get()

    /**
     * Returns whether the response counts as success, so handleResponses can stop at the first
     * failure. returnValueInCallback is false on the combined path, where bodies are collected
     * instead of delivered one by one.
     */
    protected open fun handleResponse(response: Response<T>, returnValueInCallback: Boolean): Boolean {
        context?.let {
            try {
                // Branch order matters, because 401 must match before the 400..499 range takes it.
                // A 404 goes to handle400Code, while a 302 and a 503 both land in handle500Code.
                return when (response.code()) {
                    in 200..299 -> handle200Code(response, returnValueInCallback)
                    401 -> handle401Code(it, response)
                    // A single call has no body to succeed with on goals-not-found, so its
                    // callback gets it as an error.
                    in 400..499 -> handle400Code(it, response).also { handled ->
                        if (handled && returnValueInCallback) {
                            callback?.onError(Throwable(ErrorType.MODULIFE_GOALS_NOT_FOUND.getUiName(it)))
                        }
                    }
                    else -> {
                        handle500Code(it, response)
                    }
                }
            } catch (e: JsonMapperException) {
                LogUtils.e(TAG, e.message)
                callback?.onError(Throwable(it.getString(R.string.unexpected_error)))
                return false
            }
        }

        // Reached only when the context has been collected, since every path inside let returns.
        callback?.onError(NullPointerException("Context is null!"))
        return false
    }

    open fun handleResponse(response: Response<T>) {
        handleResponse(response, true)
    }

    /**
     * No per-response success is sent. A failing response has already notified the callback
     * itself, so no combined success follows. For three responses whose second is a 500, the
     * callback gets one onError and the third is never examined. Bodies keep input order, and an
     * empty list yields onSuccessCombine with an empty list.
     */
    fun handleResponses(responses: List<Response<T>>) {
        val bodyResponses = ArrayList<T?>()
        var success = true
        for (response in responses) {
            success = handleResponse(response, false)
            if (!success) break
            bodyResponses.add(response.body())
        }
        if (success) {
            callback?.onSuccessCombine(bodyResponses)
        }
    }

    /**
     * Always counts as success; the body may be null and is passed through as is.
     */
    open protected fun handle200Code(response: Response<T>, returnValueInCallback: Boolean): Boolean {
        if (returnValueInCallback) {
            callback?.onSuccess(response.body())
        }
        return true
    }

    fun mapResponseToResult(response: Response<T>) =
            handleResponseAsResult(response)

    /**
     * Same status routing as handleResponse, but it returns the outcome and never touches the
     * callback.
     */
    open fun handleResponseAsResult(response: Response<T>): Result<T> {
        context?.let {
            try {
                return when (response.code()) {
                    in 200..299 -> Result.success(response.body()!!)
                    401 -> map401CodeToResult(response, it)
                    in 400..499 -> map400CodeToResult(it, response)
                    else -> map500CodeToResult(it, response)
                }
            } catch (e: JsonMapperException) {
                LogUtils.e(TAG, e.message)
                return Result.failure(Throwable(it.getString(R.string.unexpected_error)))
            }
        } ?: run {
            return Result.failure(NullPointerException("Context is null!"))
        }
    }

    private fun map401CodeToResult(response: Response<T>, context: Context): Result<T> {
        val entity =
                jsonMapper.safeJsonToObject(response.errorBody()?.string() ?: String.EMPTY, Error4xxEntity::class.java)
        // When no entity is read from the error body, the generic unexpected error message is
        // used.
        val throwable = entity?.getErrorAsThrowable(context, jsonMapper) ?: Throwable(context.getString(R.string.unexpected_error))
        return Result.failure(throwable)
    }

    protected open fun map400CodeToResult(context: Context, response: Response<T>): Result<T> {
        val entity =
                jsonMapper.safeJsonToObject(response.errorBody()?.string() ?: String.EMPTY, Error4xxEntity::class.java)
        // A goals-not-found error is treated as success, carrying the body of the 4xx response,
        // which may be null.
        return when (entity?.error?.code) {
            ErrorType.MODULIFE_GOALS_NOT_FOUND -> {
                @Suppress("UNCHECKED_CAST")
                Result.success(response.body() as T)
            }
            else -> {
                val throwable = entity?.getErrorAsThrowable(context, jsonMapper) ?: Throwable(context.getString(R.string.unexpected_error))
                Result.failure(throwable)
            }
        }
    }

    protected open fun map500CodeToResult(context: Context, response: Response<T>): Result<T> {
        val entity =
                jsonMapper.safeJsonToObject(response.errorBody()?.string() ?: String.EMPTY, Error5xxEntity::class.java)
        // A 503 whose error body carries no message yields a failure holding the HTTP status
        // message.
        val errorMessage = entity?.error?.message ?: response.message()
        return Result.failure(Throwable(errorMessage))
    }

    protected open fun handle400Code(context: Context, response: Response<T>): Boolean {
        val entity = readErrorEntity<Error4xxEntity>(response)
        when (entity?.error?.code) {
            // Counts as success without notifying the callback here, so zipped responses go on
            // with a null body; handleResponse reports it as the error of a single-response call.
            ErrorType.MODULIFE_GOALS_NOT_FOUND -> {
                return true
            }
            else -> {
                // Any other 4xx, including a body that yields a null entity, goes to the
                // callback's entity-based onError.
                callback?.onError(entity)
            }
        }

        return false
    }

    protected open fun handle401Code(context: Context, response: Response<T>): Boolean {
        val entity = readErrorEntity<Error4xxEntity>(response)
        // A 401 never counts as success, so a combined call stops here.
        callback?.onAuthorizeError(entity)
        return false
    }

    protected open fun handle500Code(context: Context, response: Response<T>): Boolean {
        val entity = readErrorEntity<Error5xxEntity>(response)
        val errorMessage = entity?.error?.message ?: response.message()
        callback?.onError(Throwable(errorMessage))
        return false
    }

    /**
     * Reified so the entity class comes from the type argument; a missing error body is mapped
     * from an empty string.
     */
    protected inline fun <reified E> readErrorEntity(response: Response<*>): E? {
        return this.jsonMapper.safeJsonToObject(response.errorBody()?.string() ?: String.EMPTY, E::class.java)
    }


    companion object {
        private const val TAG = "ResponseHandler"
    }
}
