package com.cyvarel.ngbt.android.app.network.response

import com.cyvarel.ngbt.android.app.network.entity.Error4xxEntity

/**
 * What ResponseHandler reports for a response, or for a list of zipped responses.
 */
interface ResponseHandlerCallback<in T> {

    /**
     * The body of a single successful response, passed on as T? and so possibly null.
     */
    fun onSuccess(response: T?)

    /**
     * The bodies of all zipped responses, in request order.
     */
    fun onSuccessCombine(responses: List<T?>)

    /**
     * The Throwable overload; 4xx and 401 responses have their own methods below.
     */
    fun onError(throwable: Throwable)

    /**
     * A 4xx response; the entity is null when its body could not be read.
     */
    fun onError(error4xxEntity: Error4xxEntity?)

    /**
     * A 401 response.
     */
    fun onAuthorizeError(error4xxEntity: Error4xxEntity?)
}
