/*
 * Accepts a document only when its size is at most 20 MB and its attachment type is JPEG, JPG, PDF
 * or PNG. It returns the entity along with an error string resource.
 */
package com.cyvarel.ngbt.android.app.mydocuments

import androidx.annotation.StringRes

import com.cyvarel.ngbt.android.app.FileValidationResult
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.UploadFileValidator
import com.cyvarel.ngbt.android.app.network.entity.AttachmentType
import com.cyvarel.ngbt.android.app.network.entity.DocumentEntity

import javax.inject.Inject

class MyDocumentsFileValidator @Inject constructor() : UploadFileValidator<DocumentEntity> {

    private val allowedFileExtensions: List<AttachmentType> = listOf(
        AttachmentType.Jpeg,
        AttachmentType.Jpg,
        AttachmentType.Pdf,
        AttachmentType.Png,
    )
    override fun validate(file: DocumentEntity): FileValidationResult<DocumentEntity> {

        // A value of 0 means no error. The size check runs first, so an oversized file reports
        // only the size error, even if its type is also invalid.
        @StringRes var errorMessageRes = 0
       if (isMaxFileSizeExceeded(file)) {
            errorMessageRes = R.string.my_docs_invalid_max_size
        } else if (isFileTypeInvalid(file)) {
            errorMessageRes = R.string.my_doc_invalid_format
        }

        return FileValidationResult(
            isValid = errorMessageRes == 0,
            errorMessageRes = errorMessageRes,
            data = file
        )
    }

    private fun isMaxFileSizeExceeded(document: DocumentEntity): Boolean {
        // 20 MB
        return document.size > 20971520L
    }

    private fun isFileTypeInvalid(document: DocumentEntity): Boolean {
        return !allowedFileExtensions.contains(document.attachmentType)
    }
}
