package com.cyvarel.ngbt.android.app

/**
 * Checks whether a file may be uploaded.
 */
interface UploadFileValidator<T> {

    /**
     * Gives the verdict and, on failure, the string resource with the reason.
     */
    fun validate(file: T): FileValidationResult<T>
}
