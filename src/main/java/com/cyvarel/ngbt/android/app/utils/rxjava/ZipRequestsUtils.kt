package com.cyvarel.ngbt.android.app.utils.rxjava

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

import kotlin.jvm.JvmStatic

import retrofit2.Response

object ZipRequestsUtils {
  /**
   * Zip all requests, executing them asynchronously, and wait until all requests are executed.
   *
   * @param requests list of single requests that need to be executed
   */
  @JvmStatic
  fun <T> zipSingleRequests(vararg requests: Single<out Response<out Any>>): Single<List<Response<T>>> {
    // Defaults to parallel execution.
    return zipSingleRequests<T>(true,  *requests)
  }

  /**
   * Zip all requests
   *
   * @param isAsyncRequests async - true and sync - false
   * @param requests        requests that will be zipped.
   * @param <T>             result data
   */
  @JvmStatic
  fun <T> zipSingleRequests(
     isAsyncRequests: Boolean, vararg requests: Single<out Response<out Any>>
  ): Single<List<Response<T>>> {
    return zipSingleRequests(isAsyncRequests, requests.toList())
  }

  /**
   * Zip all requests
   *
   * @param isAsyncRequests async - true and sync - false
   * @param requests        requests that will be zipped.
   * @param <T>             result data
   */
  @JvmStatic
  fun <T> zipSingleRequests(
     isAsyncRequests: Boolean, requests: List<Single<out Response<out Any>>>
  ): Single<List<Response<T>>> {
    val requests = if (isAsyncRequests) {
      // Each source subscribes on its own io thread, so the requests run in parallel instead of
      // one after another on the subscribing thread.
      requests.map { r -> r.subscribeOn(Schedulers.io()) }
    }
    else {
      requests
    }

    // Every request must succeed; the first failure errors the zipped Single and disposes the
    // rest. The results keep the input order.
    return Single.zip(requests) { responses ->
      responses.map { r -> r as Response<T> }
    }
  }
}
