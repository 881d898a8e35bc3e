/*
 * Declares the Retrofit calls for the patient's own documents: checking whether a file name
 * exists, uploading a file with its JSON description, and deleting or renaming a document by id.
 * Each call returns a Single of the raw Response, so a non-2xx answer still arrives as a value and
 * the caller must check its status code.
 */
package com.cyvarel.ngbt.android.app.network.api

import io.reactivex.rxjava3.core.Single
import kotlin.Unit
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * The patient's own documents; its client reports upload progress.
 */
interface MyDocumentsService {

    @GET("Patient/IsMyDocumentExists")
    fun isMyDocumentExists(@Query("fileName") fileName: String): Single<Response<Boolean>>

    /**
     * documentJson holds a MyDocumentBody; the file goes in the "DocumentFile" part.
     */
    @Multipart
    @POST("Patient/AddMyDocument")
    fun addMyDocument(@Part("documentJson") document: RequestBody?, @Part file: MultipartBody.Part): Single<Response<Unit>>

    /**
     * The integer document id goes in the query string, since this DELETE sends no body.
     */
    @DELETE("Patient/DeleteMyDocument")
    fun deleteDocument(@Query("documentId") id: Int): Single<Response<Unit>>

    @POST("Patient/RenameMyDocument")
    fun renameDocument(
        @Query("documentId") id: Int,
        @Query("newFileName") newFileName: String,
        @Query("extension") extension: String
    ): Single<Response<Unit>>
}
