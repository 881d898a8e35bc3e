/*
 * Handles the upload side of the documents feature. It builds the picker intent, turns a picked
 * Uri into a validated entity through MyDocumentUploadFileCreator, and sends existence checks,
 * uploads, deletes and renames through MyDocumentsService. Each network call goes through
 * RequestExecutor and returns a Single of Result. Local failures before the request, such as an
 * unresolved path or a JSON mapping error, are also returned as failed Results rather than thrown.
 */
package com.cyvarel.ngbt.android.app.mydocuments

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.core.net.toUri

import com.cyvarel.ngbt.android.app.FileValidationResult
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.ResourceProvider
import com.cyvarel.ngbt.android.app.enums.FileType
import com.cyvarel.ngbt.android.app.network.api.MyDocumentsService
import com.cyvarel.ngbt.android.app.network.entity.DocumentEntity
import com.cyvarel.ngbt.android.app.network.entity.MyDocumentBody
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor
import com.cyvarel.ngbt.android.app.utils.LogUtils
import com.cyvarel.ngbt.android.app.utils.RequestBodyUtils
import com.cyvarel.ngbt.android.app.utils.json.mapper.JsonMapper
import com.cyvarel.ngbt.android.app.utils.json.mapper.JsonMapperException

import io.reactivex.rxjava3.core.Single

import java.io.File

import javax.inject.Inject

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

class DocumentsUploadManager @Inject constructor(
    private val context: Context,
    private val resourceProvider: ResourceProvider,
    private val requestExecutor: RequestExecutor,
    private val apiService: MyDocumentsService,
    private val jsonMapper: JsonMapper,
    private val uploadingFileModelCreator: MyDocumentUploadFileCreator
) {

    /**
     * These are the only MIME types the picker offers: PNG, JPG, JPEG and PDF, each resolved
     * through the resource provider.
     */
    private fun getAllowedFileMimeTypes(): Array<String> = arrayOf(
        FileType.PNG.getIntentType(resourceProvider),
        FileType.JPG.getIntentType(resourceProvider),
        FileType.JPEG.getIntentType(resourceProvider),
        FileType.PDF.getIntentType(resourceProvider)
    )

    /**
     * Builds the picker intent once, when the manager is created. It asks for a single openable
     * document stored on the device, limited to the allowed MIME types.
     */
    val selectAttachmentFilesIntent: Intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
        addCategory(Intent.CATEGORY_OPENABLE)
        // The base type comes from a string resource, while EXTRA_MIME_TYPES does the actual
        // narrowing.
        type = resourceProvider.getString(R.string.empty_intent_type)
        putExtra(Intent.EXTRA_MIME_TYPES, getAllowedFileMimeTypes())
        putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
        putExtra(Intent.EXTRA_LOCAL_ONLY, true)
    }

    /**
     * The result carries the entity together with its validity and error message, so callers
     * should check isValid before uploading.
     */
    fun convertToUploadEntity(uri: Uri): FileValidationResult<DocumentEntity> = 
        uploadingFileModelCreator.createFileModel(uri)

    fun uploadSelectedFile(file: DocumentEntity): Single<Result<Unit>> =
        uploadFiles(file)

    fun isAlreadyUploaded(fileName: String): Single<Result<Boolean>> =
        requestExecutor.execute(apiService.isMyDocumentExists(fileName))

    /**
     * Precondition: realPath must be set, because prepareFilePart reads the file from that path.
     * It also needs url, which is used to look up the content type.
     */
    private fun uploadFiles(file: DocumentEntity): Single<Result<Unit>> {
        if (file.realPath == null) {
            return Single.just(Result.failure(IllegalArgumentException("File path is not resolved")))
        }
        val part = prepareFilePart(file)
        // The request sends two parts: a JSON body holding only the attachment type, and the file
        // part.
        val json: RequestBody? = try {
            val documentBody = MyDocumentBody(file.attachmentType)
            RequestBodyUtils.createObjectRequestBody(jsonMapper, documentBody)

        } catch (e: JsonMapperException) {
            LogUtils.e(TAG, e.message, e)
            return Single.just(Result.failure(e))
        }
        return requestExecutor.execute(apiService.addMyDocument(json, part))
    }

    fun deleteFile(id: Int) : Single<Result<Unit>> =
        requestExecutor.execute(apiService.deleteDocument(id))

    fun renameFile(id: Int, newFileName: String, extension: String): Single<Result<Unit>> =
        requestExecutor.execute(apiService.renameDocument(id, newFileName, extension))


    /**
     * Gets the media type from the content resolver using the document's url. When the resolver
     * returns null, the file body is sent without a content type.
     */
    private fun prepareFilePart(file: DocumentEntity): MultipartBody.Part {
        val realPath = file.realPath!!
        val filePath = File(realPath)
        var fileType: MediaType? = null
        val contentResolver = context.contentResolver
        val typeString = contentResolver.getType(file.url!!.toUri())
        if (typeString != null) {
            fileType = typeString.toMediaType()
        }
        val requestFile = filePath.asRequestBody(fileType)

        // The multipart field is named DocumentFile, and the file name is the last segment of
        // realPath.
        return MultipartBody.Part.createFormData(DOCUMENT_FILE_NAME_KEY, filePath.name, requestFile)
    }

    companion object {
        private const val TAG = "UploadManager"
        private const val DOCUMENT_FILE_NAME_KEY = "DocumentFile"
    }
}
