/*
 * Builds OkHttp request bodies from JSON models and from local files. For a multipart upload, the
 * content Uri is turned into a real path, the media type is taken from that file, and
 * createRequestBody sends bitmap bytes when they can be read and the raw file when they cannot. If
 * there is no file, an empty body is sent under the same part name.
 */
package com.cyvarel.ngbt.android.app.utils

import android.content.Context
import android.net.Uri
import com.cyvarel.ngbt.android.app.utils.file.FilePathUtil
import com.cyvarel.ngbt.android.app.utils.file.FileUtils
import com.cyvarel.ngbt.android.app.utils.json.mapper.JsonMapper
import com.cyvarel.ngbt.android.app.utils.json.mapper.JsonMapperException
import java.io.File
import kotlin.jvm.JvmStatic
import kotlin.jvm.Throws
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

object RequestBodyUtils {

    private const val MEDIA_TYPE_TEXT = "text/css"
    private const val MEDIA_TYPE_IMAGE_JPG = "image/jpg"

    private const val FOOD_PHOTO_NAME = "photo"
    private const val FOOD_PHOTO_FILENAME = "photo"

    @JvmStatic
    @Throws(JsonMapperException::class)
    fun createObjectRequestBody(jsonMapper: JsonMapper, model: Any?): RequestBody? {
        val json = jsonMapper.objectToJson(model)
        // If the mapper returns null JSON, the result is null rather than an empty body.
        return json?.toRequestBody(MEDIA_TYPE_TEXT.toMediaType())
    }

    @JvmStatic
    fun createFoodPhotoMultipartBodyPart(context: Context, fileUri: Uri?): MultipartBody.Part {
        // "photo" is used as both the form field name and the file name.
        return createMultipartBodyPart(context, fileUri, FOOD_PHOTO_NAME, FOOD_PHOTO_FILENAME)
    }

    @JvmStatic
    fun createMultipartBodyPart(context: Context,
                                fileUri: Uri?,
                                name: String,
                                fileName: String?): MultipartBody.Part {
        // image/jpg stays as the type when the Uri is null or its real path cannot be resolved; in
        // that case file stays null and the body is empty.
        var mediaType: MediaType = MEDIA_TYPE_IMAGE_JPG.toMediaType()
        var file: File? = null
        if (fileUri != null) {
            val realPath = FilePathUtil.getRealPath(context, fileUri)
            if (realPath != null) {
                file = File(realPath)
                mediaType = FileUtils.getIntentTypeForFile(context, realPath).toMediaType()
            }
        }
        val requestBody = createRequestBody(mediaType, file)
        // The part is always created, even with an empty body, so callers always get a part with
        // the given name.
        return MultipartBody.Part.createFormData(name, fileName, requestBody)
    }

    @JvmStatic
    fun createImageRequestBody(file: File?): RequestBody? {
        return createRequestBody(MEDIA_TYPE_IMAGE_JPG.toMediaType(), file)
    }

    @JvmStatic
    fun createRequestBody(mediaType: MediaType, file: File?): RequestBody {
        return if (file != null) {
            // Bytes from BitmapUtils are used first; when it returns null, the file is streamed
            // unchanged with the same media type.
            val bitmapRequestBody = BitmapUtils.getBitmapBytes(file)?.toRequestBody(mediaType)
            bitmapRequestBody ?: file.asRequestBody(mediaType)
        } else {
            "".toRequestBody(mediaType)
        }
    }
}
