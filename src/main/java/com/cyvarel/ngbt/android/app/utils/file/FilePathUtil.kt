/*
 * Maps content, file and document Uris to file system paths, or copies a Uri's content into an
 * upload cache. getRealUriForUpload opens the Uri read-only, copies its bytes into a cache file
 * and returns a file Uri for that copy. getRealPath routes document Uris by authority to a
 * matching resolver. It handles other content Uris with a query for the MediaStore DATA column,
 * and reads file Uris from their path. Each resolver returns null when it cannot produce a path.
 */
package com.cyvarel.ngbt.android.app.utils.file

import android.content.Context
import android.content.ContentUris
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import com.cyvarel.ngbt.android.app.extensions.EMPTY
import com.cyvarel.ngbt.android.app.extensions.getFileName
import com.cyvarel.ngbt.android.app.extensions.getInfoData
import com.cyvarel.ngbt.android.app.utils.LogUtils
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream

object FilePathUtil {
    private const val RAW_PREFIX = "raw:"
    private const val URI_SCHEME_FILE = "file"
    private const val URI_SCHEME_CONTENT = "content"
    private const val DOCUMENT_SPLIT_REGEX = ":"
    private const val STORAGE_DIR = "/storage/"
    private const val PRIMARY_TYPE = "primary"

    private const val READ_MODE = "r"

    private const val AUTHORITY_MEDIA_DOCUMENT = "com.android.providers.media.documents"
    private const val AUTHORITY_DOWNLOADS_DOCUMENT = "com.android.providers.downloads.documents"
    private const val AUTHORITY_EXTERNAL_STORAGE = "com.android.externalstorage.documents"
    private const val AUTHORITY_GOOGLE_PHOTOS = "com.google.android.apps.photos.content"

    private const val CONTENT_PUBLIC_DOWNLOADS = "content://downloads/public_downloads"

    private const val IMAGE_TYPE = "image"
    private const val VIDEO_TYPE = "video"
    private const val AUDIO_TYPE = "audio"

    private const val CURSOR_COLUMN_DATA = MediaStore.Images.Media.DATA
    private const val SELECTION_ID = MediaStore.Images.Media._ID + "=?"

    private const val TAG = "FilePathUtil"

    @JvmStatic
    fun getRealUriForUpload(context: Context, uri: Uri?): Uri? {
        // A null input yields null without touching the resolver.
        if (uri == null) {
            return null
        }

        try {
            // If the resolver returns no descriptor, the block is skipped and the method returns
            // null; use closes the descriptor after the copy.
            context.contentResolver.openFileDescriptor(uri, READ_MODE, null)?.use { parcelFileDescriptor ->
                val fileDescriptor = parcelFileDescriptor.fileDescriptor

                val cacheDir = FileUtils.getUploadsCacheDirectory(context)

                // Taking only .name of the resolved file name drops any directory parts, so the
                // copy lands directly in the cache directory. An existing file with the same name
                // is truncated and overwritten.
                val file = File(cacheDir, File(context.contentResolver.getFileName(uri)).name)
                // Both streams are closed after copying, and only FileNotFoundException is caught;
                // other I/O errors propagate.
                FileInputStream(fileDescriptor).use { fileInputStream ->
                    FileOutputStream(file).use { fileOutputStream ->
                        fileInputStream.copyTo(fileOutputStream)
                    }
                }

                return Uri.fromFile(file)
            }
        } catch (e: FileNotFoundException) {
            // A missing or unreadable source is logged and falls through to the null result.
            LogUtils.e(TAG, "Can't read file: $uri", e)
        }

        return null
    }

    @JvmStatic
    fun getRealPath(context: Context, uri: Uri): String? {
        LogUtils.d(TAG + "getRealPath: File -",
                "  Authority: ${uri.authority.toString()}" +
                "\n  Fragment: ${uri.fragment.toString()}" +
                "\n  Port: ${uri.port}" +
                "\n  Query: ${uri.query.toString()}" +
                "\n  Scheme: ${uri.scheme.toString()}" +
                "\n  Host: ${uri.host.toString()}" +
                "\n  Segments: ${uri.pathSegments}")

        var realPath: String? = null

        // Checked before the scheme because document Uris also use the content scheme and need the
        // authority-specific handling.
        if (DocumentsContract.isDocumentUri(context, uri)) {
            realPath = getDocumentRealPath(context, uri)
        } else if (uri.scheme.equals(URI_SCHEME_CONTENT, true)) {
            // For this authority the last path segment itself is taken as the path, with no query.
            realPath = if (isGooglePhotosUri(uri)) {
                uri.lastPathSegment
            } else {
                getDataColumn(context, uri, null, null)
            }
        } else if (uri.scheme.equals(URI_SCHEME_FILE, true)) {
            realPath = uri.path
        }

        // Stays null for other schemes and for document Uris whose authority is not one of the
        // three handled.
        return realPath
    }

