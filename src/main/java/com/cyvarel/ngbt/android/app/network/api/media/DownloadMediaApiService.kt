/*
 * Retrofit endpoint that fetches a media document by id as a raw body, emitted through an RxJava
 * Observable.
 */
package com.cyvarel.ngbt.android.app.network.api.media

import io.reactivex.rxjava3.core.Observable

import okhttp3.ResponseBody

import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Streaming

interface DownloadMediaApiService {

    @Streaming
    @GET("Patient/DownloadMediaDocument")
    fun downloadMedia(@Query("id")
                      mediaId: Int): Observable<ResponseBody>

}
