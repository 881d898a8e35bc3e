/*
 * Turns a picked content Uri into a DocumentEntity and validates it. It fills in the url, the
 * resolved file path, the display name and size from the content resolver, and the extension. It
 * then maps the extension to a FileType and an AttachmentType before passing the entity to
 * MyDocumentsFileValidator. An entity whose extension cannot be found keeps its default attachment
 * type, and the validator then judges it.
 */
package com.cyvarel.ngbt.android.app.mydocuments

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap

import com.cyvarel.ngbt.android.app.FileValidationResult
import com.cyvarel.ngbt.android.app.UploadFileModelCreator
import com.cyvarel.ngbt.android.app.enums.FileType
import com.cyvarel.ngbt.android.app.extensions.getInfoData
import com.cyvarel.ngbt.android.app.network.entity.AttachmentType
import com.cyvarel.ngbt.android.app.network.entity.DocumentEntity
import com.cyvarel.ngbt.android.app.utils.file.FilePathUtil

import javax.inject.Inject

class MyDocumentUploadFileCreator @Inject constructor(
    private val context: Context,
    private val uploadingValidator: MyDocumentsFileValidator,
) :
    UploadFileModelCreator<DocumentEntity> {

    override fun createFileModel(uri: Uri): FileValidationResult<DocumentEntity> = getEntityFromUri(uri)

    /**
     * The name must be set before getFileExtension runs, because that method falls back to parsing
     * the name.
     */
    private fun getEntityFromUri(fileUri: Uri): FileValidationResult<DocumentEntity> {
        val entity = DocumentEntity()
        entity.setUrl(fileUri.toString())
        entity.realPath = FilePathUtil.getRealUriForUpload(context, fileUri)?.path
        setNameAndSizeToEntity(fileUri, entity)
        var fileExtension = getFileExtension(fileUri, entity)
        // When the content Uri yields no extension, the same lookup is tried on the resolved file
        // path.
        if (fileExtension.isEmpty() && !entity.realPath.isNullOrEmpty()) {
            val realUri: Uri = Uri.parse(entity.realPath)
            fileExtension = getFileExtension(realUri, entity)
        }
        if (fileExtension.isNotEmpty()) {
            entity.extension = fileExtension
            val fileType = FileType.getFileTypeByExtension(context, entity.extension!!)
            // A FileType of EMPTY leaves attachmentType unset, so the validator rejects the entity
            // as an invalid format.
            if (fileType != FileType.EMPTY) {
                entity.attachmentType = AttachmentType.getByFileType(fileType)
            }
        }

        return uploadingValidator.validate(entity)
    }

    private fun setNameAndSizeToEntity(uri: Uri, entity: DocumentEntity) {
        val contentResolver = context.contentResolver
        contentResolver.getInfoData(uri) {
            val fileName = it.getString(it.getColumnIndex(OpenableColumns.DISPLAY_NAME))
            val sizeIndex: Int = it.getColumnIndex(OpenableColumns.SIZE)
            // A null size column is read as "0", so the size check in the validator passes for
            // that file.
            val fileSize: String = if (!it.isNull(sizeIndex)) {
                it.getString(sizeIndex)
            } else {
                "0"
            }
            entity.setName(fileName)
            entity.size = fileSize.toInt()
        }
    }

    private fun getFileExtension(uri: Uri, entity: DocumentEntity): String {
        var fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
        if (fileExtension.isEmpty()) {
            // Trailing empty pieces are dropped, and an extension is taken only when exactly two
            // pieces remain. For example, "scan.pdf" gives "pdf", while "a.b.pdf" and "scan" give
            // "".
            val subStrings = entity.name?.split("\\.".toRegex())?.dropLastWhile { it.isEmpty() }
            fileExtension = if (subStrings?.size == 2) subStrings[1] else ""
        }
        return fileExtension;
    }
}
