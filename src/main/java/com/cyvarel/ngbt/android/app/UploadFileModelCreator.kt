package com.cyvarel.ngbt.android.app

import android.net.Uri

/**
 * Builds the model of a file the user picked, checked for upload.
 */
interface UploadFileModelCreator<T> {

    /**
     * The result tells whether the file may be uploaded and, if not, why.
     */
    fun createFileModel(uri: Uri): FileValidationResult<T>
}
