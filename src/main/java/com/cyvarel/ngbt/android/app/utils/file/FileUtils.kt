/*
 * Resolves the app's cache and external-storage folders, creates and deletes them, and streams
 * downloaded bodies into shared storage. A download enters through writeToSharedLocalFile. It
 * either writes to a Uri the caller gives or inserts a MediaStore Downloads row that stays pending
 * while bytes are written. Both routes end in writeToSharedDirectory, which writes the body and
 * then closes it. The directory getters go through getOrCreateDirectory, and the clear methods
 * rebuild the same path without creating it. The object keeps no mutable state.
 */
package com.cyvarel.ngbt.android.app.utils.file

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import com.cyvarel.ngbt.android.app.enums.FileType
import com.cyvarel.ngbt.android.app.extensions.processFileWriteTo
import com.cyvarel.ngbt.android.app.utils.LogUtils
import com.cyvarel.ngbt.android.app.utils.download.downloadQ.DownloadingFile
import okhttp3.ResponseBody
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Utility to manage operations on files.
 */
object FileUtils {

    private const val TAG = "FileUtils"

    private const val PROVIDER_SUFFIX = ".provider"

    private const val IMAGE_NAME_PREFIX = "IMG_"
    private const val IMAGE_NAME_DATE_FORMAT = "yyyyMMdd_HHmmss"

    /**
     * Locale.US keeps the timestamp digits ASCII on any device, giving names shaped like
     * IMG_yyyyMMdd_HHmmss; createTempFile later adds random characters after this prefix.
     */
    private fun getTempImageFilename(): String =
            IMAGE_NAME_PREFIX + SimpleDateFormat(IMAGE_NAME_DATE_FORMAT, Locale.US).format(Date())


    @JvmStatic
    fun getIntentTypeForFile(context: Context, filepath: String): String {
        // Looks up the FileType from the path's extension and returns the intent type string that
        // type gives.
        return FileType.getFileTypeByExtension(context, filepath).getIntentType(context)
    }

    @JvmStatic
    fun getMarketSearchQuery(context: Context, filepath: String): String {
        // Uses the same extension lookup but returns the type's application text for a store
        // search.
        return FileType.getFileTypeByExtension(context, filepath).getApplication(context)
    }

    /**
     * Built as a plain string so both the getter and the clear method target the same
     * cacheDir/Uploads folder.
     */
    @JvmStatic
    private fun getUploadsCacheDirectoryPath(context: Context): String =
            listOf(context.cacheDir.path, "Uploads").joinToString("/")

    /**
     * mkdirs also creates missing parents; an existing path is returned as it is.
     */
    @JvmStatic
    fun getOrCreateDirectory(path: String): File =
            File(path).also { if (!it.exists()) it.mkdirs() }

    /**
     * Returns false for null or for a path that is neither a directory nor a file, for example one
     * already deleted.
     */
    @JvmStatic
    fun deleteDirectory(directory: File?): Boolean = when {
        directory?.isDirectory == true -> directory.deleteRecursively()
        directory?.isFile == true -> directory.delete()
        else -> false
    }

    /**
     * getExternalFilesDir returns null when shared storage is unavailable, and this function then
     * returns null too.
     */
    @JvmStatic
    fun getDownloadsDirectory(context: Context): File? =
            context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.path?.let { getOrCreateDirectory(it) }

    /**
     * Matches only an exact, non-empty name. The result is null when the name is null or empty,
     * the folder is unavailable, listing fails, or nothing matches.
     */
    @JvmStatic
    fun searchFileInDownloads(context: Context, name: String?): File? {
        getDownloadsDirectory(context)?.listFiles { file ->
            !name.isNullOrEmpty() && name == file.name
        }?.let {
            return if (it.isNotEmpty()) return it.first() else null
        } ?: return null
    }

    @JvmStatic
    fun getUploadsCacheDirectory(context: Context): File =
            FileUtils.getOrCreateDirectory(getUploadsCacheDirectoryPath(context))

    /**
     * Deleting instead of emptying is enough, because the next getUploadsCacheDirectory call
     * recreates the folder.
     */
    @JvmStatic
    fun clearUploadsCacheDirectory(context: Context) {
        deleteDirectory(File(getUploadsCacheDirectoryPath(context)))
    }

