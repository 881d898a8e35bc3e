package com.cyvarel.ngbt.android.app.messenger.question.attachments

import androidx.annotation.IntDef

/**
 * Upload state of an attachment: still uploading (or not started), uploaded, or failed.
 */
@IntDef(UploadStatus.UPLOADING, UploadStatus.SUCCESS, UploadStatus.ERROR)
@Retention(AnnotationRetention.SOURCE)
annotation class UploadStatus {
    /**
     * Source retention: lint checks these ints at build time, and nothing enforces them at
     * runtime.
     */
    companion object {
        const val UPLOADING = 0
        const val SUCCESS = 1
        const val ERROR = 2
    }
}
