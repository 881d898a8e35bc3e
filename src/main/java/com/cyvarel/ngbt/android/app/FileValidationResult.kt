package com.cyvarel.ngbt.android.app

import androidx.annotation.StringRes

/**
 * Result of checking a file before it is uploaded: the file, whether it may be uploaded and, when
 * not, the string resource that says why (0 when valid).
 */
class FileValidationResult<T>(val isValid: Boolean, @StringRes errorMessageRes: Int, data: T) {

    /**
     * Zero when the file is valid, so only read it when isValid is false.
     */
    @StringRes
    val errorMsgResId: Int = errorMessageRes

    val file: T = data
}
