/*
 * Bridges a response handler's callbacks to a plain response callback. Successes are cast from the
 * handler's body type R to T and forwarded, and every kind of error ends as one onError call. The
 * context is held weakly and is used only to turn 4xx entities into throwables.
 */
package com.cyvarel.ngbt.android.app.network.response

import android.content.Context
import com.cyvarel.ngbt.android.app.network.entity.Error4xxEntity
import com.cyvarel.ngbt.android.app.utils.json.mapper.JsonMapper
import java.lang.ref.WeakReference

open class SimpleResponseHandlerCallback<T, in R>(
        context: Context,
        val jsonMapper: JsonMapper,
        val callback: ResponseCallback<T>?)
    : ResponseHandlerCallback<R> {

    private val contextWeak = WeakReference(context)

    protected val context: Context?
        get() = contextWeak.get()

    override fun onSuccess(response: R?) {
        @Suppress("UNCHECKED_CAST")
        callback?.onSuccess(response as T)
    }

    override fun onSuccessCombine(responses: List<R?>) {
        // The whole list is handed over as T, so combined requests expect T to be a list of R
        // values.
        @Suppress("UNCHECKED_CAST")
        callback?.onSuccess(responses as T)
    }

    override fun onError(throwable: Throwable) {
        callback?.onError(throwable)
    }

    override fun onError(error4xxEntity: Error4xxEntity?) {
        context?.let {
            // Without a context the error is dropped and the callback hears nothing; a null entity
            // still reaches onError as null.
            callback?.onError(error4xxEntity?.getErrorAsThrowable(it, jsonMapper))
        }
    }

    override fun onAuthorizeError(error4xxEntity: Error4xxEntity?) {
        // An authorization failure is forwarded the same way as any other 4xx error, with no
        // separate signal.
        context?.let {
            callback?.onError(error4xxEntity?.getErrorAsThrowable(it, jsonMapper))
        }
    }
}
