package com.cyvarel.ngbt.android.app.library

import java.io.File

/**
 * A screen of [MediaLibraryActivity] that waits for the files it asked DownloadManager for.
 */
interface DownloadView {

    /**
     * The parent passes this only to the library screen that is shown now.
     */
    fun onDownloadCompleted(file: File)

    fun onDownloadFailed()

    fun onDownloadCanceled()
}
