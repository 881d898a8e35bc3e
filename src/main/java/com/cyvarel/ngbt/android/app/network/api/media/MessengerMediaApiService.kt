package com.cyvarel.ngbt.android.app.network.api.media

import io.reactivex.rxjava3.core.Observable
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface MessengerMediaApiService {

    /**
     * Attachments are fetched by the URL the message carries. Streaming keeps large files out of
     * memory.
     */
    @Streaming
    @GET
    fun downloadMessengerAttachments(@Url attachmentUrl: String): Observable<ResponseBody>
}