    @JvmStatic
    private fun getDocumentRealPath(context: Context, uri: Uri): String? {
        // Authorities are matched by exact string equality, so a null authority falls to the null
        // branch.
        return when {
            isExternalStorageDocument(uri) -> getExternalStorageDocumentRealPath(context, uri)
            isDownloadsDocument(uri) -> getDownloadsDocumentRealPath(context, uri)
            isMediaDocument(uri) -> getMediaDocumentRealPath(context, uri)
            else -> null
        }
    }

    @JvmStatic
    private fun getExternalStorageDocumentRealPath(context: Context, uri: Uri): String {
        // A document ID without a colon leaves splitted with one element, so reading index 1
        // throws.
        val splitted = getSplittedDocId(uri)
        val id = splitted[0]
        // For "primary:Download/a.pdf" the path lands under the primary volume root; other
        // volumes map to "/storage/<id>/Download/a.pdf".
        return if (id.equals(PRIMARY_TYPE, true)) {
            "${Environment.getExternalStorageDirectory().path}/${splitted[1]}"
        } else {
            "$STORAGE_DIR$id/${splitted[1]}"
        }
    }

    @JvmStatic
    private fun getSplittedDocId(uri: Uri) = DocumentsContract.getDocumentId(uri).split(DOCUMENT_SPLIT_REGEX).toTypedArray()

    @JvmStatic
    private fun getDownloadsDocumentRealPath(context: Context, uri: Uri): String? {
        val id = DocumentsContract.getDocumentId(uri)

        // A null or empty ID yields null before any parsing.
        if (id.isNullOrEmpty()) {
            return null
        }

        when {
            // An ID such as "raw:/x/a.pdf" already carries the path, so stripping the prefix gives
            // "/x/a.pdf".
            id.startsWith(RAW_PREFIX) -> return id.replaceFirst(RAW_PREFIX.toRegex(), String.EMPTY)
            else -> try {
                val contentUri = ContentUris.withAppendedId(Uri.parse(CONTENT_PUBLIC_DOWNLOADS), id.toLong())
                return getDataColumn(context, contentUri, null, null)
            } catch (e: NumberFormatException) {
                LogUtils.e(TAG, e.message, e)

                return null
            }
        }
    }

    @JvmStatic
    private fun getMediaDocumentRealPath(context: Context, uri: Uri): String? {
        // Destructuring needs at least two parts; "video:9" gives type "video" and id "9", and id
        // fills the _ID selection argument.
        val (type, id) = getSplittedDocId(uri)

        // Any type other than image, video or audio passes a null Uri to getDataColumn.
        return getDataColumn(context, when (type) {
            IMAGE_TYPE -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            VIDEO_TYPE -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            AUDIO_TYPE -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
            else -> null
        }, SELECTION_ID, arrayOf(id))
    }

    @JvmStatic
    private fun getDataColumn(context: Context, uri: Uri?, selection: String?, selectionArgs: Array<String>?): String? {
        var result: String? = null

        // result stays null unless getInfoData runs the block with a cursor.
        context.contentResolver.getInfoData(uri, arrayOf(CURSOR_COLUMN_DATA), selection, selectionArgs) {
            // getColumnIndexOrThrow throws IllegalArgumentException if the DATA column is absent
            // from the cursor.
            val index = it.getColumnIndexOrThrow(CURSOR_COLUMN_DATA)
            result = it.getString(index)
        }

        return result
    }

    @JvmStatic
    private fun isExternalStorageDocument(uri: Uri) = uri.authority == AUTHORITY_EXTERNAL_STORAGE

    @JvmStatic
    private fun isDownloadsDocument(uri: Uri) = uri.authority == AUTHORITY_DOWNLOADS_DOCUMENT

    @JvmStatic
    private fun isMediaDocument(uri: Uri) = uri.authority == AUTHORITY_MEDIA_DOCUMENT

    @JvmStatic
    private fun isGooglePhotosUri(uri: Uri) = uri.authority == AUTHORITY_GOOGLE_PHOTOS
}