    /**
     * FileProvider throws IllegalArgumentException if the file lies outside the paths that the
     * provider declares for this authority.
     */
    @JvmStatic
    fun getUriForFile(context: Context, file: File?): Uri? =
            file?.let {
                FileProvider.getUriForFile(
                        context, "com.myoptifastjourney.android$PROVIDER_SUFFIX", it
                )
            }

    /**
     * Returns null when the Pictures folder is unavailable or missing, or when creating the file
     * throws IOException.
     */
    @JvmStatic
    fun getTempOutputPictureFile(context: Context): File? =
            try {
                context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.takeIf { it.exists() }?.let {
                    File.createTempFile(
                            getTempImageFilename(),
                            FileType.JPG.getExtension(context),
                            it
                    )
                }
            } catch (exception: IOException) {
                LogUtils.printStackTrace(exception)
                null
            }

    /**
     * Writes a file to a shared storage and return its Uri.
     */
    @JvmStatic
    fun writeToSharedLocalFile(context: Context, body: ResponseBody, file: DownloadingFile): Uri? {
        // Returns null only when the MediaStore insert fails; a given destinationUri is returned
        // even if writing to it failed.
        val contentResolver = context.contentResolver

        // Saves file
        return (file.destinationUri?.let { writeToSpecifiedDirectory(contentResolver, body, it) }
                ?: writeToDownloadDirectory(contentResolver, body, file))
    }

    /**
     * Copies a sourceUri to a destUri.
     */
    @JvmStatic
    fun copyFileToSharedStorage(context: Context, destFileUri: String?, localFileUri: String) {
        // A FileNotFoundException from opening either stream is logged and not rethrown, so
        // callers get no failure signal.
        val contentResolver = context.contentResolver

        // Saves file
        try {
            val localFileInputStream = contentResolver.openInputStream(Uri.parse(localFileUri))
            val destOutputStream = contentResolver.openOutputStream(destFileUri?.let { Uri.parse(it) }
                    ?: Uri.EMPTY)
            destOutputStream?.let { it.processFileWriteTo(localFileInputStream) }
            LogUtils.d(TAG, "Copy finished $destFileUri")
        } catch (e: FileNotFoundException) {
            LogUtils.e(TAG, "Copy failed ${e.message}")
        }
    }

    /**
     * Returns the parsed Uri whatever the write outcome.
     */
    private fun writeToSpecifiedDirectory(contentResolver: ContentResolver, body: ResponseBody, destFileUri: String): Uri {
        val fileUri = Uri.parse(destFileUri)

        // Writes to a shared directory
        return writeToSharedDirectory(contentResolver, body, fileUri)
    }

    private fun writeToDownloadDirectory(contentResolver: ContentResolver, body: ResponseBody, file: DownloadingFile): Uri? {
        // IS_PENDING set to 1 keeps the new Downloads entry hidden from other apps until it is
        // reset below.
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
            put(MediaStore.MediaColumns.MIME_TYPE, file.mimeType)
            put(MediaStore.MediaColumns.IS_PENDING, 1)
        }

        val fileUri = contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)
        fileUri?.run {
            // Writes file
            writeToSharedDirectory(contentResolver, body, this)

            // Updates record
            contentValues.clear()
            // Publishes the entry. This runs even after a failed write, because
            // writeToSharedDirectory catches that error.
            contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0)
            contentResolver.update(fileUri, contentValues, null, null)
        }

        return fileUri
    }

    /**
     * Only FileNotFoundException is caught; any other exception propagates before body.close runs.
     */
    private fun writeToSharedDirectory(contentResolver: ContentResolver, body: ResponseBody, fileUri: Uri): Uri {
        try {
            // Saves file
            contentResolver.openOutputStream(fileUri)?.let { it.processFileWriteTo(body.byteStream()) }
            LogUtils.e(TAG, "File saved $fileUri")
        } catch (e: FileNotFoundException) {
            LogUtils.e(TAG, "File saving failed ${e.message}")
        }

        body.close()
        return fileUri
    }
}
